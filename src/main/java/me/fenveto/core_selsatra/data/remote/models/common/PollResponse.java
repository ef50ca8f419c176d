package me.fenveto.core_selsatra.data.remote.models.common;

import com.google.gson.annotations.SerializedName;

/**
 * A poll as the server sends it.
 */
public class PollResponse {
    @SerializedName("text")
    private String pollText;

    public String getPollText() {
        return pollText;
    }
}
