package com.selsatra.gen_models;

/** Data access for the ModelNewsFeedPollAnswer table; no query is used yet. */
public interface DaoModelNewsFeedPollAnswer {
}
