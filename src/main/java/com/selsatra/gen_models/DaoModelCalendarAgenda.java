package com.selsatra.gen_models;

/** Data access for the ModelCalendarAgenda table; no query is used yet. */
public interface DaoModelCalendarAgenda {
}
