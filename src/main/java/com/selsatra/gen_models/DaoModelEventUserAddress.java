package com.selsatra.gen_models;

/** Data access for the ModelEventUserAddress table; no query is used yet. */
public interface DaoModelEventUserAddress {
}
