package com.selsatra.gen_models;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser;

/** Data access for the ModelEventUser table; implemented by DaoModelEventUser_Impl. */
public interface DaoModelEventUser {
    void insert(ModelEventUser obj);
    void deleteByEventId(String eventId);
    List<ModelEventUser> findByEventId(String eventId);
}
