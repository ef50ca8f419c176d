package me.fenveto.core_selsatra.data.remote

import io.reactivex.Flowable
import io.reactivex.Single
import me.fenveto.core_selsatra.data.remote.models.chat.ChatMessageListResponse
import me.fenveto.core_selsatra.data.remote.models.chat.CreateChatResponse
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkAgendaResponse
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkEventResponse
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkForumResponse
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkNewsResponse
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkPollResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Chat calls of the older server API (DataManager.getChatOld()).
 */
class ApiChatOld @JvmOverloads constructor(retrofit: Retrofit, private val api: ApiChatOldService = retrofit.create(ApiChatOldService::class.java)) : ApiChatOldService by api {

    // The items that chat links name; a lookup the server refuses fails with its HTTP error.
    fun getMessageLinkNews(id: Int?): Flowable<Response<MessageLinkNewsResponse>> = api.linkNews(id).map { Response.success(it) }

    fun getMessageLinkPoll(id: Int?): Flowable<Response<MessageLinkPollResponse>> = api.linkPoll(id).map { Response.success(it) }

    fun getMessageLinkForum(id: Int?): Flowable<Response<MessageLinkForumResponse>> = api.linkForum(id).map { Response.success(it) }

    fun getMessageLinkEvent(id: Int?): Flowable<Response<MessageLinkEventResponse>> = api.linkEvent(id).map { Response.success(it) }

    fun getMessageLinkAgenda(id: Int?): Flowable<Response<MessageLinkAgendaResponse>> = api.linkAgenda(id).map { Response.success(it) }
}

/** The Retrofit interface of ApiChatOld. */
interface ApiChatOldService {
    /**
     * Opens (or finds) the direct chat between the current user and userId.
     */
    @FormUrlEncoded
    @POST("chats/direct")
    fun createChatDirect(@Field("user_id") userId: String): Single<Response<CreateChatResponse>>

    /**
     * A chat's messages, oldest first: the newest 20, the 20 before until, or all after since.
     */
    @GET("chats/{id}/messages")
    fun getAllMessage(@Path("id") chatId: Int, @Query("since") since: Int?, @Query("until") until: Int?): Single<Response<ChatMessageListResponse>>

    /**
     * A group of the current user and the users named (comma-separated ids).
     */
    @FormUrlEncoded
    @POST("chats/group")
    fun createChatGroup(@Field("name") name: String, @Field("user_ids") userIds: String): Single<Response<CreateChatResponse>>

    @FormUrlEncoded
    @POST("chats/{id}/rename")
    fun renameChatGroup(@Path("id") chatId: Int, @Field("name") name: String): Single<Response<CreateChatResponse>>

    @GET("links/news/{id}")
    fun linkNews(@Path("id") id: Int?): Flowable<MessageLinkNewsResponse>

    @GET("links/poll/{id}")
    fun linkPoll(@Path("id") id: Int?): Flowable<MessageLinkPollResponse>

    @GET("links/forum/{id}")
    fun linkForum(@Path("id") id: Int?): Flowable<MessageLinkForumResponse>

    @GET("links/event/{id}")
    fun linkEvent(@Path("id") id: Int?): Flowable<MessageLinkEventResponse>

    @GET("links/event-agenda/{id}")
    fun linkAgenda(@Path("id") id: Int?): Flowable<MessageLinkAgendaResponse>
}
