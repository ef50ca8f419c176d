package com.selsatra.module.utils._extensions

import androidx.appcompat.app.AppCompatActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

object Keyboard {
    /** Once the content is set, the focused field loses its focus when the keyboard closes, until the screen ends. */
    @JvmStatic
    fun keyboardListener(activity: AppCompatActivity) {
        activity.window.decorView.post {
            if (!activity.isFinishing) {
                KeyboardVisibilityEvent.setEventListener(activity, activity) { isOpen ->
                    if (!isOpen) activity.currentFocus?.clearFocus()
                }
            }
        }
    }
}
