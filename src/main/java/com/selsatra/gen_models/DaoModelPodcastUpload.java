package com.selsatra.gen_models;

/** Data access for the ModelPodcastUpload table; no query is used yet. */
public interface DaoModelPodcastUpload {
}
