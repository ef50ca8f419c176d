package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelDiscussionView, built by RoomConf_Impl. */
public class DaoModelDiscussionView_Impl implements DaoModelDiscussionView {
    public DaoModelDiscussionView_Impl(RoomDatabase __db) {
    }
}
