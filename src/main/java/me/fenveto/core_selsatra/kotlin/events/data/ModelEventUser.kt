/*
 * An event attendee as the server sends it, plus two local fields that key it to its event in the
 * database. saveByEventId replaces an event's stored attendees and fills those fields;
 * findByEventIdSt reads them back.
 */
package me.fenveto.core_selsatra.kotlin.events.data

import com.google.gson.annotations.SerializedName
import com.selsatra.gen_models.GenModels

/** An attendee of an event, stored under the event's id (uid is "eventId:userId"). */
class ModelEventUser(
    @SerializedName("id")
    var eventUserId: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("prefix")
    var prefix: String = "",
    @SerializedName("fname")
    var fname: String = "",
    @SerializedName("lname")
    var lname: String = "",
    @SerializedName("occupation")
    var occupation: String = "",
    @SerializedName("company")
    var company: String = "",
    @SerializedName("guest")
    var guest: String = ""
) {

    var uid: String = ""

    var eventId: String = ""

    companion object {
        /** The attendees stored for the event. */
        fun findByEventIdSt(eventId: String): List<ModelEventUser> = GenModels.db.daoModelEventUser.findByEventId(eventId)

        /** Replaces the attendees stored for the event. */
        fun saveByEventId(eventId: String, users: List<ModelEventUser>) {
            val db = GenModels.db
            // The delete and the inserts run in one transaction, so they are applied together.
            db.runInTransaction {
                db.daoModelEventUser.deleteByEventId(eventId)
                // uid joins the two ids: event 7 and user 42 give "7:42", so the same member can
                // be stored once for each event.
                users.forEach { it.eventId = eventId; it.uid = "$eventId:${it.userId}"; db.daoModelEventUser.insert(it) }
            }
        }
    }
}
