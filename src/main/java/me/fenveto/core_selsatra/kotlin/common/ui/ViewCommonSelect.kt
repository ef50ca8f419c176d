/*
 * Commands a presenter sends to a paged selection list: the refresh indicator, rows that replace
 * or extend it, and ids to disable; AddToEndStrategy replays each queued command in order on
 * re-attach.
 */
package me.fenveto.core_selsatra.kotlin.common.ui

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import me.fenveto.core_selsatra.base.BaseMvpView

@StateStrategyType(AddToEndStrategy::class)
interface ViewCommonSelect : BaseMvpView {
    fun stateRefreshingView(show: Boolean)
    fun setAdapterItems(items: List<Any?>?)
    fun addAdapterItems(items: List<Any?>?)
    fun addDisable(ids: List<String>)
}
