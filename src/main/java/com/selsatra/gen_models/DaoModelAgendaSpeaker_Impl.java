package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgendaSpeaker, built by RoomConf_Impl. */
public class DaoModelAgendaSpeaker_Impl implements DaoModelAgendaSpeaker {
    public DaoModelAgendaSpeaker_Impl(RoomDatabase __db) {
    }
}
