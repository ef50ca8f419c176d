/*
 * Maps one chat member from the server onto IMember, so ModelChatGroup.getUsers can return its
 * users list without converting it.
 */
package me.fenveto.core_selsatra.kotlin.chat.data

import com.google.gson.annotations.SerializedName
import me.fenveto.core_selsatra.kotlin._interfaces.IMember

/** A member of a ModelChatGroup; foreignUid is the chat's uid. */
class ModelChatGroupUser(
    @SerializedName("id") var idModel: String = "",
    @SerializedName("name") var nameModel: String = "",
    @SerializedName("image") var image: String = ""
) : IMember {

    var foreignUid: String = ""
    var uid: String = ""

    override fun getId(): String = idModel
    override fun getName(): String = nameModel
    override fun getAvatar(): String = image
    /**
     * Chat members carry no title, location or guest flag, so these return fixed values: empty
     * strings and false.
     */
    override fun getTitle(): String = ""
    override fun getLocation(): String = ""
    override fun isGuest(): Boolean = false
}
