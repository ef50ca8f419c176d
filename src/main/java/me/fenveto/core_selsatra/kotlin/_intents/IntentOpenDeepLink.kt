package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import me.fenveto.core_selsatra.feature.chat.activities.ChatMessageOpenIdActivity
import me.fenveto.core_selsatra.feature.utils.HelperUtils

object IntentOpenDeepLink {
    /** The screen of a link "<key>://<kind>/<id>", as a link message of that kind opens it; null for another key or kind. */
    @JvmStatic
    fun getIntent(context: Context, link: Uri): Intent? {
        val id = link.lastPathSegment
        if (link.scheme != HelperUtils.getDeeplinkingKey(context) || id == null) return null
        return when (link.host) {
            "news" -> IntentNews.stView(context, id)
            "poll" -> IntentNews.stViewPoll(context, id)
            "forum" -> IntentForum.stView(context, id)
            "event" -> IntentEvents.stView(context, id)
            "event-agenda" -> IntentEvents.stViewAgenda(context, id)
            "chat" -> Intent(context, ChatMessageOpenIdActivity::class.java).setData(link)
            else -> null
        }
    }
}
