package com.selsatra.gen_models;

/** Data access for the ModelReplies table; no query is used yet. */
public interface DaoModelReplies {
}
