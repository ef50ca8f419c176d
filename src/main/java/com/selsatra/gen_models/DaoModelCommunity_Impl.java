package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelCommunity, built by RoomConf_Impl. */
public class DaoModelCommunity_Impl implements DaoModelCommunity {
    public DaoModelCommunity_Impl(RoomDatabase __db) {
    }
}
