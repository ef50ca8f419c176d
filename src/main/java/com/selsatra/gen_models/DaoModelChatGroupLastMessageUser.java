package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupLastMessageUser;

/** Data access for the ModelChatGroupLastMessageUser table; implemented by DaoModelChatGroupLastMessageUser_Impl. */
public interface DaoModelChatGroupLastMessageUser {
    void insert(ModelChatGroupLastMessageUser obj);
    void deleteByForeignUid(String foreignUid);
    List<ModelChatGroupLastMessageUser> findByForeignUid(String foreignUid);
}
