package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelDiscussion, built by RoomConf_Impl. */
public class DaoModelDiscussion_Impl implements DaoModelDiscussion {
    public DaoModelDiscussion_Impl(RoomDatabase __db) {
    }
}
