/*
 * Opens a discussion in ActivityPlain, titled "Discussion" through ActivityPlain.TITLE, with its
 * id under FORUM_ID; "forum" deep links use it.
 */
package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityPlain

object IntentForum {
    /** A discussion. */
    @JvmStatic
    fun stView(context: Context, forumId: String): Intent =
        Intent(context, ActivityPlain::class.java).putExtra(ActivityPlain.TITLE, "Discussion").putExtra("FORUM_ID", forumId)
}
