package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventUserAddress, built by RoomConf_Impl. */
public class DaoModelEventUserAddress_Impl implements DaoModelEventUserAddress {
    public DaoModelEventUserAddress_Impl(RoomDatabase __db) {
    }
}
