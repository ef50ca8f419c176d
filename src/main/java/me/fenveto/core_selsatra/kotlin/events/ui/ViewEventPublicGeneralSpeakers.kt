/*
 * One command: show the event's speakers as the list's rows.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.kotlin.events.data.ModelEventSpeaker

interface ViewEventPublicGeneralSpeakers : MvpView {
    fun setAdapterItems(speakers: List<ModelEventSpeaker>)
}
