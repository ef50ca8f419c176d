package me.fenveto.core_selsatra.data.remote.models.chat;

import com.google.gson.annotations.SerializedName;

/**
 * One chat event of the long poll: "user_leave", "update_chat", "change_chat" or "read_chat", and
 * the chat it is about.
 */
public class ChatListenResponse {
    @SerializedName("action")
    private String action;
    @SerializedName("chat_id")
    private int chatId;

    public String getAction() {
        return action;
    }

    public int getChatId() {
        return chatId;
    }
}
