package com.selsatra.gen_models;

/** Data access for the ModelCatPostLastCategory table; no query is used yet. */
public interface DaoModelCatPostLastCategory {
}
