/*
 * Retrofit calls that rate an event or an agenda session and fetch one poll. Each emits a Response
 * even on an HTTP error, so callers must check its status.
 */
package me.fenveto.core_selsatra.data.remote;

import io.reactivex.Single;
import me.fenveto.core_selsatra.data.remote.models.common.PollResponse;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Server calls shared by the events and their agendas: the member's ratings; a poll.
 */
public interface ApiCommonOld {
    /**
     * Form post of the member's stars: the rating id goes in the path and the event id in the
     * body.
     */
    @FormUrlEncoded
    @POST("ratings/{id}/event")
    Single<Response<Void>> setEventRating(@Path("id") String ratingId, @Field("event_id") String eventId, @Field("rating") int rating);

    @FormUrlEncoded
    @POST("ratings/{id}/agenda")
    Single<Response<Void>> setAgendaRating(@Path("id") String ratingId, @Field("agenda_id") String agendaId, @Field("rating") int rating);

    /**
     * The poll id is an int here, while the rating calls take String ids.
     */
    @GET("polls/{id}")
    Single<Response<PollResponse>> getPollView(@Path("id") int id);
}
