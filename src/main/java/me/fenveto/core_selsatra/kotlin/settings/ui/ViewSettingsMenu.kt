/*
 * Declares the settings view's commands: the loading state replays its latest value on reattach,
 * while opening the welcome screen runs only once.
 */
package me.fenveto.core_selsatra.kotlin.settings.ui

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import me.fenveto.core_selsatra.base.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ViewSettingsMenu : BaseMvpView {
    fun stateRefreshingView(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWelcomeActivity()
}
