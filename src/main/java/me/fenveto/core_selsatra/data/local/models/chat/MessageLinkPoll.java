/*
 * Id and title of the poll a chat message links to, held in a Realm row linked from MessageGroup.
 * Both are null after the no-arg constructor.
 */
package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Poll a message links to.
 */
public class MessageLinkPoll extends RealmObject {
    private String pollId;
    private String title;

    public MessageLinkPoll() {
    }

    public MessageLinkPoll(String pollId, String title) {
        this.pollId = pollId;
        this.title = title;
    }

    public String getPollId() {
        return pollId;
    }

    public String getTitle() {
        return title;
    }
}
