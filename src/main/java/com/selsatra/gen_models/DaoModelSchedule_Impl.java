package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelSchedule, built by RoomConf_Impl. */
public class DaoModelSchedule_Impl implements DaoModelSchedule {
    public DaoModelSchedule_Impl(RoomDatabase __db) {
    }
}
