/*
 * Gson model that wraps the "speakers" array into ModelEventSpeaker objects; the list is null when
 * the key is absent.
 */
package me.fenveto.core_selsatra.data.remote.models.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.fenveto.core_selsatra.kotlin.events.data.ModelEventSpeaker;

/** The top speakers of an event. */
public class SpeakersTopResponse {
    @SerializedName("speakers")
    private List<ModelEventSpeaker> speakers;

    public List<ModelEventSpeaker> getSpeakers() {
        return speakers;
    }
}
