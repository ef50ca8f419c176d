package me.fenveto.core_selsatra.kotlin.common.data

import com.google.gson.annotations.SerializedName

/** A member reduced to id and display name, as the member lists of the server return it. */
class ModelMemberShort(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = ""
) {
    companion object {
        /** The members' ids, each once. */
        fun getUniqueIds(list: ArrayList<ModelMemberShort>): List<String> = list.map { it.id }.distinct()
    }
}
