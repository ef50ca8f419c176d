package com.selsatra.gen_models;

/** Data access for the ModelAgendaAnswerQuestion table; no query is used yet. */
public interface DaoModelAgendaAnswerQuestion {
}
