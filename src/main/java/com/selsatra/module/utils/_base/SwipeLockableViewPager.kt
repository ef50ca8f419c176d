/*
 * Blocks a ViewPager's page swipes while swipeLocked is set, without replacing its other
 * behaviour.
 */
package com.selsatra.module.utils._base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping between pages can be locked. */
class SwipeLockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * While true, both touch methods return false without reaching ViewPager's code, so no drag
     * can start and no page moves.
     */
    var swipeLocked = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = !swipeLocked && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent) = !swipeLocked && super.onInterceptTouchEvent(ev)
}
