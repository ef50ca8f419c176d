/*
 * ModelMember stores a member profile whose properties are bound to JSON keys by SerializedName
 * and stored through generated helpers such as createOrUpdate and findByUserIdByType. The
 * companion looks up the signed-in user's own record, typed TYPE_ME and keyed by the user id in
 * ModelCacheSecurity. It keeps a comma-joined ban list on that record and writes each change back
 * with createOrUpdate, doing nothing when no such record exists. mapper rewrites a raw JSONObject:
 * it flattens nested values and computes derived keys. The instance overrides expose the same
 * fields through MentionsModel and IMember.
 */
package me.fenveto.core_selsatra.kotlin.common.data

import com.selsatra.gen_models.ExJ
import com.selsatra.gen_models.annotations.Db
import com.selsatra.gen_models.annotations.GenArg
import com.selsatra.gen_models.annotations.GenExI
import com.selsatra.gen_models.annotations.GenExIs
import com.selsatra.gen_models.annotations.GenExJ
import com.selsatra.gen_models.annotations.GenMapper
import com.selsatra.gen_models.clearTable
import com.selsatra.gen_models.createOrUpdate
import com.selsatra.gen_models.findByUserIdByType
import com.selsatra.gen_models.isHideMyGroup
import com.selsatra.gen_models.unit.fieldCustomAdd
import com.selsatra.gen_models.unit.fieldJsonObjectUp
import com.selsatra.mentions.MentionsModel
import com.google.gson.annotations.SerializedName
import me.fenveto.core_selsatra.feature.utils.HelperDate
import me.fenveto.core_selsatra.kotlin._extensions.getLocationShort
import me.fenveto.core_selsatra.kotlin._interfaces.IMember
import org.json.JSONArray
import org.json.JSONObject

