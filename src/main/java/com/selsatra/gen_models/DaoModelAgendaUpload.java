package com.selsatra.gen_models;

/** Data access for the ModelAgendaUpload table; no query is used yet. */
public interface DaoModelAgendaUpload {
}
