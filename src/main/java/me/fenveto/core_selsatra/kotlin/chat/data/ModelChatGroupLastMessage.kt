package me.fenveto.core_selsatra.kotlin.chat.data

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IMessage
import java.util.Date

/**
 * The last message of a ModelChatGroup; foreignUid is the chat's uid. Its date is the server's
 * epoch seconds in milliseconds, as a Date's time is.
 */
class ModelChatGroupLastMessage(
    @SerializedName("id") var idModel: String = "",
    @SerializedName("text") var message: String = "",
    @SerializedName("created_at") var createdAtModel: String = "",
    @SerializedName("user") var userModel: ModelChatGroupLastMessageUser = ModelChatGroupLastMessageUser()
) : IMessage {

    var foreignUid: String = ""
    var uid: String = ""

    override fun getId(): String = idModel
    override fun getText(): String = message
    override fun getUser(): ModelChatGroupLastMessageUser = userModel
    override fun getCreatedAt(): Date = Date((createdAtModel.toLongOrNull() ?: 0) * 1000)
}
