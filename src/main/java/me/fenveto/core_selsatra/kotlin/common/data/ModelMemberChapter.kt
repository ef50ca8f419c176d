package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

/**
 * One of the chapters of a ModelMember; foreignUid is the owner's uid. All parameters have
 * defaults, so Gson can use the no-arg constructor and absent keys stay empty strings.
 */
class ModelMemberChapter(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("status")
    var status: String = ""
) {

    var foreignUid: String = ""

    var uid: String = ""

    companion object
}
