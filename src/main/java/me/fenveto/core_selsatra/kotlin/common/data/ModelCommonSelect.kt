package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody

/** An entry of the select screen's lists. */
class ModelCommonSelect(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = ""
) {
    companion object {
        /** The entries of a body holding a JSON array; a missing body or another JSON value is an error. */
        fun parseResponseBody(body: ResponseBody?): List<ModelCommonSelect> =
            Gson().fromJson(requireNotNull(body).string(), Array<ModelCommonSelect>::class.java).toList()
    }
}
