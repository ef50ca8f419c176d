package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelDiscussionReply, built by RoomConf_Impl. */
public class DaoModelDiscussionReply_Impl implements DaoModelDiscussionReply {
    public DaoModelDiscussionReply_Impl(RoomDatabase __db) {
    }
}
