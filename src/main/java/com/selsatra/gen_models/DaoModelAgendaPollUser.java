package com.selsatra.gen_models;

/** Data access for the ModelAgendaPollUser table; no query is used yet. */
public interface DaoModelAgendaPollUser {
}
