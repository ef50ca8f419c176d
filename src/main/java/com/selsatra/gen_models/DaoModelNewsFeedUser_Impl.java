package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNewsFeedUser, built by RoomConf_Impl. */
public class DaoModelNewsFeedUser_Impl implements DaoModelNewsFeedUser {
    public DaoModelNewsFeedUser_Impl(RoomDatabase __db) {
    }
}
