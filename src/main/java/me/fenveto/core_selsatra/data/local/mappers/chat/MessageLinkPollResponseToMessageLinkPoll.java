package me.fenveto.core_selsatra.data.local.mappers.chat;

import me.fenveto.core_selsatra.data.local.models.chat.MessageLinkPoll;
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkPollResponse;

/**
 * The item a chat link names, as the chat cache keeps it.
 */
public class MessageLinkPollResponseToMessageLinkPoll {
    private final String chatId;

    public MessageLinkPollResponseToMessageLinkPoll(String chatId) {
        this.chatId = chatId;
    }

    public MessageLinkPoll transform(MessageLinkPollResponse response) {
        return new MessageLinkPoll(response.getId(), response.getTitle());
    }
}
