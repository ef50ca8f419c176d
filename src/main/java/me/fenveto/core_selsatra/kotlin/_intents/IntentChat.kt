/*
 * Builds the Intents for the one-to-one and group chat screens. Both put the chat's id and name
 * under CHAT_ID and CHAT_NAME. The direct screen also gets the other member's id under
 * CHAT_USER_ID, and the group screen gets the members' ids as a string list under CHAT_USER_IDS.
 */
package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent
import me.fenveto.core_selsatra.feature.chat.activities.ChatMessageDirectActivity
import me.fenveto.core_selsatra.feature.chat.activities.ChatMessageGroupActivity

object IntentChat {
    /** The one-to-one chat screen. */
    @JvmStatic
    fun stViewDirect(context: Context, chatId: String, name: String, userId: String): Intent =
        Intent(context, ChatMessageDirectActivity::class.java)
            .putExtra("CHAT_ID", chatId)
            .putExtra("CHAT_NAME", name)
            .putExtra("CHAT_USER_ID", userId)

    /** The group chat screen, with its members' ids. */
    @JvmStatic
    fun stViewGroup(context: Context, chatId: String, name: String, userIds: ArrayList<String>): Intent =
        Intent(context, ChatMessageGroupActivity::class.java)
            .putExtra("CHAT_ID", chatId)
            .putExtra("CHAT_NAME", name)
            .putStringArrayListExtra("CHAT_USER_IDS", userIds)
}