@Db(version = 80)
class ModelMember(
    @GenArg @GenExI(name = "getModelId") @SerializedName("user_id") var userId: String = "",
    @GenArg var type: String = ModelMember.TYPE_ME,
    @SerializedName("user_logo") var logo: String = "",
    @GenExIs @SerializedName("is_guest") var guest: String = "",
    @SerializedName("user_city") var city: String = "",
    @SerializedName("user_state") var state: String = "",
    @SerializedName("user_country") var country: String = "",
    @SerializedName("user_company") var company: String = "",

    // extension fields
    @GenExJ(index = 0, name = "getFullName") @SerializedName("user_prefix") var prefix: String = "",
    @GenExJ(index = 1, name = "getFullName") @SerializedName("user_fname") var fname: String = "",
    @GenExJ(index = 2, name = "getFullName") @SerializedName("user_middle_initial") var userMiddleInitial: String = "",
    @GenExJ(index = 3, name = "getFullName") @SerializedName("user_lname") var lname: String = "",
    @GenExJ(index = 4, name = "getFullName") @SerializedName("user_suffix") var userSuffix: String = "",
    // end extension fields

    @SerializedName("user_description") var description: String = "",
    @SerializedName("user_cell_phone") var cellPhone: String = "",
    @SerializedName("user_work_phone") var workPhone: String = "",
    @SerializedName("user_industry") var industry: String = "",
    @SerializedName("follow_note") var followNote: String = "",
    @SerializedName("user_lat") var userLat: String = "",
    @SerializedName("user_long") var userLong: String = "",
    @GenExIs @SerializedName("user_hide_location") var hideLocation: String = "",
    @SerializedName("follow_status") var followStatus: String = "",
    @SerializedName("user_created") var created: String = "",
    @GenExIs @SerializedName("is_member") var member: String = "",
    @GenExIs @SerializedName("is_hide_my_group") var hideMyGroup: String = "",
    @SerializedName("userCard") var userCard: ModelMemberCard = ModelMemberCard(),
    @SerializedName("addresses") var addresses: List<ModelMemberAddress> = emptyList(),
    @SerializedName("chapters") var chapters: List<ModelMemberChapter> = emptyList(),
    @SerializedName(ModelMember.MEMBER_CUSTOM) var memberCustom: ModelMemberCustom = ModelMemberCustom(),
    @SerializedName("flag_name") var flagText: String = "",
    @SerializedName("flag_bg_color") var flagColorBg: String = "",
    @SerializedName("flag_txt_color") var flagColorText: String = ""
) : MentionsModel, IMember {

    var uid: String = ""
    var countBookmarks: String = ""
    var countNotes: String = ""
    // Comma-joined user ids kept by updateMemberBan, addMemberBan and delMemberBan; an empty
    // string means no bans.
    var memberBanIds: String = ""

    companion object {
        const val MEMBER_CUSTOM = "member_custom"
        const val TYPE_ME = "TYPE_ME"
        const val TYPE_NEAR_ME = "TYPE_NEAR_ME"
        const val TYPE_BY_ID = "TYPE_BY_ID"
        const val TYPE_LIST = "TYPE_LIST"
        const val TYPE_CARD = "TYPE_CARD"

        /**
         * Takes the first record that matches both the cached user id and TYPE_ME, or null if
         * there is none.
         */
        fun getMe(): ModelMember? = ModelMember.findByUserIdByType(ModelCacheSecurity.getUserId(), ModelMember.TYPE_ME).firstOrNull()

        /**
         * With no own record this defaults to true, so groups are treated as hidden.
         */
        fun isHideMyGroup(): Boolean {
            val me = ModelMember.getMe()
            return if (me != null) me.isHideMyGroup() else true
        }

        /**
         * The table is cleared before the write, so the new user id and token replace whatever was
         * stored instead of sitting beside it.
         */
        @JvmStatic
        fun updateLogin(userId: String, token: String) {
            ModelCacheSecurity.clearTable()
            ModelCacheSecurity(userId, token).createOrUpdate()
        }

        /**
         * Replaces the whole list; an empty ids list stores an empty string.
         */
        fun updateMemberBan(ids: List<String>) {
            ModelMember.getMe()?.let {
                it.memberBanIds = ids.joinToString(separator = ",")
                it.createOrUpdate()
            }
        }

        fun delMemberBan(id: String) {
            ModelMember.getMe()?.let {
                it.memberBanIds = it.memberBanIds.split(",").toMutableList().apply {
                    // Removes every matching entry, including a duplicate left by addMemberBan.
                    removeAll { it == id }
                }.joinToString(separator = ",")
                it.createOrUpdate()
            }
        }

        fun addMemberBan(id: String) {
            ModelMember.getMe()?.let {
                // No duplicate check is made, and splitting an empty string gives [""], so adding
                // "42" to "" stores ",42", and adding it again stores ",42,42".
                it.memberBanIds = it.memberBanIds.split(",").toMutableList().apply {
                    add(id)
                }.joinToString(separator = ",")
                it.createOrUpdate()
            }
        }

        /**
         * Matches whole tokens only, so "4" does not match a stored "42"; returns false when there
         * is no own record.
         */
        fun memberIsBan(id: String): Boolean {
            ModelMember.getMe()?.let {
                return it.memberBanIds.split(",").contains(id)
            }
            return false
        }

        @GenMapper
        fun mapper(jsonObject: JSONObject): JSONObject {
            // A notifications array is replaced by its string form, and a missing key becomes the
            // string "[]", so the key always holds a string afterwards.
            jsonObject.apply {
                if (has("user_notifications")) getJSONArray("user_notifications")?.let { put("user_notifications", it.toString()) }
                else put("user_notifications", JSONArray().toString())
                // Derives user_member_date_val only when user_member_date is an Int, formatting
                // those seconds as MM/dd/yyyy; any other type yields null.
                fieldCustomAdd("user_member_date_val", *arrayOf("user_member_date")){
                    it["user_member_date"]?.let { value -> value as? Int }?.let {date -> HelperDate.dateFromSeconds("MM/dd/yyyy", date.toString())  }
                }
                fieldJsonObjectUp("userFlag")
                // The source keys come from the SerializedName values on ModelMemberCustom's
                // declared fields, found by reflection, so a newly annotated field there is
                // gathered into member_custom without changes here.
                fieldCustomAdd("member_custom", *ModelMemberCustom::class.java.declaredFields.mapNotNull { it.getAnnotation(SerializedName::class.java) }.map { it.value }.toTypedArray()){
                    JSONObject().apply {
                        for (key in it.keys){
                            put(key, it[key])
                        }
                    }
                }
                // Applies fieldJsonObjectUp("address") to each element of the addresses array in
                // place; a non-array value is left alone.
                fieldCustomAdd("addresses", *arrayOf("addresses->*")){
                    it["addresses->*"]?.let { jsonAddr -> jsonAddr as? JSONArray }?.apply {
                        for (i in 0 until length()){
                            getJSONObject(i).fieldJsonObjectUp("address")
                        }
                    }
                }
                // Gives "1" when the chapters array has zero or one entry and "0" otherwise, for
                // example two chapters give "0"; the instance's isHideMyGroup reads this field.
                fieldCustomAdd("is_hide_my_group", *arrayOf("chapters->*")){
                    it["chapters->*"]?.let { chapters -> chapters as? JSONArray }?.let { chapters -> if (chapters.length() <= 1) "1" else "0" }
                }
            }
            return jsonObject
        }
    }

    override val mentionId: String?
        get() = userId

    // ExJ.getFullName is tied by GenExJ to prefix, fname, userMiddleInitial, lname and userSuffix,
    // in index order 0 to 4; a null result becomes "".
    override val mentionName: String?
        get() = ExJ.getFullName(this) ?: ""

    override val mentionSubtitle: String?
        get() = memberCustom.occupation

    override val mentionIcon: String?
        get() = logo

    // Returns null rather than an empty string, unlike mentionSubtitle, which passes occupation
    // through unchanged.
    override fun getTitle(): String? {
        return if (memberCustom.occupation.isEmpty()) null else memberCustom.occupation
    }

    // Null for an empty address list; otherwise the list's short location.
    override fun getLocation(): String? {
        return if (addresses.isNullOrEmpty()) null else addresses.getLocationShort()
    }

    // Only the exact strings "1" and "true" count as a guest, so "", "0" and "TRUE" are all false.
    override fun isGuest(): Boolean {
        return guest == "1" || guest == "true"
    }

    override fun getId(): String? {
        return userId
    }

    // Same result as mentionName.
    override fun getName(): String? {
        return ExJ.getFullName(this) ?: ""
    }

    override fun getAvatar(): String? {
        return logo
    }
}
