package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent

object IntentChat {
    /** The one-to-one chat screen; it comes into the build with the chat feature, hence its name here. */
    private const val CHAT_DIRECT = "me.fenveto.core_selsatra.feature.chat.activities.ChatMessageDirectActivity"
    private const val CHAT_GROUP = "me.fenveto.core_selsatra.feature.chat.activities.ChatMessageGroupActivity"

    @JvmStatic
    fun stViewDirect(context: Context, chatId: String, name: String, userId: String): Intent =
        Intent().setClassName(context, CHAT_DIRECT)
            .putExtra("CHAT_ID", chatId)
            .putExtra("CHAT_NAME", name)
            .putExtra("CHAT_USER_ID", userId)

    /** The group chat screen, with its members' ids. */
    @JvmStatic
    fun stViewGroup(context: Context, chatId: String, name: String, userIds: ArrayList<String>): Intent =
        Intent().setClassName(context, CHAT_GROUP)
            .putExtra("CHAT_ID", chatId)
            .putExtra("CHAT_NAME", name)
            .putStringArrayListExtra("CHAT_USER_IDS", userIds)
}
