package com.selsatra.gen_models;

/** Data access for the ModelCatPostLastUser table; no query is used yet. */
public interface DaoModelCatPostLastUser {
}
