package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPodcast, built by RoomConf_Impl. */
public class DaoModelPodcast_Impl implements DaoModelPodcast {
    public DaoModelPodcast_Impl(RoomDatabase __db) {
    }
}
