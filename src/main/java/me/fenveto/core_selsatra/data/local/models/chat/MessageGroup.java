package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One message of a group chat, with its author and attachments.
 */
public class MessageGroup extends RealmObject {
    @PrimaryKey
    private String id;
    private MessageUser user;
    private RealmList<MessageAttachmentGroup> messageAttachmentGroup;

    public MessageUser getUser() {
        return user;
    }

    public RealmList<MessageAttachmentGroup> getMessageAttachmentGroup() {
        return messageAttachmentGroup;
    }
}
