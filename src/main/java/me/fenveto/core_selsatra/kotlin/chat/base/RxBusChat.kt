package me.fenveto.core_selsatra.kotlin.chat.base

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup

/* Chat events, posted on the RxBus by InitAfterLoginChat's listener and by the chat screens. */

/** A direct chat has a new message. */
class RxBusChatDirectActionUpdate(val value: ModelChatGroup)

/** A direct chat is new or changed. */
class RxBusChatDirectActionChange(val value: ModelChatGroup)

/** The other member has read a direct chat. */
class RxBusChatDirectActionRead(val value: ModelChatGroup)

class RxBusChatGroupActionUpdate(val value: ModelChatGroup)

class RxBusChatGroupActionChange(val value: ModelChatGroup)

class RxBusChatGroupActionRead(val value: ModelChatGroup)

/** The user has left the group chat of this id. */
class RxBusChatGroupActionLeave(val value: Int)

/** The direct chats are to be loaded anew. */
class RxBusUpdateAllChatDirect

/** A member has been blocked or unblocked. */
class RxBusChatBlockUser
