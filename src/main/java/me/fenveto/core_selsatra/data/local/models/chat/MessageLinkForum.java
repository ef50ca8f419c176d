package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Forum topic a direct message links to.
 */
public class MessageLinkForum extends RealmObject {
}
