package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventFileUpload, built by RoomConf_Impl. */
public class DaoModelEventFileUpload_Impl implements DaoModelEventFileUpload {
    public DaoModelEventFileUpload_Impl(RoomDatabase __db) {
    }
}
