package com.selsatra.gen_models;

/** Data access for the ModelEventFileUpload table; no query is used yet. */
public interface DaoModelEventFileUpload {
}
