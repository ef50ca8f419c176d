package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNewsFeedNewsTag, built by RoomConf_Impl. */
public class DaoModelNewsFeedNewsTag_Impl implements DaoModelNewsFeedNewsTag {
    public DaoModelNewsFeedNewsTag_Impl(RoomDatabase __db) {
    }
}
