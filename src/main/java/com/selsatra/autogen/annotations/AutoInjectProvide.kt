package com.selsatra.autogen.annotations

/** Marks a class that the app component also hands out to other classes. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AutoInjectProvide
