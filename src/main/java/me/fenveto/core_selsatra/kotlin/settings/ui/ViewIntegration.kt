/*
 * Declares the form view's commands: the refresh state and the model keep their latest call and
 * replay it on reattach, while close runs once and is not replayed.
 */
package me.fenveto.core_selsatra.kotlin.settings.ui

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import me.fenveto.core_selsatra.base.BaseMvpView
import org.json.JSONObject

@StateStrategyType(AddToEndSingleStrategy::class)
interface ViewIntegration : BaseMvpView {
    fun stateRefreshingView(show: Boolean)

    /** Shows the section's fields over my profile. */
    fun showModel(model: JSONObject)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
