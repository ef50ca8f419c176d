package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberAddress;

/** Data access for the ModelMemberAddress table; implemented by DaoModelMemberAddress_Impl. */
public interface DaoModelMemberAddress {
    void insert(ModelMemberAddress obj);
    void deleteByForeignUid(String foreignUid);
    List<ModelMemberAddress> findByForeignUid(String foreignUid);
}
