/*
 * Builds the JSON payload for saving one settings section from the presenter's model. user_id is
 * always copied, and then only the section whose localized title matches adds its own fields. An
 * unmatched title yields a payload with just user_id. Any listed key missing from model makes
 * getString or getJSONArray throw JSONException.
 */
package me.fenveto.core_selsatra.kotlin.settings.utils

import android.content.Context
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.kotlin.settings.ui.PresenterIntegration
import org.json.JSONObject

fun PresenterIntegration.preparationModel(context: Context, title: String): JSONObject{

    val modelSend = JSONObject()
    modelSend.put("user_id", model.getString("user_id"))

    when(title) {
        context.getString(R.string.settings_account_details) -> {
            modelSend.put("user_logo", model.getString("user_logo"))
            modelSend.put("user_prefix", model.getString("user_prefix"))
            modelSend.put("user_fname", model.getString("user_fname"))
            modelSend.put("user_lname", model.getString("user_lname"))
            modelSend.put("user_middle_initial", model.getString("user_middle_initial"))
            modelSend.put("user_suffix", model.getString("user_suffix"))
            modelSend.put("user_company", model.getString("user_company"))
            modelSend.put("user_occupation", model.getString("user_occupation"))
            modelSend.put("user_description", model.getString("user_description"))
            // user_notifications is sent only when it holds a non-string value such as an array;
            // JSONObject.get throws if the key is absent.
            if (model.get("user_notifications") !is String)
                modelSend.put("user_notifications", model.getJSONArray("user_notifications"))
        }
        context.getString(R.string.settings_contact_details) -> {
            // Without stored addresses, the payload has no "address" entry but still carries both
            // phone numbers.
            if (model.has("addresses")) {
                val storedAddresses = model.getJSONArray("addresses")
                val addressesByType = JSONObject()
                for (i in 0 until storedAddresses.length()) {
                    val addressItem = JSONObject()
                    // Each stored entry keeps its details as a JSON string under "address", so the
                    // string is parsed before the six fields are copied.
                    val addressItemDetail = JSONObject(storedAddresses.getJSONObject(i).getString("address"))
                    addressItem.put("address_line1", addressItemDetail.getString("address_line1"))
                    addressItem.put("address_line2", addressItemDetail.getString("address_line2"))
                    addressItem.put("address_city", addressItemDetail.getString("address_city"))
                    addressItem.put("address_state", addressItemDetail.getString("address_state"))
                    addressItem.put("address_zip", addressItemDetail.getString("address_zip"))
                    addressItem.put("address_country", addressItemDetail.getString("address_country"))
                    // Addresses are grouped by their type string; a later entry with the same type
                    // replaces an earlier one.
                    addressesByType.put(storedAddresses.getJSONObject(i).getString("type"), addressItem)
                }
                modelSend.put("address", addressesByType)
            }
            modelSend.put("user_cell_phone", model.getString("user_cell_phone"))
            modelSend.put("user_work_phone", model.getString("user_work_phone"))
        }
    }

    return modelSend
}
