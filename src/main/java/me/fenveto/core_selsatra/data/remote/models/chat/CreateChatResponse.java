package me.fenveto.core_selsatra.data.remote.models.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat made or found: a direct one with both of its participants, a group with its members'
 * ids and its name.
 */
public class CreateChatResponse {
    @SerializedName("chat_id")
    private String chatId;
    @SerializedName("users")
    private List<Users> users;
    @SerializedName("ids")
    private ArrayList<String> ids;
    @SerializedName("chat_name")
    private String chatName;

    public String getChatId() {
        return chatId;
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public String getChatName() {
        return chatName;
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

        public String getName() {
            return name;
        }
    }
}
