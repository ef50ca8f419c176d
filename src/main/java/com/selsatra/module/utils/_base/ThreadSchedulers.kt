/*
 * Reusable transformers that a Single, Flowable or Maybe chain takes through compose(), one per
 * stream kind, all built the same way.
 */
package com.selsatra.module.utils._base

import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Work on a background thread, results on the main thread. */
object ThreadSchedulers {
    @JvmStatic
    fun <T> singleSchedulers(): SingleTransformer<T, T> = SingleTransformer {
        // subscribeOn starts the upstream on the io pool; observeOn then delivers every result and
        // error on the main thread.
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> flowableSchedulers(): FlowableTransformer<T, T> = FlowableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> maybeSchedulers(): MaybeTransformer<T, T> = MaybeTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
