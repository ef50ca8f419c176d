/*
 * Declares what a presenter may tell one direct chat screen: progress for loading, paging and
 * attachments; new, updated and full message lists; pickers; blocking; and moves to a group chat.
 */
package me.fenveto.core_selsatra.kotlin.chat.ui

import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect

/** The direct chat screen. */
interface ViewChatMessageDirect : BaseMvpView {
    fun stateProgressBar(show: Boolean)
    fun stateProgressBarLoadAllMessages(show: Boolean)
    fun stateProgressLoadMore(show: Boolean)
    fun addNewMessageDirect(model: MessageDirect)
    fun updateUnreadMessage(model: MessageDirect)
    fun openImagePicker()
    fun openFilePicker()
    fun stateProgressMessageAttachment(show: Boolean)
    fun updateTitleBlocked(blockedName: String)
    fun openDialogYouBlocked(userName: String)
    fun finishActivity()
    /**
     * clearAll chooses between replacing the shown messages and adding to them.
     */
    fun setAllMessageDirect(messageDirectList: List<MessageDirect>, clearAll: Boolean)
    fun createChatGroup(userIds: ArrayList<String>)
    fun openChatGroup(chatGroupId: String, userIds: ArrayList<String>, chatName: String)
}
