package com.selsatra.gen_models;

/** Data access for the ModelScheduleAgenda table; no query is used yet. */
public interface DaoModelScheduleAgenda {
}
