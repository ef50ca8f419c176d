package com.selsatra.gen_models;

/** Data access for the ModelChatGroupLastMessage table; no query is used yet. */
public interface DaoModelChatGroupLastMessage {
}
