/*
 * Writes errors and debug lines to Android's Log, all under one fixed tag, so the app's lines can
 * be filtered together.
 */
package com.selsatra.timber

import android.util.Log

/** The app's log. */
object Timber {
    private const val TAG = "Selsatra"

    @JvmStatic
    fun e(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
