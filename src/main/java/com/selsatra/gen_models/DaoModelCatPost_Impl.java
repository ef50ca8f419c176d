package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelCatPost, built by RoomConf_Impl. */
public class DaoModelCatPost_Impl implements DaoModelCatPost {
    public DaoModelCatPost_Impl(RoomDatabase __db) {
    }
}
