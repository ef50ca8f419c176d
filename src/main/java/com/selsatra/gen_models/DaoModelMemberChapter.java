package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberChapter;

/** Data access for the ModelMemberChapter table; implemented by DaoModelMemberChapter_Impl. */
public interface DaoModelMemberChapter {
    void insert(ModelMemberChapter obj);
    void deleteByForeignUid(String foreignUid);
    List<ModelMemberChapter> findByForeignUid(String foreignUid);
}
