package com.selsatra.gen_models;

/** Data access for the ModelChatGroupUser table; no query is used yet. */
public interface DaoModelChatGroupUser {
}
