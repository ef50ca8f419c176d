package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

/**
 * A nested reply of a ModelReplies; foreignUid is the parent's uid. All parameters have defaults,
 * so Gson can use the no-arg constructor and absent keys stay empty strings.
 */
class ModelRepliesChildren(
    @SerializedName("reply_id")
    var id: String = "",
    @SerializedName("parent_id")
    var parentId: String = "",
    @SerializedName("upvote")
    var upvote: String = "",
    @SerializedName("has_child")
    var hasChild: String = "",
    @SerializedName("reply_text")
    var text: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("upvote_count")
    var voteCount: String = "",
    @SerializedName("model_id")
    var modelId: String = "",
    @SerializedName("reply_count")
    var replyCount: String = ""
) {

    var foreignUid: String = ""

    var uid: String = ""

    companion object
}
