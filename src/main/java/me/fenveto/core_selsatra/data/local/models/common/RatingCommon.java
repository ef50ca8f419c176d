package me.fenveto.core_selsatra.data.local.models.common;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Rating of an event or agenda session. Rows are matched by the id of what they belong to and its type (1 = event).
 * vote is the member's own stars, 0 when not rated.
 */
public class RatingCommon extends RealmObject {
    private String id;
    private int type;
    @SerializedName("rating_id")
    private String ratingId;
    @SerializedName("name")
    private String name;
    @SerializedName("vote")
    private int vote;

    public RatingCommon() {
    }

    public RatingCommon(String id, int type, String ratingId, String name, int vote) {
        this.id = id;
        this.type = type;
        this.ratingId = ratingId;
        this.name = name;
        this.vote = vote;
    }

    public String getId() {
        return id;
    }

    /** Stamps the rating with what it belongs to. */
    public void setOwner(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getRatingId() {
        return ratingId;
    }

    public String getName() {
        return name;
    }

    public int getVote() {
        return vote;
    }
}
