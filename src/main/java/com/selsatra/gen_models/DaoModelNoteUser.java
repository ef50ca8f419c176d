package com.selsatra.gen_models;

/** Data access for the ModelNoteUser table; no query is used yet. */
public interface DaoModelNoteUser {
}
