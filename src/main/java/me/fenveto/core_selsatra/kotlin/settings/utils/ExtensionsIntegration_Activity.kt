/*
 * Routes a select click on a settings field to a selection screen. Each recognised key picks an
 * adapter name and starts the intent that IntentSelect.viewArray builds, passing the key back in
 * the extras map.
 */
package me.fenveto.core_selsatra.kotlin.settings.utils

import me.fenveto.core_selsatra.kotlin._intents.IntentSelect
import me.fenveto.core_selsatra.kotlin.settings.ui.ActivityIntegration

fun ActivityIntegration.listenerClickSelect(key: String, values: ArrayList<String>, params: HashMap<String, String>){
    when(key){
        "user_notifications" -> startActivity(IntentSelect.viewArray(this, "ADAPTER_COMMON_USER_NOTIFICATIONS", values, hashMapOf("key" to key)))
        "addresses-Home[country]" -> startActivity(IntentSelect.viewArray(this, "ADAPTER_COMMON_COUNTRY", values, hashMapOf("key" to key)))
        "addresses-Work[country]" -> startActivity(IntentSelect.viewArray(this, "ADAPTER_COMMON_COUNTRY", values, hashMapOf("key" to key)))
        "addresses-Home[state]", "addresses-Work[state]" -> startActivity(IntentSelect.viewArray(this, "ADAPTER_COMMON_COUNTRY_STATE", arrayListOf(values[1]), hashMapOf("key" to key, "country_name" to values[0])))
    }
}
