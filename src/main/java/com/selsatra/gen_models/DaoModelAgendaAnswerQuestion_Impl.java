package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgendaAnswerQuestion, built by RoomConf_Impl. */
public class DaoModelAgendaAnswerQuestion_Impl implements DaoModelAgendaAnswerQuestion {
    public DaoModelAgendaAnswerQuestion_Impl(RoomDatabase __db) {
    }
}
