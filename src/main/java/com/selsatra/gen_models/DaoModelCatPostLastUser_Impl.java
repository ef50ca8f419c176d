package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelCatPostLastUser, built by RoomConf_Impl. */
public class DaoModelCatPostLastUser_Impl implements DaoModelCatPostLastUser {
    public DaoModelCatPostLastUser_Impl(RoomDatabase __db) {
    }
}
