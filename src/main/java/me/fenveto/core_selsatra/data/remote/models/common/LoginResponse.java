/*
 * Gson model of a login reply that holds the user's id and token as strings, each null when its
 * key is absent.
 */
package me.fenveto.core_selsatra.data.remote.models.common;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("token")
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
