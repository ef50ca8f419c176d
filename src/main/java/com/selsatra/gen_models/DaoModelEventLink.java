package com.selsatra.gen_models;

/** Data access for the ModelEventLink table; no query is used yet. */
public interface DaoModelEventLink {
}
