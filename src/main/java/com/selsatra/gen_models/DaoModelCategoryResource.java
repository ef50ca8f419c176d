package com.selsatra.gen_models;

/** Data access for the ModelCategoryResource table; no query is used yet. */
public interface DaoModelCategoryResource {
}
