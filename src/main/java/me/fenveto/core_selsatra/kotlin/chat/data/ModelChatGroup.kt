package me.fenveto.core_selsatra.kotlin.chat.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.selsatra.gen_models.findByType
import com.stfalcon.chatkit.commons.models.IDialog
import me.fenveto.core_selsatra.kotlin._interfaces.IMember

/**
 * A chat as its list shows it to the user: "direct" or "group", the members, the last message and
 * the user's unread count and mute. The first page of each type is stored (ApiChat.getListChat).
 */
class ModelChatGroup(
    @SerializedName("id") var idModel: String = "",
    @SerializedName("owner_id") var ownerId: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("active") var active: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("muted") var muted: String = "",
    @SerializedName("unread_count") var unreadCountModel: String = "",
    @SerializedName("users") var usersModel: List<ModelChatGroupUser> = emptyList(),
    @SerializedName("last_message") var lastMessageModel: ModelChatGroupLastMessage = ModelChatGroupLastMessage()
) : IDialog<ModelChatGroupLastMessage> {

    var uid: String = ""
    var totalItems: String = ""

    override fun getId(): String = idModel

    override fun getDialogName(): String = name

    /** The members' image urls as a JSON array, "" when none has one. */
    override fun getDialogPhoto(): String =
        usersModel.map { it.image }.filter { it.isNotEmpty() }.let { if (it.isEmpty()) "" else Gson().toJson(it) }

    override fun getUsers(): List<IMember> = usersModel

    override fun getLastMessage(): ModelChatGroupLastMessage = lastMessageModel

    override fun getUnreadCount(): Int = unreadCountModel.toIntOrNull() ?: 0

    companion object {
        /** The stored chats of the type, in the order the server gave them. */
        @JvmStatic
        fun findByTypeSt(type: String): List<ModelChatGroup> = findByType(type)
    }
}
