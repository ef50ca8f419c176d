package me.fenveto.core_selsatra.kotlin._interfaces

import com.stfalcon.chatkit.commons.models.IUser

/** A member as lists and chats show it. */
interface IMember : IUser {
    override fun getId(): String?
    override fun getName(): String?
    override fun getAvatar(): String?
    fun getTitle(): String?
    fun getLocation(): String?
    fun isGuest(): Boolean
}
