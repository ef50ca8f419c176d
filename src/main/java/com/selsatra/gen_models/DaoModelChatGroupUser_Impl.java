package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelChatGroupUser, built by RoomConf_Impl. */
public class DaoModelChatGroupUser_Impl implements DaoModelChatGroupUser {
    public DaoModelChatGroupUser_Impl(RoomDatabase __db) {
    }
}
