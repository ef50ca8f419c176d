package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An outgoing link to a discussion: its title.
 */
public class ChatOutcomingLinkForumDirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatOutcomingLinkForumDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(MessageDirect message) {
        return message.getMessageLinkForum().getTitle();
    }
}
