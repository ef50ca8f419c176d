package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelNote, built by RoomConf_Impl. */
public class DaoModelNote_Impl implements DaoModelNote {
    public DaoModelNote_Impl(RoomDatabase __db) {
    }
}
