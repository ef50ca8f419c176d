package com.selsatra.gen_models;

/** Data access for the ModelChatGroup table; no query is used yet. */
public interface DaoModelChatGroup {
}
