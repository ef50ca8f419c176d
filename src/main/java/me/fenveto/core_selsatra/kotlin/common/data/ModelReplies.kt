/*
 * Models a reply to a news item or forum thread. mapper rewrites the incoming JSON in place:
 * addCommonVal derives reply_id, model_id and type from whichever news or forum keys exist. The
 * nested replies tree is flattened by repliesList, sorted by created time in repliesOrderByDate,
 * then regrouped by repliesOrderByParent so descendants follow their reply.
 */
package me.fenveto.core_selsatra.kotlin.common.data

import com.selsatra.gen_models.annotations.Db
import com.selsatra.gen_models.annotations.GenArg
import com.selsatra.gen_models.annotations.GenExI
import com.selsatra.gen_models.annotations.GenExIs
import com.selsatra.gen_models.annotations.GenMapper
import com.selsatra.gen_models.unit.fieldCustomAdd
import com.google.gson.annotations.SerializedName

import org.json.JSONArray
import org.json.JSONObject

@Db(version = 80)
class ModelReplies(
    @SerializedName("type")
    @GenArg
    var type: String = TYPE_NEWS,

    @SerializedName("reply_id")
    @GenExI(name = "getModelId")
    @GenArg
    var id: String = "",

    @SerializedName("parent_id")
    @GenExI(name = "getModelParentId")
    @GenArg
    var parentId: String = "0",

    @SerializedName("upvote")
    @GenExIs
    var upvote: String = "",

    @SerializedName("has_child")
    @GenExIs
    var hasChild: String = "",

    @SerializedName("reply_text")
    var text: String = "",

    @SerializedName("status")
    @GenExIs
    var status: String = "",

    @SerializedName("created")
    var created: String = "",

    @SerializedName("upvote_count")
    var voteCount: String = "",

    @SerializedName("model_id")
    var modelId: String = "",

    @SerializedName("reply_count")
    var replyCount: String = "0",

    @SerializedName("replies")
    var replies: List<ModelRepliesChildren> = emptyList(),

    @SerializedName("user")
    var user: ModelRepliesUser = ModelRepliesUser()
) {

    var uid: String = ""

    companion object {

        /**
         * addCommonVal picks TYPE_NEWS when news_reply_id is present, otherwise TYPE_FORUM.
         */
        const val TYPE_NEWS = "TYPE_NEWS"
        const val TYPE_FORUM = "TYPE_FORUM"

        @GenMapper
        fun mapper(jsonObject: JSONObject): JSONObject = jsonObject.apply {
            // Fills reply_id, model_id and type on the outer object itself; the flattened children
            // get the same values below.
            addCommonVal()
            fieldCustomAdd(
                "replies",
                "replies->*",
                f = {
                    // Flattens the nested replies, sorts them by date and groups children under their parents
                    JSONArray(
                        repliesOrderByParent(repliesOrderByDate(repliesList(jsonObject.getJSONArray("replies"))))
                            .onEach { it.addCommonVal() }
                    )
                }
            )
        }

        /**
         * With parentId 0 every reply not yet placed qualifies, so orphans still appear in date
         * order, each followed at once by its descendants. Nested calls get the map's values in
         * insertion order, so siblings there keep their date order too.
         */
        private fun repliesOrderByParent(list: ArrayList<JSONObject>, parentId: Int = 0): ArrayList<JSONObject> = ArrayList<JSONObject>().apply {
            val repliesById = LinkedHashMap<Int, JSONObject>()
            list.forEach {
                repliesById[it.getId()] = it
            }
            list.forEach {
                // contains checks the result list, including descendants added by addAll, so a
                // reply already placed under its parent is skipped later. Example: date order
                // [B(id 2, parent 1), A(id 1, parent 0)] gives B then A, since at the top level B
                // qualifies before its parent is reached.
                if (!contains(it)
                    && (parentId == 0 || parentId == it.getInt("parent_id"))) {
                    val id = it.getId()
                    add(it)
                    repliesById.remove(id)
                    addAll(repliesOrderByParent(ArrayList(repliesById.values), id))
                }
            }
        }

        /**
         * Keyed by reply id, so a duplicate id keeps only the last object; sortedBy is stable, so
         * equal created values stay in input order. Example: created 30, 10, 20 gives the second,
         * third, then first reply.
         */
        private fun repliesOrderByDate(list: List<JSONObject>): ArrayList<JSONObject> = ArrayList<JSONObject>().apply {
            val repliesById = HashMap<Int, JSONObject>()
            val createdMap = LinkedHashMap<Int, Long>()
            list.forEach {
                repliesById[it.getId()] = it
                createdMap[it.getId()] = it.getLong("created")
            }
            createdMap
                .toList()
                .sortedBy { (_, value) -> value }
                .toMap()
                .entries
                .forEach {
                    // Every key came from the same ids put into repliesById, so this lookup finds
                    // an entry.
                    add(repliesById[it.key]!!)
                }
        }

        /**
         * Walks depth-first and appends a reply's descendants before the reply itself, so this
         * output is not yet in date order.
         */
        private fun repliesList(value: JSONArray): ArrayList<JSONObject> = ArrayList<JSONObject>().apply {
            for (i in 0 until value.length()) {
                val obj = value.getJSONObject(i)
                if (obj.has("replies")) {
                    // reply_count becomes the number of direct children, counted before the nested
                    // array is removed.
                    obj.put("reply_count", obj.getJSONArray("replies").length())
                    if (obj.getJSONArray("replies").length() != 0) {
                        addAll(repliesList(obj.getJSONArray("replies")))
                    }
                    obj.remove("replies")
                }
                add(obj)
            }
        }

        /**
         * Throws JSONException when neither id key is present, because getInt fails on a missing
         * key.
         */
        private fun JSONObject.getId(): Int = if (has("news_reply_id")) {
            getInt("news_reply_id")
        } else {
            getInt("forum_reply_id")
        }

        private fun JSONObject.getModelId(): Int = if (has("news_id")) {
            getInt("news_id")
        } else {
            getInt("forum_id")
        }

        private fun JSONObject.addCommonVal() {
            put("reply_id", getId())
            put("model_id", getModelId())
            put("type", if (has("news_reply_id")) TYPE_NEWS else TYPE_FORUM)
        }
    }
}
