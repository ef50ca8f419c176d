/*
 * Declares what a presenter may tell the direct chat list: refresh and progress states, replacing
 * or appending pages of ModelChatGroup, and updating or adding a single chat.
 */
package me.fenveto.core_selsatra.kotlin.chat.ui

import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup

/** The list of direct chats. */
interface ViewChatDialogDirect : BaseMvpView {
    fun stateRefreshingView(state: Boolean)
    fun stateProgressBar(state: Boolean)
    fun setAdapterItems(items: List<ModelChatGroup>)
    fun addAdapterItems(items: List<ModelChatGroup>)
    fun updateDirectDialog(dialog: ModelChatGroup)
    fun addNewDirectDialog(dialog: ModelChatGroup)
}
