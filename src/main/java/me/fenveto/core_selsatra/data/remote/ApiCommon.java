package me.fenveto.core_selsatra.data.remote;

import java.util.List;

import io.reactivex.Single;
import me.fenveto.core_selsatra.data.remote.models.common.LoginResponse;
import me.fenveto.core_selsatra.kotlin.common.data.ModelBanner;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCommonSelect;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberShort;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Server calls shared by all features.
 */
public interface ApiCommon {
    @FormUrlEncoded
    @POST("login")
    Single<LoginResponse> login(@Field("username") String userName, @Field("password") String password);

    /**
     * The raw JSON of the current user's profile; the caller parses it.
     */
    @GET("profile")
    Single<ResponseBody> getProfile();

    /**
     * The members who have blocked the current user.
     */
    @GET("members/blocked-me")
    Single<List<ModelMemberShort>> getYouBlocked();

    /**
     * The members whom the current user has blocked.
     */
    @GET("members/blocked-by-me")
    Single<List<ModelMemberShort>> getBlockedMembers();

    /**
     * Uploads a file with its thumbnail; answers the file's id.
     */
    @Multipart
    @POST("files")
    Single<Integer> uploadFileId(@Part MultipartBody.Part file, @Part MultipartBody.Part thumb);

    @POST("banners/{uuid}/view")
    Single<Response<Void>> viewBanner(@Path("uuid") String uuid);

    /**
     * Forgets this device's push token.
     */
    @DELETE("push-token")
    Single<ResponseBody> removePushToken();

    /**
     * Ends the login: the server refuses its token afterwards.
     */
    @POST("logout")
    Single<ResponseBody> logout();

    @DELETE("account")
    Single<ResponseBody> deleteAccount();

    /**
     * Hides ("1") or shows ("0") my location to the other members.
     */
    @FormUrlEncoded
    @POST("profile/location")
    Single<ResponseBody> statusLocation(@Field("user_hide_location") String hide);

    /**
     * Saves the given fields of my profile (JSON); answers with my profile.
     */
    @POST("profile")
    Single<ResponseBody> saveProfile(@Body RequestBody profile);

    /** The banners of a page (place) of an item (id); maybe none. */
    @GET("banners")
    Single<List<ModelBanner>> getBanner(@Query("place") String place, @Query("id") String id);

    /**
     * A page of the kinds of notifications, a JSON array of id and name.
     */
    @GET("notifications")
    Single<Response<ResponseBody>> getNotifications(@Query("page") int page);

    /**
     * A page of the members who share their location, nearest first.
     */
    @GET("members/near-me")
    Single<List<ModelCommonSelect>> getNearMe(@Query("page") int page);

    /** Answers a poll: the chosen answers' ids, and a custom answer where one is given. */
    @FormUrlEncoded
    @POST("polls/{id}/answer")
    Single<Response<Void>> customPoll(@Path("id") String pollId, @Field("custom_answer") String customAnswer,
                                      @Field("answers[]") List<Integer> answerIds);
}
