package com.selsatra.gen_models;

/** Data access for the ModelAgendaPollAnswer table; no query is used yet. */
public interface DaoModelAgendaPollAnswer {
}
