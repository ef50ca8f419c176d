package com.selsatra.gen_models;

/** Data access for the ModelPostUpload table; no query is used yet. */
public interface DaoModelPostUpload {
}
