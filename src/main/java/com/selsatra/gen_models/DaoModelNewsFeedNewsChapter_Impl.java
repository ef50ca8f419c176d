package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNewsFeedNewsChapter, built by RoomConf_Impl. */
public class DaoModelNewsFeedNewsChapter_Impl implements DaoModelNewsFeedNewsChapter {
    public DaoModelNewsFeedNewsChapter_Impl(RoomDatabase __db) {
    }
}
