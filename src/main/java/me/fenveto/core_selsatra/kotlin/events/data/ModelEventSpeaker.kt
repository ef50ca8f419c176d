package me.fenveto.core_selsatra.kotlin.events.data

import com.google.gson.annotations.SerializedName

/** A speaker of an event, as the top speakers list gives it (columns of the ModelEventSpeaker table). */
class ModelEventSpeaker(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("logo") var logo: String = ""
)
