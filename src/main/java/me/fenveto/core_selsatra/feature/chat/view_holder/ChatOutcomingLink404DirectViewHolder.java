package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An outgoing link to nothing that the server has: "not found".
 */
public class ChatOutcomingLink404DirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatOutcomingLink404DirectViewHolder(View itemView) {
        super(itemView, null);
    }
}
