package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberLocation;

/** Data access for the ModelMemberLocation table; implemented by DaoModelMemberLocation_Impl. */
public interface DaoModelMemberLocation {
    void insert(ModelMemberLocation obj);
    List<ModelMemberLocation> findByLocationUserId(String locationUserId);
}
