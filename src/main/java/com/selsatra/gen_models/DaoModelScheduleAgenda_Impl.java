package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelScheduleAgenda, built by RoomConf_Impl. */
public class DaoModelScheduleAgenda_Impl implements DaoModelScheduleAgenda {
    public DaoModelScheduleAgenda_Impl(RoomDatabase __db) {
    }
}
