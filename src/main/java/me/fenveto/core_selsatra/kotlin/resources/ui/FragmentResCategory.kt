package me.fenveto.core_selsatra.kotlin.resources.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The Resources section of the main screen; shows its title. */
class FragmentResCategory : BaseFragment(R.layout.fragment_res_category)
