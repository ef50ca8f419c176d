/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): a chat as a row of the chat list.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.List;

public interface IDialog<MESSAGE extends IMessage> {
    String getId();

    String getDialogPhoto();

    String getDialogName();

    List<? extends IUser> getUsers();

    MESSAGE getLastMessage();

    int getUnreadCount();
}
