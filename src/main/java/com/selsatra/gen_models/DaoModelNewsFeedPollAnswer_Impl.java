package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNewsFeedPollAnswer, built by RoomConf_Impl. */
public class DaoModelNewsFeedPollAnswer_Impl implements DaoModelNewsFeedPollAnswer {
    public DaoModelNewsFeedPollAnswer_Impl(RoomDatabase __db) {
    }
}
