package me.fenveto.core_selsatra.kotlin.members.data

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/** Server calls of the members feature. */
interface ApiMembers {
    /** The raw JSON of a member's profile, with my note about them; the caller parses it. */
    @GET("members/{id}")
    fun getMember(@Path("id") userId: String): Single<ResponseBody>
}
