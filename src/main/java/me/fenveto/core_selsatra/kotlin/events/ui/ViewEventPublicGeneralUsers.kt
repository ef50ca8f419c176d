/*
 * One command: show these event attendees as the list's rows.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser

interface ViewEventPublicGeneralUsers : MvpView {
    fun setAdapterItems(items: List<ModelEventUser>)
}
