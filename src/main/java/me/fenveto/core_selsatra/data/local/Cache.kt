package me.fenveto.core_selsatra.data.local

import io.reactivex.Flowable
import me.fenveto.core_selsatra.data.local.db.DbHelper
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView

/** The app's local caches. */
class Cache {
    @JvmField
    val mDbHelper = DbHelper()

    fun getEventViewDb(id: String): Flowable<EventView> = mDbHelper.dbHelperEvents.getEventViewDb(id)

    fun saveEventViewDb(eventView: EventView) = mDbHelper.dbHelperEvents.saveEventViewDb(eventView)
}
