package me.fenveto.core_selsatra.kotlin.other.ui

import android.os.Bundle
import me.fenveto.core_selsatra.base.BaseActivity

/** A screen of a feature not built yet: it shows the screen's title (TITLE). */
class ActivityPlain : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
    }

    companion object {
        const val TITLE = "TITLE"
    }
}
