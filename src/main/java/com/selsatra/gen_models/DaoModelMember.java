/*
 * Declares the ModelMember operations: single-row writes, a delete by uid, a full clear, and
 * lookups filtered by user id, by type, by both together, or unfiltered.
 */
package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;

/** Data access for the ModelMember table; implemented by DaoModelMember_Impl. */
public interface DaoModelMember {
    void insert(ModelMember value);
    void update(ModelMember value);
    void deleteByUid(String uid);
    void clearTable();
    List<ModelMember> findByUserId(String userId);
    List<ModelMember> findByType(String type);
    List<ModelMember> findByUserIdByType(String userId, String type);
    List<ModelMember> findAll();
}
