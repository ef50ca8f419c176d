package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelAgendaUpload, built by RoomConf_Impl. */
public class DaoModelAgendaUpload_Impl implements DaoModelAgendaUpload {
    public DaoModelAgendaUpload_Impl(RoomDatabase __db) {
    }
}
