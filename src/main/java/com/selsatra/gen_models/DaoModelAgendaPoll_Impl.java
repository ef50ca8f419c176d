package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgendaPoll, built by RoomConf_Impl. */
public class DaoModelAgendaPoll_Impl implements DaoModelAgendaPoll {
    public DaoModelAgendaPoll_Impl(RoomDatabase __db) {
    }
}
