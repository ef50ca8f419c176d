package me.fenveto.core_selsatra.kotlin.members.data

import io.reactivex.Single
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Server calls of the members feature. */
interface ApiMembers {
    /** The raw JSON of a member's profile, with my note about them; the caller parses it. */
    @GET("members/{id}")
    fun getMember(@Path("id") userId: String): Single<ResponseBody>

    /** A page of the other members, filtered. */
    @GET("members")
    fun getMembers(@Query("filters") filters: String, @Query("chapters") chapters: String,
                   @Query("search") search: String, @Query("page") page: Int): Single<List<ModelMember>>
}

/** A page of the other members to choose from. */
fun ApiMembers.getUserSelectFilter(filters: String, chapters: String, search: String, page: Int) =
    getMembers(filters, chapters, search, page)
