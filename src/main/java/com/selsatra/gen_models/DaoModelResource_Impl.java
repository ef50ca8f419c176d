package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelResource, built by RoomConf_Impl. */
public class DaoModelResource_Impl implements DaoModelResource {
    public DaoModelResource_Impl(RoomDatabase __db) {
    }
}
