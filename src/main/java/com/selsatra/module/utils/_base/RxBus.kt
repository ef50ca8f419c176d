package com.selsatra.module.utils._base

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

/** The app's event bus: what is posted reaches every subscriber of its class. */
@Singleton
open class RxBus @Inject constructor() {
    private val bus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> filteredFlowable(eventClass: Class<T>): Flowable<T> = bus.ofType(eventClass)
}
