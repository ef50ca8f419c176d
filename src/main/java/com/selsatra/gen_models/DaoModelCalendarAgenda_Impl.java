package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelCalendarAgenda, built by RoomConf_Impl. */
public class DaoModelCalendarAgenda_Impl implements DaoModelCalendarAgenda {
    public DaoModelCalendarAgenda_Impl(RoomDatabase __db) {
    }
}
