package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNewsFeedForumCategory, built by RoomConf_Impl. */
public class DaoModelNewsFeedForumCategory_Impl implements DaoModelNewsFeedForumCategory {
    public DaoModelNewsFeedForumCategory_Impl(RoomDatabase __db) {
    }
}
