package me.fenveto.core_selsatra.kotlin._base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import me.fenveto.core_selsatra.R

/** The main screen's side menu. */
class BaseMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val items = ArrayList<BaseMenuItem>()

    init {
        orientation = VERTICAL
    }

    /** Adds the item's row below the others. */
    fun add(item: BaseMenuItem) {
        val row = TextView(context)
        row.text = item.title
        row.setTextColor(ContextCompat.getColor(context, R.color.textOnPrimary))
        row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        row.compoundDrawablePadding = dp(12)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(dp(12), dp(10), dp(12), dp(10))
        // The listener's answer is the item's new state; a selected item unselects the others.
        row.setOnClickListener {
            item.selected = item.listener.onListener(item.selected)
            if (item.selected) items.forEach { it.selected = it === item }
            showSelected()
        }
        items.add(item)
        addView(row)
        showSelected()
    }

    private fun showSelected() {
        items.forEachIndexed { i, item ->
            getChildAt(i).isSelected = item.selected
            getChildAt(i).setBackgroundColor(
                if (item.selected) ContextCompat.getColor(context, R.color.colorPrimaryDark) else Color.TRANSPARENT
            )
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}

/** An entry of the side menu; selected is its state, which the listener's answer replaces on a tap. */
class BaseMenuItem(val icon: Int, val title: String, var selected: Boolean, val listener: BaseMenuItemListener)

interface BaseMenuItemListener {
    /** Called on a tap with the item's state; returns its new state. */
    fun onListener(status: Boolean): Boolean
}
