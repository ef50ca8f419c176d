package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

/** A banner of a page: its uuid and the url of its image. */
class ModelBanner(
    @SerializedName("uuid") var uuid: String = "",
    @SerializedName("image") var image: String = ""
)
