package com.selsatra.gen_models;

/** Data access for the ModelUserHL table; no query is used yet. */
public interface DaoModelUserHL {
}
