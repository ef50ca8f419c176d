package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One message of a direct chat, with its author, attachments and the object its link points to.
 */
public class MessageDirect extends RealmObject {
    @PrimaryKey
    private String id;
    private MessageUser user;
    private RealmList<MessageAttachmentDirect> messageAttachmentDirect;
    private MessageLinkNews messageLinkNews;
    private MessageLinkPoll messageLinkPoll;
    private MessageLinkEvent messageLinkEvent;
    private MessageLinkForum messageLinkForum;
    private MessageLinkAgenda messageLinkAgenda;

    public MessageUser getUser() {
        return user;
    }

    public RealmList<MessageAttachmentDirect> getMessageAttachmentDirect() {
        return messageAttachmentDirect;
    }

    public MessageLinkNews getMessageLinkNews() {
        return messageLinkNews;
    }

    public MessageLinkPoll getMessageLinkPoll() {
        return messageLinkPoll;
    }

    public MessageLinkEvent getMessageLinkEvent() {
        return messageLinkEvent;
    }

    public MessageLinkForum getMessageLinkForum() {
        return messageLinkForum;
    }

    public MessageLinkAgenda getMessageLinkAgenda() {
        return messageLinkAgenda;
    }
}
