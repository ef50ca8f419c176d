package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelPodcastUpload, built by RoomConf_Impl. */
public class DaoModelPodcastUpload_Impl implements DaoModelPodcastUpload {
    public DaoModelPodcastUpload_Impl(RoomDatabase __db) {
    }
}
