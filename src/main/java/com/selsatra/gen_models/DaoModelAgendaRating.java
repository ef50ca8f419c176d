package com.selsatra.gen_models;

/** Data access for the ModelAgendaRating table; no query is used yet. */
public interface DaoModelAgendaRating {
}
