package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPost, built by RoomConf_Impl. */
public class DaoModelPost_Impl implements DaoModelPost {
    public DaoModelPost_Impl(RoomDatabase __db) {
    }
}
