package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPostUpload, built by RoomConf_Impl. */
public class DaoModelPostUpload_Impl implements DaoModelPostUpload {
    public DaoModelPostUpload_Impl(RoomDatabase __db) {
    }
}
