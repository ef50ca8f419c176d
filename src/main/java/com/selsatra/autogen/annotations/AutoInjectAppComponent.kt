package com.selsatra.autogen.annotations

/** Marks a class that the app component fills through an inject method of its own. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AutoInjectAppComponent
