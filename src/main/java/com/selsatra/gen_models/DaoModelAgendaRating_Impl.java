package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgendaRating, built by RoomConf_Impl. */
public class DaoModelAgendaRating_Impl implements DaoModelAgendaRating {
    public DaoModelAgendaRating_Impl(RoomDatabase __db) {
    }
}
