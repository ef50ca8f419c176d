/*
 * Declares what a presenter may tell one group chat screen: message lists and new or updated
 * messages, progress states, rename and exit results, pickers, and adding users by id.
 */
package me.fenveto.core_selsatra.kotlin.chat.ui

import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup

/** The group chat screen. */
interface ViewChatMessageGroup : BaseMvpView {
    /**
     * clearAll chooses between replacing the shown list and extending it.
     */
    fun setAllMessageGroup(list: List<MessageGroup>, clearAll: Boolean)
    fun stateProgressBarLoadAllMessages(show: Boolean)
    fun stateProgressLoadMore(show: Boolean)
    fun addNewMessageGroup(model: MessageGroup)
    fun stateProgressBar(show: Boolean)
    fun stateProgressMessageAttachment(show: Boolean)
    fun renameChatSuccess(name: String)
    fun exitChatSuccess()
    fun updateUnreadMessage(model: MessageGroup)
    fun openImagePicker()
    fun openFilePicker()
    fun addUser(userIds: ArrayList<String>)
}
