package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.data.local.models.chat.MessageAttachmentDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An outgoing message of attached files: their names; the payload is the screen's presenter.
 */
public class ChatOutcomingAttachmentDirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatOutcomingAttachmentDirectViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    protected String content(MessageDirect message) {
        List<String> names = new ArrayList<>();
        for (MessageAttachmentDirect attachment : message.getMessageAttachmentDirect()) {
            names.add(attachment.getName());
        }
        return TextUtils.join("\n", names);
    }
}
