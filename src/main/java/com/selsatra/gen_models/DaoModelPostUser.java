package com.selsatra.gen_models;

/** Data access for the ModelPostUser table; no query is used yet. */
public interface DaoModelPostUser {
}
