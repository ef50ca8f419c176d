package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelRepliesUser, built by RoomConf_Impl. */
public class DaoModelRepliesUser_Impl implements DaoModelRepliesUser {
    public DaoModelRepliesUser_Impl(RoomDatabase __db) {
    }
}
