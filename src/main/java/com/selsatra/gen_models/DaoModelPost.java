package com.selsatra.gen_models;

/** Data access for the ModelPost table; no query is used yet. */
public interface DaoModelPost {
}
