/*
 * Declares view commands for showing a ModelMember and a refreshing state; under
 * AddToEndSingleStrategy, each command keeps only its latest call and replays it on reattach.
 */
package me.fenveto.core_selsatra.kotlin.members.ui

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

@StateStrategyType(AddToEndSingleStrategy::class)
interface ViewProfilePublic : BaseMvpView {
    fun showMember(member: ModelMember)
    fun stateRefreshingView(state: Boolean)
}
