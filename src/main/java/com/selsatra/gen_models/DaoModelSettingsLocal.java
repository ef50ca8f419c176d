package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal;

/** Data access for the ModelSettingsLocal table; implemented by DaoModelSettingsLocal_Impl. */
public interface DaoModelSettingsLocal {
    void insert(ModelSettingsLocal obj);
    List<ModelSettingsLocal> findByUserId(String userId);
}
