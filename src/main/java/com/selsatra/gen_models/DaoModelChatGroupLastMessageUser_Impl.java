package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelChatGroupLastMessageUser, built by RoomConf_Impl. */
public class DaoModelChatGroupLastMessageUser_Impl implements DaoModelChatGroupLastMessageUser {
    public DaoModelChatGroupLastMessageUser_Impl(RoomDatabase __db) {
    }
}
