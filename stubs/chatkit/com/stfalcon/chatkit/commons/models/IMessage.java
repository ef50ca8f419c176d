/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): a message of a chat.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
