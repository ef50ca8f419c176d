/*
 * Gson model of one page of chat messages. Each item carries its sender, text, timestamp, read
 * flag and attachments, and nested User and Attachment types hold the sender and file details.
 * Gson fills the private fields by reflection through the @SerializedName keys, and the getters
 * only read them back. Any key missing from the JSON leaves its field at the Java default: null
 * for lists and objects, 0 for numbers, false for flags.
 */
package me.fenveto.core_selsatra.data.remote.models.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a chat's messages, oldest first, and the count of all the messages the user sees.
 */
public class ChatMessageListResponse {
    /**
     * Counts every message, not only this page, so it can exceed getItems().size(); for example, a
     * total of 135 can come with a page of 20 items.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null rather than empty when the response has no "items" key, so callers must check before
     * iterating.
     */
    @SerializedName("items")
    private List<Item> items;

    public int getTotal() {
        return total;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        @SerializedName("id")
        private int id;
        /**
         * Sender of the message; its id is a String, while the message's own id is an int.
         */
        @SerializedName("user")
        private User user;
        @SerializedName("text")
        private String text;
        /** Epoch seconds. */
        @SerializedName("created_at")
        private long createdAt;
        /** Read by the other side: another member for one's own message, oneself for another's. */
        @SerializedName("read")
        private boolean read;
        /**
         * Null when the key is absent, the same as items.
         */
        @SerializedName("attachments")
        private List<Attachment> attachments;

        public int getId() {
            return id;
        }

        public User getUser() {
            return user;
        }

        public String getText() {
            return text;
        }

        /**
         * Seconds, so multiply by 1000L before using an API that takes milliseconds: 1,000 seconds
         * becomes 1,000,000 ms.
         */
        public long getCreatedAt() {
            return createdAt;
        }

        public boolean isRead() {
            return read;
        }

        public List<Attachment> getAttachments() {
            return attachments;
        }
    }

    public static class User {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class Attachment {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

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
}
