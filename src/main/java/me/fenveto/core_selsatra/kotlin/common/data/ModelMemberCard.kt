package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

/**
 * The card of a ModelMember (its userCard); foreignUid is the owner's uid. All parameters have
 * defaults, so Gson can use the no-arg constructor and absent keys stay empty strings.
 */
class ModelMemberCard(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("time")
    var time: String = ""
) {

    var foreignUid: String = ""

    var uid: String = ""

    companion object
}
