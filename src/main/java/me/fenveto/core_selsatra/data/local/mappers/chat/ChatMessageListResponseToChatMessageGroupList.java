/*
 * Turns each server item into a MessageGroup for group chats, in the same way as the direct
 * mapper, with a new RealmList on every call.
 */
package me.fenveto.core_selsatra.data.local.mappers.chat;

import java.util.Date;

import io.realm.RealmList;
import me.fenveto.core_selsatra.data.local.models.chat.MessageAttachmentGroup;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;
import me.fenveto.core_selsatra.data.local.models.chat.MessageUser;
import me.fenveto.core_selsatra.data.remote.models.chat.ChatMessageListResponse;

/**
 * A page of the server's messages as the chat cache's, in the page's order; created_at's seconds
 * become the message's date.
 */
public class ChatMessageListResponseToChatMessageGroupList {
    private final String chatId;

    public ChatMessageListResponseToChatMessageGroupList(String chatId) {
        this.chatId = chatId;
    }

    public RealmList<MessageGroup> transform(ChatMessageListResponse response) {
        RealmList<MessageGroup> messages = new RealmList<>();
        for (ChatMessageListResponse.Item item : response.getItems()) {
            // Null attachments from the server become an empty list, never a null one.
            RealmList<MessageAttachmentGroup> attachments = new RealmList<>();
            if (item.getAttachments() != null) {
                for (ChatMessageListResponse.Attachment attachment : item.getAttachments()) {
                    attachments.add(new MessageAttachmentGroup(attachment.getId(), attachment.getName(), attachment.getUrl()));
                }
            }
            // The id goes through String.valueOf and the read flag is copied. Seconds times 1000
            // give milliseconds, so created_at 60 becomes 60000 ms. The user is rebuilt as a
            // MessageUser from its id, name and image.
            messages.add(new MessageGroup(String.valueOf(item.getId()),
                    new MessageUser(item.getUser().getId(), item.getUser().getName(), item.getUser().getImage()),
                    item.getText(), new Date(item.getCreatedAt() * 1000), item.isRead(), attachments));
        }
        return messages;
    }
}
