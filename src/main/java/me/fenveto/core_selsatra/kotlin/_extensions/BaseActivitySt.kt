package me.fenveto.core_selsatra.kotlin._extensions

import android.app.Activity
import android.view.OrientationEventListener

object BaseActivitySt {
    /** A listener that hands each new orientation of the device, in degrees, to onChange. */
    @JvmStatic
    fun getOrientationListener(activity: Activity, onChange: (Int) -> Unit): OrientationEventListener =
        object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                onChange(orientation)
            }
        }
}
