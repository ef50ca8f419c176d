/*
 * Stores one member's latitude and longitude as strings keyed by user id, with companion helpers
 * that read or write the current user's record.
 */
package me.fenveto.core_selsatra.kotlin.common.data

import com.selsatra.gen_models.annotations.Db
import com.selsatra.gen_models.annotations.GenArg
import com.selsatra.gen_models.createOrUpdate
import com.selsatra.gen_models.findByLocationUserId
import com.google.gson.annotations.SerializedName

@Db(version = 80)
class ModelMemberLocation(
    @SerializedName("user_id")
    @GenArg
    var locationUserId: String = "",
    @SerializedName("user_lat")
    var userLat: String = "",
    @SerializedName("user_long")
    var userLong: String = ""
) {
    var uid: String = ""

    companion object {
        /**
         * Looks up records for the current user id and yields the first one, or null when none is
         * stored.
         */
        val meLocation: ModelMemberLocation?
            get() = findByLocationUserId(ModelCacheSecurity.getUserId()).firstOrNull()

        fun update(lat: Double, lng: Double) {
            ModelMemberLocation(ModelCacheSecurity.getUserId(), lat.toString(), lng.toString()).createOrUpdate()
        }
    }
}
