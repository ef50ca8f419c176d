package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelRepliesChildren, built by RoomConf_Impl. */
public class DaoModelRepliesChildren_Impl implements DaoModelRepliesChildren {
    public DaoModelRepliesChildren_Impl(RoomDatabase __db) {
    }
}
