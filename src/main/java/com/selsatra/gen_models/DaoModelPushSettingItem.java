package com.selsatra.gen_models;

/** Data access for the ModelPushSettingItem table; no query is used yet. */
public interface DaoModelPushSettingItem {
}
