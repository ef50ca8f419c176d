package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelUserHL, built by RoomConf_Impl. */
public class DaoModelUserHL_Impl implements DaoModelUserHL {
    public DaoModelUserHL_Impl(RoomDatabase __db) {
    }
}
