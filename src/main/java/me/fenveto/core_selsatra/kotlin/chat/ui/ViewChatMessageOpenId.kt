package me.fenveto.core_selsatra.kotlin.chat.ui

import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.kotlin._interfaces.IMember

/** The screen that opens a chat from its id. */
interface ViewChatMessageOpenId : BaseMvpView {
    fun stateProgressBar(show: Boolean)
    fun openChatDirect(chatId: Int, userName: String, userId: Int)
    fun openChatGroup(chatId: Int, dialogName: String, users: List<IMember>)
    fun onBackPressed404()
}
