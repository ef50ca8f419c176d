package com.selsatra.errorsUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns a failed call into a message for the user.
 */
public class ErrorsUtils {
    /**
     * The server's "message" for an HTTP error with a JSON body, otherwise the throwable's own
     * message.
     */
    public static String getError(Throwable t) {
        if (t instanceof HttpException) {
            Response<?> response = ((HttpException) t).response();
            if (response != null && response.errorBody() != null) {
                try {
                    JsonElement body = JsonParser.parseString(response.errorBody().string());
                    if (body.isJsonObject()) {
                        JsonObject object = body.getAsJsonObject();
                        JsonElement message = object.get("message");
                        if (message != null && message.isJsonPrimitive() && message.getAsJsonPrimitive().isString()) {
                            return message.getAsString();
                        }
                    }
                } catch (Exception ignored) {
                    // Not JSON: fall back to the throwable's message.
                }
            }
        }
        return t.getMessage();
    }
}
