/*
 * Builds the ActivityPlain Intents for news items and polls. Each sets the screen title through
 * ActivityPlain.TITLE and puts the id under its own key, NEWS_ID or POLL_ID. These are the targets
 * of the "news" and "poll" deep links.
 */
package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityPlain

object IntentNews {
    /** A news item. */
    @JvmStatic
    fun stView(context: Context, newsId: String): Intent =
        Intent(context, ActivityPlain::class.java).putExtra(ActivityPlain.TITLE, "News").putExtra("NEWS_ID", newsId)

    /** A poll. */
    @JvmStatic
    fun stViewPoll(context: Context, pollId: String): Intent =
        Intent(context, ActivityPlain::class.java).putExtra(ActivityPlain.TITLE, "Poll").putExtra("POLL_ID", pollId)
}
