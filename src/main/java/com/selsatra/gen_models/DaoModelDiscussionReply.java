package com.selsatra.gen_models;

/** Data access for the ModelDiscussionReply table; no query is used yet. */
public interface DaoModelDiscussionReply {
}
