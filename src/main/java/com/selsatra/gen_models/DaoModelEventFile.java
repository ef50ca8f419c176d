package com.selsatra.gen_models;

/** Data access for the ModelEventFile table; no query is used yet. */
public interface DaoModelEventFile {
}
