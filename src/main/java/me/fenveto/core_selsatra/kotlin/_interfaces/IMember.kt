package me.fenveto.core_selsatra.kotlin._interfaces

/** A member as lists and chats show it. */
interface IMember {
    fun getId(): String?
    fun getName(): String?
    fun getAvatar(): String?
    fun getTitle(): String?
    fun getLocation(): String?
    fun isGuest(): Boolean
}
