package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelSpeaker, built by RoomConf_Impl. */
public class DaoModelSpeaker_Impl implements DaoModelSpeaker {
    public DaoModelSpeaker_Impl(RoomDatabase __db) {
    }
}
