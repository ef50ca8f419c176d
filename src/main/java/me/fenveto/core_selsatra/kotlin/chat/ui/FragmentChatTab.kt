package me.fenveto.core_selsatra.kotlin.chat.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The Messages section of the main screen; shows its title. */
class FragmentChatTab : BaseFragment(R.layout.fragment_chat_tab)
