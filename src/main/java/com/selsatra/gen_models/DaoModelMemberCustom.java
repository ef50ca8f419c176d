package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberCustom;

/** Data access for the ModelMemberCustom table; implemented by DaoModelMemberCustom_Impl. */
public interface DaoModelMemberCustom {
    void insert(ModelMemberCustom obj);
    void update(ModelMemberCustom obj);
    void clearTable();
    void deleteByForeignUid(String foreignUid);
    List<ModelMemberCustom> findByForeignUid(String foreignUid);
}
