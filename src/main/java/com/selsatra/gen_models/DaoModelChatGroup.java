package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup;

/** Data access for the ModelChatGroup table; implemented by DaoModelChatGroup_Impl. */
public interface DaoModelChatGroup {
    void insert(ModelChatGroup obj);
    void deleteByType(String type);
    List<ModelChatGroup> findByType(String type);
}
