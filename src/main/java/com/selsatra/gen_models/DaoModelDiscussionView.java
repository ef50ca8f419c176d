package com.selsatra.gen_models;

/** Data access for the ModelDiscussionView table; no query is used yet. */
public interface DaoModelDiscussionView {
}
