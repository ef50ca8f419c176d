package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelResourceUpload, built by RoomConf_Impl. */
public class DaoModelResourceUpload_Impl implements DaoModelResourceUpload {
    public DaoModelResourceUpload_Impl(RoomDatabase __db) {
    }
}
