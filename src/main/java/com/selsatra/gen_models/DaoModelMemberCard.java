package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberCard;

/** Data access for the ModelMemberCard table; implemented by DaoModelMemberCard_Impl. */
public interface DaoModelMemberCard {
    void insert(ModelMemberCard obj);
    void deleteByForeignUid(String foreignUid);
    List<ModelMemberCard> findByForeignUid(String foreignUid);
}
