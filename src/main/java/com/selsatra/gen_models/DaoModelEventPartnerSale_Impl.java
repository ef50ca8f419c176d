package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/** Empty implementation of DaoModelEventPartnerSale, built by RoomConf_Impl. */
public class DaoModelEventPartnerSale_Impl implements DaoModelEventPartnerSale {
    public DaoModelEventPartnerSale_Impl(RoomDatabase __db) {
    }
}
