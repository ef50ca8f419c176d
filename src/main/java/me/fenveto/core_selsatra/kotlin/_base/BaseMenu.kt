package me.fenveto.core_selsatra.kotlin._base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The main screen's side menu. */
class BaseMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
