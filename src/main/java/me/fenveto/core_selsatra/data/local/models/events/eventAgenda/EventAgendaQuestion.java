package me.fenveto.core_selsatra.data.local.models.events.eventAgenda;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A question asked in an agenda session, with its upvote count and whether the member upvoted it.
 */
public class EventAgendaQuestion extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    private int sessionQuestionAnswerId;
    @SerializedName("text")
    private String text;
    @SerializedName("upvotes")
    private int upvoteCount;
    @SerializedName("is_upvote")
    private boolean upvote;

    public int getSessionQuestionAnswerId() {
        return sessionQuestionAnswerId;
    }

    public String getText() {
        return text;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public boolean isUpvote() {
        return upvote;
    }
}
