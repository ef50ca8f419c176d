package me.fenveto.core_selsatra.data.remote;

import io.reactivex.Single;
import me.fenveto.core_selsatra.data.remote.models.chat.CreateChatResponse;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Chat calls of the older server API.
 */
public interface ApiChatOld {
    /**
     * Opens (or finds) the direct chat between the current user and userId.
     */
    @FormUrlEncoded
    @POST("chats/direct")
    Single<Response<CreateChatResponse>> createChatDirect(@Field("user_id") String userId);
}
