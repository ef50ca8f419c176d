package com.selsatra.gen_models;

/** Data access for the ModelPushSetting table; no query is used yet. */
public interface DaoModelPushSetting {
}
