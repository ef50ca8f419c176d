package com.selsatra.gen_models;

/** Data access for the ModelAgenda table; no query is used yet. */
public interface DaoModelAgenda {
}
