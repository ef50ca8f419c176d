package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgenda, built by RoomConf_Impl. */
public class DaoModelAgenda_Impl implements DaoModelAgenda {
    public DaoModelAgenda_Impl(RoomDatabase __db) {
    }
}
