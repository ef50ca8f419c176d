package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupUser;

/** Data access for the ModelChatGroupUser table; implemented by DaoModelChatGroupUser_Impl. */
public interface DaoModelChatGroupUser {
    void insert(ModelChatGroupUser obj);
    void deleteByForeignUid(String foreignUid);
    List<ModelChatGroupUser> findByForeignUid(String foreignUid);
}
