package com.selsatra.gen_models;

/** Data access for the ModelRepliesChildren table; no query is used yet. */
public interface DaoModelRepliesChildren {
}
