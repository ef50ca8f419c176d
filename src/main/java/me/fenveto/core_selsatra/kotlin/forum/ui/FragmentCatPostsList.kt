package me.fenveto.core_selsatra.kotlin.forum.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The Discussions section of the main screen; shows its title. */
class FragmentCatPostsList : BaseFragment(R.layout.fragment_cat_posts_list)
