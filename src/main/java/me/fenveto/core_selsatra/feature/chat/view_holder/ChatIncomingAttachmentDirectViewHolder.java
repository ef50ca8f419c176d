/*
 * Renders an incoming attachment message as the names of its files, one per line, for both group
 * and direct messages. The content method supplies the holder's text, and the base holder does the
 * rest.
 */
package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;
import android.text.TextUtils;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.data.local.models.chat.MessageAttachmentDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageAttachmentGroup;
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;

/**
 * An incoming message of attached files: their names; the payload is the screen's presenter.
 */
public class ChatIncomingAttachmentDirectViewHolder extends ChatMessageViewHolder<IMessage> {

    /**
     * The payload is whatever the content type was registered with; the group screen passes its
     * presenter.
     */
    public ChatIncomingAttachmentDirectViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    protected String content(IMessage message) {
        List<String> names = new ArrayList<>();
        // A group message lists its group attachments. Any other message is cast to a direct
        // message, so another IMessage type would throw ClassCastException.
        if (message instanceof MessageGroup) {
            for (MessageAttachmentGroup attachment : ((MessageGroup) message).getMessageAttachmentGroup()) {
                names.add(attachment.getName());
            }
        } else {
            for (MessageAttachmentDirect attachment : ((MessageDirect) message).getMessageAttachmentDirect()) {
                names.add(attachment.getName());
            }
        }
        // For example, report.pdf and photo.jpg give two lines, and no attachments give an empty
        // string.
        return TextUtils.join("\n", names);
    }
}
