package com.selsatra.gen_models;

/** Data access for the ModelEventPartnerSale table; no query is used yet. */
public interface DaoModelEventPartnerSale {
}
