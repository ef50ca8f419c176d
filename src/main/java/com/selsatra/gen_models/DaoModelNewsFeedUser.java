package com.selsatra.gen_models;

/** Data access for the ModelNewsFeedUser table; no query is used yet. */
public interface DaoModelNewsFeedUser {
}
