package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNoteUser, built by RoomConf_Impl. */
public class DaoModelNoteUser_Impl implements DaoModelNoteUser {
    public DaoModelNoteUser_Impl(RoomDatabase __db) {
    }
}
