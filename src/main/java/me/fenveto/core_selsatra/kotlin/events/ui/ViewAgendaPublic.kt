/*
 * Commands for a session page: a progress indicator, a banner, an EventView for sendAmplitude, the
 * session, the schedule button's state, and onBackPressed404.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView
import me.fenveto.core_selsatra.kotlin.common.data.ModelBanner
import me.fenveto.core_selsatra.kotlin.events.data.ModelAgenda

interface ViewAgendaPublic : MvpView {
    fun stateProgressBar(state: Boolean)
    fun setBanner(banner: ModelBanner)
    fun sendAmplitude(eventView: EventView)
    fun setAgenda(agenda: ModelAgenda)
    fun changeStateBtnSchedule(state: Boolean)
    fun onBackPressed404()
}
