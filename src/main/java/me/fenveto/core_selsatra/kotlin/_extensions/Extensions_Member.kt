package me.fenveto.core_selsatra.kotlin._extensions

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberAddress

/** "City, State, Country" of the preferred address, else of the first; empty parts are skipped. */
fun List<ModelMemberAddress>.getLocationShort(): String? {
    val address = firstOrNull { it.preferred == "1" || it.preferred == "true" } ?: firstOrNull() ?: return null
    return listOf(address.city, address.state, address.country).filter { it.isNotBlank() }.joinToString(", ")
}
