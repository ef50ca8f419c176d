package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventFile, built by RoomConf_Impl. */
public class DaoModelEventFile_Impl implements DaoModelEventFile {
    public DaoModelEventFile_Impl(RoomDatabase __db) {
    }
}
