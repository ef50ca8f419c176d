package me.fenveto.core_selsatra.data.local.models.chat;

import com.stfalcon.chatkit.commons.models.IUser;

import io.realm.RealmObject;

/**
 * Author of a chat message; the chat cache deletes it together with the message.
 */
public class MessageUser extends RealmObject implements IUser {
    private String id;
    private String name;
    private String avatar;

    public MessageUser() {
    }

    public MessageUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
