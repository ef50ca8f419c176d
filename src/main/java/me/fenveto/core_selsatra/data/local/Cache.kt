package me.fenveto.core_selsatra.data.local

import me.fenveto.core_selsatra.data.local.db.DbHelper

/** The app's local caches. */
class Cache {
    @JvmField
    val mDbHelper = DbHelper()
}
