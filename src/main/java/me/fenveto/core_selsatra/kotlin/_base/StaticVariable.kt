package me.fenveto.core_selsatra.kotlin._base

object StaticVariable {
    lateinit var STATIC_APP_COMPONENT: AppComponent

    /** The chapters chosen as the events calendar's filter. */
    @JvmField
    var FILTER_CHAPTER_ITEMS = ArrayList<String>()
}
