package com.selsatra.gen_models;

/** Data access for the ModelSchedule table; no query is used yet. */
public interface DaoModelSchedule {
}
