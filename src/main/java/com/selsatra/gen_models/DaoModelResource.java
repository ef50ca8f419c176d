package com.selsatra.gen_models;

/** Data access for the ModelResource table; no query is used yet. */
public interface DaoModelResource {
}
