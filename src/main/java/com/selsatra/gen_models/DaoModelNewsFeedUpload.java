package com.selsatra.gen_models;

/** Data access for the ModelNewsFeedUpload table; no query is used yet. */
public interface DaoModelNewsFeedUpload {
}
