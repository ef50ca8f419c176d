/*
 * Holds a member's custom profile fields as strings mapped from JSON keys; foreignUid and uid sit
 * outside the constructor and carry no SerializedName key.
 */
package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

class ModelMemberCustom(
    @SerializedName("user_occupation")
    var occupation: String = "",
    @SerializedName("user_custom_status")
    var userCustomStatus: String = "",
    @SerializedName("user_member_number")
    var userMemberNumber: String = "",
    @SerializedName("user_member_date")
    var userMemberDate: String = "",
    @SerializedName("user_member_date_val")
    var userMemberDateVal: String = ""
) {

    var foreignUid: String = ""

    var uid: String = ""

    companion object
}
