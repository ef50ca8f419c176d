package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An incoming link to a news item: its title.
 */
public class ChatIncomingLinkNewsDirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatIncomingLinkNewsDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(MessageDirect message) {
        return message.getMessageLinkNews().getTitle();
    }
}
