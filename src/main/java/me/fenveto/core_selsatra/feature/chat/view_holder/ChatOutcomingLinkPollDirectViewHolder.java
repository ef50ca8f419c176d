package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An outgoing link to a poll: its title.
 */
public class ChatOutcomingLinkPollDirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatOutcomingLinkPollDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(MessageDirect message) {
        return message.getMessageLinkPoll().getTitle();
    }
}
