package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNewsFeed, built by RoomConf_Impl. */
public class DaoModelNewsFeed_Impl implements DaoModelNewsFeed {
    public DaoModelNewsFeed_Impl(RoomDatabase __db) {
    }
}
