package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelCatPostLastCategory, built by RoomConf_Impl. */
public class DaoModelCatPostLastCategory_Impl implements DaoModelCatPostLastCategory {
    public DaoModelCatPostLastCategory_Impl(RoomDatabase __db) {
    }
}
