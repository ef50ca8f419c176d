package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPushSettingItem, built by RoomConf_Impl. */
public class DaoModelPushSettingItem_Impl implements DaoModelPushSettingItem {
    public DaoModelPushSettingItem_Impl(RoomDatabase __db) {
    }
}
