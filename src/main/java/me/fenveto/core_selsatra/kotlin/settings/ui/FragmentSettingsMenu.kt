package me.fenveto.core_selsatra.kotlin.settings.ui

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment

/** The Settings section of the main screen; shows its title. */
class FragmentSettingsMenu : BaseFragment(R.layout.fragment_settings_menu)
