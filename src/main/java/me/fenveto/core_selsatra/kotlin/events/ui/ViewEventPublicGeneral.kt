/*
 * Commands for an event's general page: a refresh indicator, a banner, and the on or off state of
 * the schedule and follow buttons.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.kotlin.common.data.ModelBanner

interface ViewEventPublicGeneral : MvpView {
    fun stateRefreshingView(state: Boolean)
    fun setBanner(banner: ModelBanner)
    fun changeStateBtnSchedule(state: Boolean)
    fun changeStateBtnFollow(state: Boolean)
}
