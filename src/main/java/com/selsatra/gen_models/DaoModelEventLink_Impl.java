package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventLink, built by RoomConf_Impl. */
public class DaoModelEventLink_Impl implements DaoModelEventLink {
    public DaoModelEventLink_Impl(RoomDatabase __db) {
    }
}
