package com.selsatra.gen_models;

/** Data access for the ModelSpeaker table; no query is used yet. */
public interface DaoModelSpeaker {
}
