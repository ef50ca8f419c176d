package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPostCategory, built by RoomConf_Impl. */
public class DaoModelPostCategory_Impl implements DaoModelPostCategory {
    public DaoModelPostCategory_Impl(RoomDatabase __db) {
    }
}
