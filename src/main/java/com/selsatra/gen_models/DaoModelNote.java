package com.selsatra.gen_models;

/** Data access for the ModelNote table; no query is used yet. */
public interface DaoModelNote {
}
