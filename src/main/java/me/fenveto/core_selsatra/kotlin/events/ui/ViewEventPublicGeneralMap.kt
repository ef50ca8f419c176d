/*
 * One command for an event's map page: open a PDF at this URL.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import com.arellomobile.mvp.MvpView

interface ViewEventPublicGeneralMap : MvpView {
    fun openPdfFile(url: String)
}
