package com.selsatra.gen_models;

/** Data access for the ModelEventPartner table; no query is used yet. */
public interface DaoModelEventPartner {
}
