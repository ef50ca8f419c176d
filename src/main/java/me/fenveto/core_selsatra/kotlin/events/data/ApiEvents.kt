package me.fenveto.core_selsatra.kotlin.events.data

import io.reactivex.Single
import me.fenveto.core_selsatra.data.remote.models.events.EventResponse
import okhttp3.Headers
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Server calls of the events with Kotlin models: the attendees (with their headers), a session, my schedule. */
class ApiEvents(retrofit: Retrofit) {
    private interface Api {
        @GET("events/{id}/users")
        fun getEventUsers(@Path("id") eventId: String, @Query("page") page: Int, @Query("per-page") perPage: Int): Single<Response<List<ModelEventUser>>>

        @GET("agenda/{id}")
        fun getViewAgenda(@Path("id") agendaId: String): Single<ModelAgenda>

        @GET("schedule")
        fun getMySchedule(): Single<ModelMySchedule>
    }

    private val api = retrofit.create(Api::class.java)

    /**
     * A page of the event's attendees; the response's headers go to onHeaders, and page 1 is
     * stored for the event. The second and fourth arguments have no meaning that the callers show.
     */
    fun getEventUsers(eventId: String, unused: String?, page: Int, unusedFlag: Boolean, perPage: Int, onHeaders: (Headers) -> Unit): Single<List<ModelEventUser>> =
        api.getEventUsers(eventId, page, perPage).map { response ->
            if (!response.isSuccessful) throw HttpException(response)
            onHeaders(response.headers())
            response.body()!!.also { if (page == 1) ModelEventUser.saveByEventId(eventId, it) }
        }

    /** A session, with the caller's schedule state. */
    fun getViewAgenda(agendaId: String): Single<ModelAgenda> = api.getViewAgenda(agendaId)

    /** The caller's scheduled sessions and events. */
    fun getMySchedule(): Single<ModelMySchedule> = api.getMySchedule()
}

/** My schedule: the sessions and the events I scheduled. */
class ModelMySchedule(val sessions: List<ModelAgenda> = emptyList(), val events: List<EventResponse> = emptyList())
