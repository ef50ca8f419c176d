package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsApi;

/** Data access for the ModelSettingsApi table; implemented by DaoModelSettingsApi_Impl. */
public interface DaoModelSettingsApi {
    void insert(ModelSettingsApi obj);
    void update(ModelSettingsApi obj);
    void deleteByUid(String uid);
    void clearTable();
    List<ModelSettingsApi> findByName(String name);
    List<ModelSettingsApi> findAll();
}
