/*
 * Realm-stored record of a direct message's attachment: an id, a name and a url, set once by the
 * constructor and only read after.
 */
package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * File attached to a direct message.
 */
public class MessageAttachmentDirect extends RealmObject {
    private String id;
    private String name;
    private String url;

    /**
     * Realm needs this no-argument constructor to create the objects it loads.
     */
    public MessageAttachmentDirect() {
    }

    public MessageAttachmentDirect(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
