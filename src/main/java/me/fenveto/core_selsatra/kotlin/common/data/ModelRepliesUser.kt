package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

/**
 * The author of a ModelReplies; foreignUid is the reply's uid. All parameters have defaults, so
 * Gson can use the no-arg constructor and absent keys stay empty strings.
 */
class ModelRepliesUser(
    @SerializedName("user_id")
    var id: String = "",
    @SerializedName("user_prefix")
    var prefix: String = "",
    @SerializedName("user_fname")
    var fname: String = "",
    @SerializedName("user_lname")
    var lname: String = "",
    @SerializedName("user_logo")
    var logo: String = "",
    @SerializedName("user_country")
    var country: String = "",
    @SerializedName("user_state")
    var state: String = "",
    @SerializedName("user_city")
    var city: String = "",
    @SerializedName("user_occupation")
    var occupation: String = "",
    @SerializedName("user_company")
    var company: String = ""
) {

    var foreignUid: String = ""

    var uid: String = ""

    companion object
}
