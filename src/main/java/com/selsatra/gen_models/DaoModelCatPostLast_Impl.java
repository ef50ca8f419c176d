package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelCatPostLast, built by RoomConf_Impl. */
public class DaoModelCatPostLast_Impl implements DaoModelCatPostLast {
    public DaoModelCatPostLast_Impl(RoomDatabase __db) {
    }
}
