/*
 * Commands for a survey screen: two progress indicators, the event's surveys to show, and
 * confirmation that a poll answer was sent.
 */
package me.fenveto.core_selsatra.kotlin.common.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.data.local.models.common.ModelViewSurvey

interface ViewSurvey : MvpView {
    fun stateLoadProgressBar(state: Boolean)
    fun setupEventSurveys(surveys: List<ModelViewSurvey>)
    fun stateProgressBar(state: Boolean)
    fun sendPollSuccess()
}
