package com.selsatra.gen_models;

/** Data access for the ModelCatPostLast table; no query is used yet. */
public interface DaoModelCatPostLast {
}
