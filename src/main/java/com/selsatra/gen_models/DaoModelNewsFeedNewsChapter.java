package com.selsatra.gen_models;

/** Data access for the ModelNewsFeedNewsChapter table; no query is used yet. */
public interface DaoModelNewsFeedNewsChapter {
}
