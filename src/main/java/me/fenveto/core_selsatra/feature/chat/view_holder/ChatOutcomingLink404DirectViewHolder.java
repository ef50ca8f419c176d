package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * An outgoing link to nothing that the server has: "not found".
 */
public class ChatOutcomingLink404DirectViewHolder extends ChatMessageViewHolder<IMessage> {

    public ChatOutcomingLink404DirectViewHolder(View itemView) {
        super(itemView, null);
    }
}
