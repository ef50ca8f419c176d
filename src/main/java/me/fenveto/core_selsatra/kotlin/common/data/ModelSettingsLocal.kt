package me.fenveto.core_selsatra.kotlin.common.data

import com.selsatra.gen_models.createOrUpdate
import com.selsatra.gen_models.findByUserId

/**
 * The settings kept on the device for one user. Every value is stored as text.
 */
class ModelSettingsLocal(
    var userId: String = "",
    var showChat: String = "",
    var rotateQr: String = "",
    var externalFeedEnabled: String = "",
    var showChatId: String = ""
) {

    var uid: String = ""

    companion object {
        /** The logged-in user's settings; defaults while none are stored. */
        fun getModel(): ModelSettingsLocal =
            findByUserId(ModelCacheSecurity.getUserId()).firstOrNull() ?: ModelSettingsLocal(ModelCacheSecurity.getUserId())

        /** The chat shown on screen now, 0 for none. */
        @JvmStatic
        fun updateChatShow(chatId: Int) {
            getModel().apply { showChatId = chatId.toString() }.createOrUpdate()
        }
    }
}
