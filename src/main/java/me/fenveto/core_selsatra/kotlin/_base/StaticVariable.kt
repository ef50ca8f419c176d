package me.fenveto.core_selsatra.kotlin._base

object StaticVariable {
    @JvmField
    var STATIC_APP_COMPONENT: AppComponent? = null
}
