package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelReplies, built by RoomConf_Impl. */
public class DaoModelReplies_Impl implements DaoModelReplies {
    public DaoModelReplies_Impl(RoomDatabase __db) {
    }
}
