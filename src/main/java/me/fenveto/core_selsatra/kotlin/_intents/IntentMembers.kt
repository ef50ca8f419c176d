/*
 * Builds the Intent of a member's profile screen, with the member's id under USER_ID.
 */
package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent
import me.fenveto.core_selsatra.kotlin.members.ui.ActivityProfilePublic

object IntentMembers {
    /**
     * It is public so that other code can read the extra by the same key.
     */
    const val USER_ID = "USER_ID"

    /** A member's profile screen. */
    @JvmStatic
    fun stView(context: Context, userId: String): Intent =
        Intent(context, ActivityProfilePublic::class.java).putExtra(USER_ID, userId)
}
