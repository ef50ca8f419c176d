package me.fenveto.core_selsatra.kotlin.schedule.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The My Schedule section of the main screen; shows its title. */
class FragmentScheduleParent : BaseFragment(R.layout.fragment_schedule_parent)
