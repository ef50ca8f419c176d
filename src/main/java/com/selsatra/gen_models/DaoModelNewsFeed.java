package com.selsatra.gen_models;

/** Data access for the ModelNewsFeed table; no query is used yet. */
public interface DaoModelNewsFeed {
}
