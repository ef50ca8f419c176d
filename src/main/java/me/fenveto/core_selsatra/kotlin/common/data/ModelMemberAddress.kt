package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

/**
 * One of the addresses of a ModelMember; foreignUid is the owner's uid. All parameters have
 * defaults, so Gson can use the no-arg constructor and absent keys stay empty strings.
 */
class ModelMemberAddress(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("preferred")
    var preferred: String = "",
    @SerializedName("type_name")
    var typeName: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("line1")
    var line1: String = "",
    @SerializedName("line2")
    var line2: String = "",
    @SerializedName("zip")
    var zip: String = ""
) {

    var foreignUid: String = ""

    var uid: String = ""

    companion object
}
