package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgendaPollUser, built by RoomConf_Impl. */
public class DaoModelAgendaPollUser_Impl implements DaoModelAgendaPollUser {
    public DaoModelAgendaPollUser_Impl(RoomDatabase __db) {
    }
}
