package com.selsatra.gen_models

import android.content.Context
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity

/* ModelCacheSecurity, the stored login, is kept in the app's preferences: one login at a time. */

private fun prefs() = GenModels.context.getSharedPreferences("ModelCacheSecurity", Context.MODE_PRIVATE)

fun ModelCacheSecurity.createOrUpdate() {
    prefs().edit().putString("userId", userId).putString("token", token).commit()
}

fun ModelCacheSecurity.Companion.clearTable() {
    prefs().edit().clear().commit()
}

fun ModelCacheSecurity.Companion.findFirst(): ModelCacheSecurity? =
    prefs().getString("userId", null)?.let { ModelCacheSecurity(it, prefs().getString("token", "")!!) }
