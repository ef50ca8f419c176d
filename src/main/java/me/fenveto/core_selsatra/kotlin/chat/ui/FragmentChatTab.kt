/*
 * Shows the direct and group chat lists under a two-tab bar. Both list fragments are added once
 * into the same container, and the tab listener only switches which one is visible.
 */
package me.fenveto.core_selsatra.kotlin.chat.ui

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.feature.chat.fragments.ChatDialogDirectFragment
import me.fenveto.core_selsatra.feature.chat.fragments.ChatDialogGroupFragment

/**
 * The Messages section of the main screen: tabs Direct and Groups over their lists. Both lists
 * stay added, the other one hidden, so that both follow the chat events.
 */
class FragmentChatTab : BaseFragment(R.layout.fragment_chat_tab) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lists = listOf(ChatDialogDirectFragment(), ChatDialogGroupFragment())
        // Both lists are added in one transaction and the group list is hidden at once, so Direct
        // (tab 0) is the one shown first.
        childFragmentManager.beginTransaction().apply { lists.forEach { add(R.id.containerChat, it) } }.hide(lists[1]).commit()
        view.findViewById<TabLayout>(R.id.tabsChat).apply {
            addTab(newTab().setText(R.string.chat_tab_direct))
            addTab(newTab().setText(R.string.chat_tab_groups))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab positions 0 and 1 index lists, so 1 - position is the other list:
                    // selecting tab 1 hides lists[0] and shows lists[1]. This works only while
                    // there are exactly two tabs.
                    childFragmentManager.beginTransaction().hide(lists[1 - tab.position]).show(lists[tab.position]).commit()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }
}
