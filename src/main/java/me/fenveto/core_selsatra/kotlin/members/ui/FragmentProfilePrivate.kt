package me.fenveto.core_selsatra.kotlin.members.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The My Profile section of the main screen; shows its title. */
class FragmentProfilePrivate : BaseFragment(R.layout.fragment_profile_private)
