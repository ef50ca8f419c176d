/*
 * Retrofit calls for the event list and detail, the schedule and follow toggles, top speakers,
 * filter lists and agenda questions. Each toggle is a POST and a DELETE on the same path, one to
 * set the state and one to clear it. Calls typed Single of Response emit the response even on a
 * non-2xx status.
 */
package me.fenveto.core_selsatra.data.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion;
import me.fenveto.core_selsatra.data.remote.models.events.EventResponse;
import me.fenveto.core_selsatra.data.remote.models.events.SpeakersTopResponse;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCommonSelect;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Server calls of the events. Calls whose answer the presenters ignore return the body, so that a
 * refusal reaches their error paths.
 */
public interface ApiEventsOld {
    /**
     * The events overlapping [from, to] (epoch seconds), in start order; each non-empty list
     * narrows them.
     */
    @GET("events")
    Single<Response<List<EventResponse>>> getEvents(@QueryMap HashMap<String, String> filters, @Query("tags[]") ArrayList<String> tags,
                                                    @Query("cats[]") ArrayList<String> cats, @Query("chapters[]") ArrayList<String> chapters,
                                                    @Query("from") int from, @Query("to") int to);

    /**
     * Detail of one event. A refused lookup still arrives as a Response, so check its status
     * before reading the body.
     */
    @GET("events/{id}")
    Single<Response<EventResponse>> getViewEvent(@Path("id") String id);

    /**
     * Adds the event to the member's schedule; the DELETE on the same path below takes it off.
     */
    @POST("events/{id}/schedule")
    Single<ResponseBody> eventsAddSchedule(@Path("id") String id);

    @DELETE("events/{id}/schedule")
    Single<ResponseBody> eventsDeleteSchedule(@Path("id") String id);

    /**
     * Follow and unfollow mirror the schedule pair on the follow path.
     */
    @POST("events/{id}/follow")
    Single<ResponseBody> eventFollow(@Path("id") String id);

    @DELETE("events/{id}/follow")
    Single<ResponseBody> eventUnFollow(@Path("id") String id);

    /**
     * Top speakers of one event, wrapped in Response like the detail call.
     */
    @GET("events/{id}/speakers-top")
    Single<Response<SpeakersTopResponse>> getSpeakersTop(@Path("id") String id);

    /** A page of the chapters, categories and tags that the calendar filters by. */
    @GET("events/chapters")
    Single<List<ModelCommonSelect>> getChapters(@Query("page") int page);

    /**
     * Each call returns a single page, chosen by the page query, the same way as getChapters.
     */
    @GET("events/categories")
    Single<List<ModelCommonSelect>> getCategories(@Query("page") int page);

    @GET("events/tags")
    Single<List<ModelCommonSelect>> getTags(@Query("page") int page);

    /** A page of a session's questions, with X-Pagination-Page-Count. */
    @GET("agenda/{id}/questions")
    Single<Response<List<EventAgendaQuestion>>> getAllQuestions(@Path("id") String sessionId, @Query("page") int page);

    /**
     * The path id is the value EventAgendaQuestion reads from its "id" field. The DELETE below
     * withdraws the upvote.
     */
    @POST("questions/{id}/upvote")
    Single<ResponseBody> upvoteQuestion(@Path("id") int id);

    @DELETE("questions/{id}/upvote")
    Single<ResponseBody> upvoteQuestionDelete(@Path("id") int id);

    /**
     * Form post; session_id is an int here, while getAllQuestions takes the session as a String
     * path id.
     */
    @FormUrlEncoded
    @POST("questions")
    Single<ResponseBody> createQuestion(@Field("text") String text, @Field("session_id") int sessionId);

    /**
     * Schedule toggle for an agenda session, following the same POST/DELETE pattern as events.
     */
    @POST("agenda/{id}/schedule")
    Single<ResponseBody> addAgendaScheduled(@Path("id") String id);

    @DELETE("agenda/{id}/schedule")
    Single<ResponseBody> delAgendaScheduled(@Path("id") String id);
}
