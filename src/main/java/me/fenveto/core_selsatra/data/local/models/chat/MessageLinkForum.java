/*
 * Id and title of the forum discussion a chat message links to, held in a Realm row linked from
 * MessageGroup. Both fields are null after the no-arg constructor.
 */
package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Discussion a message links to.
 */
public class MessageLinkForum extends RealmObject {
    private String forumId;
    private String title;

    public MessageLinkForum() {
    }

    public MessageLinkForum(String forumId, String title) {
        this.forumId = forumId;
        this.title = title;
    }

    public String getForumId() {
        return forumId;
    }

    public String getTitle() {
        return title;
    }
}
