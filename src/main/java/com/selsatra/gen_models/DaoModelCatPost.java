package com.selsatra.gen_models;

/** Data access for the ModelCatPost table; no query is used yet. */
public interface DaoModelCatPost {
}
