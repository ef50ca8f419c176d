package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName
import com.selsatra.gen_models.findByName

/**
 * A setting sent by the server. All parameters have defaults, so Gson can use the no-arg
 * constructor and absent keys stay empty strings.
 */
class ModelSettingsApi(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("description")
    var description: String = ""
) {

    var uid: String = ""

    companion object {
        const val CONNECT_HIGHER_LOGIC = "connect_higher_logic"

        /** The Higher Logic address the server sent; "" when it sent none. */
        val connectHigherLogic: String
            get() = findByName(CONNECT_HIGHER_LOGIC).firstOrNull()?.value ?: ""
    }
}
