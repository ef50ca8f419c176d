/*
 * Commands for a session's question list: refresh and progress indicators, and rows that replace
 * or extend the list, each with a more flag.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion

interface ViewAgendaQuestions : MvpView {
    fun stateRefreshingView(state: Boolean)
    fun stateProgressBar(state: Boolean)
    fun setAdapterItems(items: List<EventAgendaQuestion>, more: Boolean)
    fun addAdapterItems(items: List<EventAgendaQuestion>, more: Boolean)
}
