package me.fenveto.core_selsatra.kotlin.chat.data

import com.selsatra.gen_models.replaceType
import io.reactivex.Single
import me.fenveto.core_selsatra.data.remote.models.chat.ChatListenResponse
import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberShort
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The chat calls of the server (DataManager.getChat()). */
class ApiChat @JvmOverloads constructor(retrofit: Retrofit, private val api: ApiChatService = retrofit.create(ApiChatService::class.java)) : ApiChatService by api {

    /** The members I have blocked. */
    val blockMyUsers: Single<List<ModelMemberShort>> get() = api.blockedByMe()

    /** The members who have blocked me. */
    val blockMeUsers: Single<List<ModelMemberShort>> get() = api.blockedMe()

    /**
     * A page of the user's chats of the type ("direct" or "group"), newest activity first; onTotal
     * gets the server's count of them all. With store, the page replaces the stored chats of the
     * type (ModelChatGroup.findByTypeSt).
     */
    @JvmOverloads
    fun getListChat(type: String, search: String?, page: Int, store: Boolean = false, onTotal: (Int) -> Unit = {}): Single<List<ModelChatGroup>> =
        api.listChats(type, search, page).map { response ->
            val chats = response.body() ?: throw HttpException(response)
            response.headers()["X-Pagination-Total-Count"]?.toIntOrNull()?.let(onTotal)
            if (store) {
                ModelChatGroup.replaceType(type, chats)
            }
            chats
        }

    /**
     * Waits for the user's next chat event after the one of the etag and date sent (those of the
     * previous answer, null at first); url, when set, replaces the listen address.
     */
    fun listenChats(etag: String?, lastModified: String?, url: String?): Single<Response<ChatListenResponse>> =
        api.listen(url ?: "chats/listen", etag, lastModified)
}

/** The Retrofit interface of ApiChat. */
interface ApiChatService {
    @GET("chats")
    fun listChats(@Query("type") type: String, @Query("search") search: String?, @Query("page") page: Int): Single<Response<List<ModelChatGroup>>>

    @GET("chats/{id}")
    fun getChat(@Path("id") id: String): Single<ModelChatGroup>

    @GET
    fun listen(@Url url: String, @Header("If-None-Match") etag: String?, @Header("If-Modified-Since") lastModified: String?): Single<Response<ChatListenResponse>>

    /** Each member's id to the id of the last message he has read. */
    @GET("chats/{id}/read")
    fun getReadMessage(@Path("id") chatId: Int): Single<Map<String, String>>

    @FormUrlEncoded
    @POST("chats/{id}/read")
    fun readMessage(@Path("id") chatId: String, @Field("message_id") messageId: String): Single<ResponseBody>

    /** A text, with the ids of uploaded files (comma-separated) as its attachments. */
    @FormUrlEncoded
    @POST("chats/{id}/messages")
    fun sendMessage(@Path("id") chatId: String, @Field("parent_id") parentId: String?, @Field("text") text: String, @Field("attachments") attachments: String?): Single<ResponseBody>

    /** Hides the messages so far from the user. */
    @POST("chats/{id}/clear")
    fun clearHistory(@Path("id") chatId: String): Single<ResponseBody>

    /** Takes a direct chat off the user's list. */
    @POST("chats/{id}/leave")
    fun leaveChat(@Path("id") chatId: String): Single<ResponseBody>

    @FormUrlEncoded
    @POST("chats/{id}/mute")
    fun inverseMute(@Path("id") chatId: String, @Field("muted") mute: Boolean): Single<ResponseBody>

    @POST("chats/{id}/exit")
    fun exitChatGroup(@Path("id") chatId: String): Single<ResponseBody>

    @FormUrlEncoded
    @POST("chats/{id}/users")
    fun addUsersChatGroup(@Path("id") chatId: String, @Field("user_ids") userIds: String): Single<ResponseBody>

    @GET("members/blocked-by-me")
    fun blockedByMe(): Single<List<ModelMemberShort>>

    @GET("members/blocked-me")
    fun blockedMe(): Single<List<ModelMemberShort>>
}
