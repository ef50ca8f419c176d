package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsApi;

/** Data access for the ModelSettingsApi table; implemented by DaoModelSettingsApi_Impl. */
public interface DaoModelSettingsApi {
    void insert(ModelSettingsApi obj);
    List<ModelSettingsApi> findByName(String name);
}
