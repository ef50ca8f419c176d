package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An incoming link to a poll: its title.
 */
public class ChatIncomingLinkPollDirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatIncomingLinkPollDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(MessageDirect message) {
        return message.getMessageLinkPoll().getTitle();
    }
}
