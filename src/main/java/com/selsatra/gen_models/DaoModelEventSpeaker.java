package com.selsatra.gen_models;

/** Data access for the ModelEventSpeaker table; no query is used yet. */
public interface DaoModelEventSpeaker {
}
