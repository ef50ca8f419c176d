/*
 * Id and title of the news item a chat message links to, held in a Realm row linked from
 * MessageGroup. Both are null after the no-arg constructor.
 */
package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * News item a message links to.
 */
public class MessageLinkNews extends RealmObject {
    private String newsId;
    private String title;

    public MessageLinkNews() {
    }

    public MessageLinkNews(String newsId, String title) {
        this.newsId = newsId;
        this.title = title;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }
}
