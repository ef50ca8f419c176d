package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventUser, built by RoomConf_Impl. */
public class DaoModelEventUser_Impl implements DaoModelEventUser {
    public DaoModelEventUser_Impl(RoomDatabase __db) {
    }
}
