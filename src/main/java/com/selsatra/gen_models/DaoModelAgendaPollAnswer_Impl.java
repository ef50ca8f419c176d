package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgendaPollAnswer, built by RoomConf_Impl. */
public class DaoModelAgendaPollAnswer_Impl implements DaoModelAgendaPollAnswer {
    public DaoModelAgendaPollAnswer_Impl(RoomDatabase __db) {
    }
}
