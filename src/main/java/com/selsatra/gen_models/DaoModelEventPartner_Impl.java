package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventPartner, built by RoomConf_Impl. */
public class DaoModelEventPartner_Impl implements DaoModelEventPartner {
    public DaoModelEventPartner_Impl(RoomDatabase __db) {
    }
}
