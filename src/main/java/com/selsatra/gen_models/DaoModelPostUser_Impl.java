package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPostUser, built by RoomConf_Impl. */
public class DaoModelPostUser_Impl implements DaoModelPostUser {
    public DaoModelPostUser_Impl(RoomDatabase __db) {
    }
}
