package com.selsatra.gen_models;

/** Data access for the ModelPostCategory table; no query is used yet. */
public interface DaoModelPostCategory {
}
