package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPushSetting, built by RoomConf_Impl. */
public class DaoModelPushSetting_Impl implements DaoModelPushSetting {
    public DaoModelPushSetting_Impl(RoomDatabase __db) {
    }
}
