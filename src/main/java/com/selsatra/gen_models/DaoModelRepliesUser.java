package com.selsatra.gen_models;

/** Data access for the ModelRepliesUser table; no query is used yet. */
public interface DaoModelRepliesUser {
}
