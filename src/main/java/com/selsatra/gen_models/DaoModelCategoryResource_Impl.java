package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelCategoryResource, built by RoomConf_Impl. */
public class DaoModelCategoryResource_Impl implements DaoModelCategoryResource {
    public DaoModelCategoryResource_Impl(RoomDatabase __db) {
    }
}
