package me.fenveto.core_selsatra.data.remote.models.news;

import com.google.gson.annotations.SerializedName;

/**
 * A news item as the server sends it.
 */
public class NewsResponse {
    @SerializedName("title")
    private String newsTitle;

    public String getNewsTitle() {
        return newsTitle;
    }
}
