package com.selsatra.errorsUtils;

import com.google.gson.JsonParser;

import retrofit2.HttpException;

/**
 * Turns a failed call into a message for the user.
 */
public class ErrorsUtils {
    /**
     * The server's "message" for an HTTP error with one in its JSON body, otherwise the
     * throwable's own message.
     */
    public static String getError(Throwable t) {
        if (t instanceof HttpException) {
            try {
                return JsonParser.parseString(((HttpException) t).response().errorBody().string())
                        .getAsJsonObject().get("message").getAsString();
            } catch (Exception noMessage) {
                // Falls back to the throwable's message.
            }
        }
        return t.getMessage();
    }
}
