/*
 * Commands for a ratings screen: two progress indicators, the event's ratings to show, and
 * confirmation that a rating was sent.
 */
package me.fenveto.core_selsatra.kotlin.common.ui

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.data.local.models.common.RatingCommon

interface ViewRatings : MvpView {
    fun stateLoadProgressBar(state: Boolean)
    fun setupEventRatings(ratings: List<RatingCommon>)
    fun stateProgressBar(state: Boolean)
    fun sendRatingSuccess()
}
