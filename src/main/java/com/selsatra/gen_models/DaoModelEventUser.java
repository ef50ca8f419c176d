package com.selsatra.gen_models;

/** Data access for the ModelEventUser table; no query is used yet. */
public interface DaoModelEventUser {
}
