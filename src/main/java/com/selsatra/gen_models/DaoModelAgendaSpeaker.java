package com.selsatra.gen_models;

/** Data access for the ModelAgendaSpeaker table; no query is used yet. */
public interface DaoModelAgendaSpeaker {
}
