package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupLastMessage;

/** Data access for the ModelChatGroupLastMessage table; implemented by DaoModelChatGroupLastMessage_Impl. */
public interface DaoModelChatGroupLastMessage {
    void insert(ModelChatGroupLastMessage obj);
    void deleteByForeignUid(String foreignUid);
    List<ModelChatGroupLastMessage> findByForeignUid(String foreignUid);
}
