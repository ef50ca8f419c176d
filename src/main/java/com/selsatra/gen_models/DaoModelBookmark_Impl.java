package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelBookmark, built by RoomConf_Impl. */
public class DaoModelBookmark_Impl implements DaoModelBookmark {
    public DaoModelBookmark_Impl(RoomDatabase __db) {
    }
}
