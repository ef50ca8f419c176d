package com.selsatra.gen_models;

/** Data access for the ModelBookmark table; no query is used yet. */
public interface DaoModelBookmark {
}
