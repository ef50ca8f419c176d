package me.fenveto.core_selsatra.kotlin._base

import com.selsatra.gen_models.GenModels
import com.selsatra.gen_models.clearTable
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity

/** Ends the login on this device: the stored login and the Room tables go, so the next start shows the welcome screen. */
object InitLogout {
    fun run() {
        ModelCacheSecurity.clearTable()
        GenModels.db.clearAllTables()
    }
}
