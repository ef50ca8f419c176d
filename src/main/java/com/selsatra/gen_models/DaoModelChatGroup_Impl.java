package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelChatGroup, built by RoomConf_Impl. */
public class DaoModelChatGroup_Impl implements DaoModelChatGroup {
    public DaoModelChatGroup_Impl(RoomDatabase __db) {
    }
}
