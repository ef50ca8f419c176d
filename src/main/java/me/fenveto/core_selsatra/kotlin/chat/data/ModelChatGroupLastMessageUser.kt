/*
 * Maps the server's author of a chat's last message onto chatkit's IUser, so the chat list can
 * show that author's name and image; keys missing from the JSON stay empty strings.
 */
package me.fenveto.core_selsatra.kotlin.chat.data

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IUser

/** The author of a ModelChatGroupLastMessage; foreignUid is the chat's uid. */
class ModelChatGroupLastMessageUser(
    @SerializedName("id") var idModel: String = "",
    @SerializedName("name") var nameModel: String = "",
    @SerializedName("image") var image: String = ""
) : IUser {

    var foreignUid: String = ""
    var uid: String = ""

    override fun getId(): String = idModel
    override fun getName(): String = nameModel
    override fun getAvatar(): String = image
}
