package me.fenveto.core_selsatra.kotlin.common.data

import com.selsatra.gen_models.createOrUpdate
import io.reactivex.Single
import me.fenveto.core_selsatra.data.remote.ApiCommon
import okhttp3.ResponseBody
import retrofit2.Response

/** Hides my location from the other members; once the server accepts, my stored profile holds it hidden. */
fun ApiCommon.disableStatusLocation(): Single<ResponseBody> = statusLocation("1")
    .doOnSuccess { ModelMember.getMe()?.apply { hideLocation = "1" }?.createOrUpdate() }

/** A page of the kinds of notifications I can choose; the caller parses the body. */
fun ApiCommon.getNotificationsObject(page: Int): Single<Response<ResponseBody>> = getNotifications(page)

/** A page of the members near me. */
fun ApiCommon.getNearMeObject(page: Int): Single<List<ModelCommonSelect>> = getNearMe(page)
