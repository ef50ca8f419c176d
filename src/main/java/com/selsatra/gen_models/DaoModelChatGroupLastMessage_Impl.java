package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelChatGroupLastMessage, built by RoomConf_Impl. */
public class DaoModelChatGroupLastMessage_Impl implements DaoModelChatGroupLastMessage {
    public DaoModelChatGroupLastMessage_Impl(RoomDatabase __db) {
    }
}
