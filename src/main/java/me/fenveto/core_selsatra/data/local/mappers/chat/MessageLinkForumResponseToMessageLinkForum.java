package me.fenveto.core_selsatra.data.local.mappers.chat;

import me.fenveto.core_selsatra.data.local.models.chat.MessageLinkForum;
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkForumResponse;

/**
 * The item a chat link names, as the chat cache keeps it.
 */
public class MessageLinkForumResponseToMessageLinkForum {
    private final String chatId;

    public MessageLinkForumResponseToMessageLinkForum(String chatId) {
        this.chatId = chatId;
    }

    public MessageLinkForum transform(MessageLinkForumResponse response) {
        return new MessageLinkForum(response.getId(), response.getTitle());
    }
}
