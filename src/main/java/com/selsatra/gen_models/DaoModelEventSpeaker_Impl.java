package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventSpeaker, built by RoomConf_Impl. */
public class DaoModelEventSpeaker_Impl implements DaoModelEventSpeaker {
    public DaoModelEventSpeaker_Impl(RoomDatabase __db) {
    }
}
