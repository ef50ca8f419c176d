package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * File attached to a direct message.
 */
public class MessageAttachmentDirect extends RealmObject {
}
