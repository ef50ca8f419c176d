package me.fenveto.core_selsatra.data.remote.models.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The direct chat and both of its participants.
 */
public class CreateChatResponse {
    @SerializedName("chat_id")
    private int chatId;
    @SerializedName("users")
    private List<Users> users;

    public int getChatId() {
        return chatId;
    }

    public List<Users> getUsers() {
        return users;
    }

    public static class Users {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        // Spelled as the callers spell it.
        public String geName() {
            return name;
        }
    }
}
