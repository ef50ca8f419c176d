package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Agenda session a direct message links to.
 */
public class MessageLinkAgenda extends RealmObject {
}
