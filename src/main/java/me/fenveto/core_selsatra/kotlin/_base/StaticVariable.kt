package me.fenveto.core_selsatra.kotlin._base

object StaticVariable {
    lateinit var STATIC_APP_COMPONENT: AppComponent
}
