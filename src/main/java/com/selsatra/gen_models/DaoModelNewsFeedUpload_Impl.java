package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNewsFeedUpload, built by RoomConf_Impl. */
public class DaoModelNewsFeedUpload_Impl implements DaoModelNewsFeedUpload {
    public DaoModelNewsFeedUpload_Impl(RoomDatabase __db) {
    }
}
