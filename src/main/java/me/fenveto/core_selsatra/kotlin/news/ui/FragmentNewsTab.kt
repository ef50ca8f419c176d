package me.fenveto.core_selsatra.kotlin.news.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The News Feed section of the main screen; shows its title. */
class FragmentNewsTab : BaseFragment(R.layout.fragment_news_tab)
