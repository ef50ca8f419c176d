/*
 * Commands for the events calendar: a refresh indicator, a month's events with its from and to
 * bounds, and a filter's chosen values.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.data.local.models.events.events.Event

interface ViewCalendar : MvpView {
    fun stateRefreshingView(state: Boolean)
    fun setAdapterItems(from: Int, to: Int, events: List<Event>)
    fun changeFilter(type: String, value: ArrayList<String>)
}
