package com.selsatra.module.utils._extensions

import android.app.Activity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

object Keyboard {
    /** Once the content is set, the focused field loses its focus when the keyboard closes. */
    @JvmStatic
    fun keyboardListener(activity: Activity) {
        activity.window.decorView.post {
            if (!activity.isFinishing) {
                KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
                    if (!isOpen) activity.currentFocus?.clearFocus()
                }
            }
        }
    }
}
