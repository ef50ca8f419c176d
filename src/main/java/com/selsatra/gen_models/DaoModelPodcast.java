package com.selsatra.gen_models;

/** Data access for the ModelPodcast table; no query is used yet. */
public interface DaoModelPodcast {
}
