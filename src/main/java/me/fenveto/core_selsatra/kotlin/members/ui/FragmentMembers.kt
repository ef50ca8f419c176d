package me.fenveto.core_selsatra.kotlin.members.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The App Users section of the main screen; shows its title. */
class FragmentMembers : BaseFragment(R.layout.fragment_members)
