package me.fenveto.core_selsatra.kotlin.common.data

import com.selsatra.gen_models.findFirst

/** The stored login: the user's id and the token the server gave at login. */
class ModelCacheSecurity(var userId: String = "", var token: String = "") {
    companion object {
        /** "" when no one is logged in. */
        fun getUserId(): String = findFirst()?.userId ?: ""

        fun isUserLogin(): Boolean = getUserId().isNotEmpty()
    }
}
