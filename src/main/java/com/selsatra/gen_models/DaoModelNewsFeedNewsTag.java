package com.selsatra.gen_models;

/** Data access for the ModelNewsFeedNewsTag table; no query is used yet. */
public interface DaoModelNewsFeedNewsTag {
}
