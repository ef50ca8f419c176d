package com.selsatra.gen_models;

/** Data access for the ModelAgendaPoll table; no query is used yet. */
public interface DaoModelAgendaPoll {
}
