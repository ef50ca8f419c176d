package com.selsatra.gen_models;

/** Data access for the ModelNewsFeedForumCategory table; no query is used yet. */
public interface DaoModelNewsFeedForumCategory {
}
