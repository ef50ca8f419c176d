package me.fenveto.core_selsatra.kotlin.events.data

import com.google.gson.annotations.SerializedName

/** A rating of an agenda session (columns of the ModelAgendaRating table): vote is the member's stars, 0 when not rated. */
class ModelAgendaRating(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("vote") var vote: Int = 0
)

/** A poll of an agenda session (columns of the ModelAgendaPoll table), with its answers. */
class ModelAgendaPoll(
    @SerializedName("id") var id: String = "",
    @SerializedName("text") var text: String = "",
    @SerializedName("allow_custom_answer") var allowCustomAnswer: Boolean = false,
    @SerializedName("answers") var answers: List<ModelAgendaPollAnswer> = emptyList()
)

/** An answer of an agenda poll (columns of the ModelAgendaPollAnswer table): how many chose it and whether the member did. */
class ModelAgendaPollAnswer(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("answer") var answer: String = "",
    @SerializedName("count") var count: Int = 0,
    @SerializedName("selected") var selected: Boolean = false
)
