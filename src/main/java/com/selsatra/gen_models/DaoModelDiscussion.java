package com.selsatra.gen_models;

/** Data access for the ModelDiscussion table; no query is used yet. */
public interface DaoModelDiscussion {
}
