package me.fenveto.core_selsatra.kotlin.chat.data

import com.selsatra.gen_models.replaceType
import io.reactivex.Single
import me.fenveto.core_selsatra.data.remote.models.chat.ChatListenResponse
import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberShort
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The chat calls of the server (DataManager.getChat()). */
class ApiChat(retrofit: Retrofit) {
    private val api = retrofit.create(Api::class.java)

    interface Api {
        @GET("chats")
        fun getListChat(@Query("type") type: String, @Query("search") search: String?, @Query("page") page: Int): Single<Response<List<ModelChatGroup>>>

        @GET("chats/{id}")
        fun getChat(@Path("id") id: String): Single<ModelChatGroup>

        @GET
        fun listenChats(@Url url: String, @Header("If-None-Match") etag: String?, @Header("If-Modified-Since") lastModified: String?): Single<Response<ChatListenResponse>>

        @GET("members/blocked-by-me")
        fun getBlockMyUsers(): Single<List<ModelMemberShort>>

        @GET("members/blocked-me")
        fun getBlockMeUsers(): Single<List<ModelMemberShort>>
    }

    /** The members I have blocked. */
    val blockMyUsers: Single<List<ModelMemberShort>> get() = api.getBlockMyUsers()

    /** The members who have blocked me. */
    val blockMeUsers: Single<List<ModelMemberShort>> get() = api.getBlockMeUsers()

    /**
     * A page of the user's chats of the type ("direct" or "group"), newest activity first; onTotal
     * gets the server's count of them all. With store, the page replaces the stored chats of the
     * type (ModelChatGroup.findByTypeSt).
     */
    @JvmOverloads
    fun getListChat(type: String, search: String?, page: Int, store: Boolean = false, onTotal: (Int) -> Unit = {}): Single<List<ModelChatGroup>> =
        api.getListChat(type, search, page).map { response ->
            val chats = response.body() ?: throw HttpException(response)
            response.headers()["X-Pagination-Total-Count"]?.toIntOrNull()?.let(onTotal)
            if (store) {
                ModelChatGroup.replaceType(type, chats)
            }
            chats
        }

    fun getChat(id: String): Single<ModelChatGroup> = api.getChat(id)

    /**
     * Waits for the user's next chat event after the one of the etag and date sent (those of the
     * previous answer, null at first); url, when set, replaces the listen address.
     */
    fun listenChats(etag: String?, lastModified: String?, url: String?): Single<Response<ChatListenResponse>> =
        api.listenChats(url ?: "chats/listen", etag, lastModified)
}
