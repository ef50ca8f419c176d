package me.fenveto.core_selsatra.kotlin.events.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The Events section of the main screen; shows its title. */
class FragmentEventsList : BaseFragment(R.layout.fragment_events_list)
