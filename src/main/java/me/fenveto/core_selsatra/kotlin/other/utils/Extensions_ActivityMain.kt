/*
 * Fills the activity's BaseMenu with a fixed sequence of items, each pairing an icon, a label and
 * a listener. Most listeners swap a fragment into the activity through replace, with a tag unique
 * to that item. Three listeners pass a URL to openUrl instead. The final item is appended only
 * when ModelSettingsApi.connectHigherLogic is non-blank, so whether it appears depends on that
 * setting's value at the moment setMenu runs.
 */
package me.fenveto.core_selsatra.kotlin.other.utils

import com.selsatra.links.openUrl

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.kotlin._base.BaseMenu
import me.fenveto.core_selsatra.kotlin._base.BaseMenuItem
import me.fenveto.core_selsatra.kotlin._base.BaseMenuItemListener
import me.fenveto.core_selsatra.kotlin.chat.ui.FragmentChatTab
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsApi
import me.fenveto.core_selsatra.kotlin.events.ui.FragmentEventsList
import me.fenveto.core_selsatra.kotlin.forum.ui.FragmentCatPostsList
import me.fenveto.core_selsatra.kotlin.hl.ui.FragmentStartHL
import me.fenveto.core_selsatra.kotlin.members.ui.FragmentMembers
import me.fenveto.core_selsatra.kotlin.members.ui.FragmentProfilePrivate
import me.fenveto.core_selsatra.kotlin.news.ui.FragmentNewsTab
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain
import me.fenveto.core_selsatra.kotlin.resources.ui.FragmentResCategory
import me.fenveto.core_selsatra.kotlin.schedule.ui.FragmentScheduleParent
import me.fenveto.core_selsatra.kotlin.settings.ui.FragmentSettingsMenu

fun ActivityMain.setMenu(isMember : Boolean) {
    // News Feed is the only item built with true as its third argument; every other item passes
    // false.
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_news_feed,"News Feed", true, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            // When status is false, the item's fragment replaces the current one and true is
            // returned. When status is already true, nothing is replaced and that true is passed
            // back, so this listener returns true either way. Example: status false on News Feed
            // runs replace(FragmentNewsTab(), "NEWS_FRAGMENT") and yields true.
            if(!status) {
                replace(FragmentNewsTab(), "NEWS_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_my_profile,"My Profile", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentProfilePrivate(), "PROFILE_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_res,"Resources", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentResCategory(), "RESOURCES_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_forum,"Discussions", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentCatPostsList(), "FORUM_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_memorial,"Memorial", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            // this@setMenu passes the activity as the context; a plain "this" inside the object
            // expression would mean the anonymous listener instead.
            if(!status) {
                "https://www.charity.example/memorial/?mobile_app=1".openUrl(this@setMenu)
                // Link items differ from fragment items here: status false in gives false out,
                // while a status of true is still returned unchanged as true.
                return false
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_members,"App Users", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentMembers(), "USERS_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_chat,"Messages", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentChatTab(), "CHAT_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_events,"Events", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentEventsList(), "EVENTS_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_my_schedule,"My Schedule", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentScheduleParent(), "SCHEDULE_PARENT_FRAGMENT")
                return true
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_store,"Store", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                "https://shop.example/".openUrl(this@setMenu)
                // Same pattern as the Memorial item: the page is opened and false is returned for
                // a false status.
                return false
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_about,"About Us", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                "https://www.charity.example/mobile/about/".openUrl(this@setMenu)
                return false
            }
            return status
        }
    }))
    findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_settings,"Settings", false, object : BaseMenuItemListener{
        override fun onListener(status: Boolean): Boolean {
            if(!status) {
                replace(FragmentSettingsMenu(), "SETTINGS_FRAGMENT")
                return true
            }
            return status
        }
    }))

    // isNotBlank treats an empty string and a whitespace-only one alike, so either leaves this
    // final item out; any other value adds it after Settings.
    ModelSettingsApi.connectHigherLogic.let {
        if(it.isNotBlank()) {
            findViewById<BaseMenu>(R.id.baseMenu).add(BaseMenuItem(R.drawable.menu_hl,"Higher Logic", false, object : BaseMenuItemListener{
                override fun onListener(status: Boolean): Boolean {
                    if(!status) {
                        // This conditional item follows the same rule as the other fragment items:
                        // status false swaps in FragmentStartHL under "HL_FRAGMENT_START", and it
                        // returns true in both branches.
                        replace(FragmentStartHL(), "HL_FRAGMENT_START")
                        return true
                    }
                    return status
                }
            }))
        }
    }
}
