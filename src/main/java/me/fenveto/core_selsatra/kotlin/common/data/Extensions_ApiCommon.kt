package me.fenveto.core_selsatra.kotlin.common.data

import io.reactivex.Single
import me.fenveto.core_selsatra.data.remote.ApiCommon
import okhttp3.ResponseBody

/** Hides my location from the other members. */
fun ApiCommon.disableStatusLocation(): Single<ResponseBody> = statusLocation("1")
