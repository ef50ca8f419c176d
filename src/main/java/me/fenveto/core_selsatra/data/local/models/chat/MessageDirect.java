/*
 * Realm object for a direct chat message that also serves as ChatKit's MessageContentType, so the
 * chat list reads id, user, text and date straight from it. The mapper fills the core fields
 * through the constructor. The status flags, textError and the five link objects start false or
 * null and are set later through setters.
 */
package me.fenveto.core_selsatra.data.local.models.chat;

import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One message of a direct chat, with its author, attachments and the object its link points to;
 * the flags mark it read by the other side, a link that did not resolve (empty, with the
 * server's message) and the first of the unread ones (newMessages).
 */
public class MessageDirect extends RealmObject implements MessageContentType {
    /**
     * Realm keeps at most one stored MessageDirect per id, so the String id from the mapper is the
     * message's key.
     */
    @PrimaryKey
    private String id;
    private MessageUser user;
    private String text;
    private Date createdAt;
    private boolean read;
    private boolean empty;
    private String textError;
    private boolean newMessages;
    private boolean oneNewMessage;
    private RealmList<MessageAttachmentDirect> messageAttachmentDirect;
    private MessageLinkNews messageLinkNews;
    private MessageLinkPoll messageLinkPoll;
    private MessageLinkEvent messageLinkEvent;
    private MessageLinkForum messageLinkForum;
    private MessageLinkAgenda messageLinkAgenda;

    /**
     * No-argument constructor Realm uses when it builds objects from stored rows.
     */
    public MessageDirect() {
    }

    /**
     * Leaves empty, textError, newMessages, oneNewMessage and every link null or false; only the
     * fields passed in are set.
     */
    public MessageDirect(String id, MessageUser user, String text, Date createdAt, boolean read, RealmList<MessageAttachmentDirect> messageAttachmentDirect) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
        this.read = read;
        this.messageAttachmentDirect = messageAttachmentDirect;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Overrides the interface's user getter, so MessageUser must be ChatKit's user type or a
     * subtype of it.
     */
    @Override
    public MessageUser getUser() {
        return user;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * This and the setters below change the object after creation; on an object Realm manages,
     * they need a write transaction.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public String getTextError() {
        return textError;
    }

    public void setTextError(String textError) {
        this.textError = textError;
    }

    public boolean isNewMessages() {
        return newMessages;
    }

    public void setNewMessages(boolean newMessages) {
        this.newMessages = newMessages;
    }

    public boolean isOneNewMessage() {
        return oneNewMessage;
    }

    public void setOneNewMessage(boolean oneNewMessage) {
        this.oneNewMessage = oneNewMessage;
    }

    /**
     * Returns the list given to the constructor, which is empty rather than null when it came from
     * the mapper.
     */
    public RealmList<MessageAttachmentDirect> getMessageAttachmentDirect() {
        return messageAttachmentDirect;
    }

    /**
     * Each link getter returns null when that kind of link was never set.
     */
    public MessageLinkNews getMessageLinkNews() {
        return messageLinkNews;
    }

    public void setMessageLinkNews(MessageLinkNews messageLinkNews) {
        this.messageLinkNews = messageLinkNews;
    }

    public MessageLinkPoll getMessageLinkPoll() {
        return messageLinkPoll;
    }

    public void setMessageLinkPoll(MessageLinkPoll messageLinkPoll) {
        this.messageLinkPoll = messageLinkPoll;
    }

    public MessageLinkEvent getMessageLinkEvent() {
        return messageLinkEvent;
    }

    public void setMessageLinkEvent(MessageLinkEvent messageLinkEvent) {
        this.messageLinkEvent = messageLinkEvent;
    }

    public MessageLinkForum getMessageLinkForum() {
        return messageLinkForum;
    }

    public void setMessageLinkForum(MessageLinkForum messageLinkForum) {
        this.messageLinkForum = messageLinkForum;
    }

    public MessageLinkAgenda getMessageLinkAgenda() {
        return messageLinkAgenda;
    }

    public void setMessageLinkAgenda(MessageLinkAgenda messageLinkAgenda) {
        this.messageLinkAgenda = messageLinkAgenda;
    }
}
