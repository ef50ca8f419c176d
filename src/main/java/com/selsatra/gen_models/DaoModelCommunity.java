package com.selsatra.gen_models;

/** Data access for the ModelCommunity table; no query is used yet. */
public interface DaoModelCommunity {
}
