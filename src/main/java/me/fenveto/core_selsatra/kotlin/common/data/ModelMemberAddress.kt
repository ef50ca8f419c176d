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
    @SerializedName("address_country")
    var country: String = "",
    @SerializedName("address_state")
    var state: String = "",
    @SerializedName("address_city")
    var city: String = "",
    @SerializedName("address_line1")
    var line1: String = "",
    @SerializedName("address_line2")
    var line2: String = "",
    @SerializedName("address_zip")
    var zip: String = ""
) {

    var foreignUid: String = ""

    var uid: String = ""

    companion object
}
