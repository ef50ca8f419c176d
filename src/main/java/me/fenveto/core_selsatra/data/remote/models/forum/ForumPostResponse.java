package me.fenveto.core_selsatra.data.remote.models.forum;

import com.google.gson.annotations.SerializedName;

/**
 * A forum post as the server sends it.
 */
public class ForumPostResponse {
    @SerializedName("text")
    private String forumText;

    public String getForumText() {
        return forumText;
    }
}
