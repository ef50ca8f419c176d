package me.fenveto.core_selsatra.kotlin.common.data

import io.reactivex.Single
import me.fenveto.core_selsatra.data.remote.ApiCommon
import okhttp3.ResponseBody
import retrofit2.Response

/** Hides my location from the other members. */
fun ApiCommon.disableStatusLocation(): Single<ResponseBody> = statusLocation("1")

/** A page of the kinds of notifications I can choose; the caller parses the body. */
fun ApiCommon.getNotificationsObject(page: Int): Single<Response<ResponseBody>> = getNotifications(page)

/** A page of the members near me. */
fun ApiCommon.getNearMeObject(page: Int): Single<List<ModelCommonSelect>> = getNearMe(page)
