package com.selsatra.gen_models;

/** Data access for the ModelChatGroupLastMessageUser table; no query is used yet. */
public interface DaoModelChatGroupLastMessageUser {
}
