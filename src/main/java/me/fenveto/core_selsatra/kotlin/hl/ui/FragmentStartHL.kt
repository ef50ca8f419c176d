package me.fenveto.core_selsatra.kotlin.hl.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The Higher Logic section of the main screen; shows its title. */
class FragmentStartHL : BaseFragment(R.layout.fragment_start_hl)
