package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent
import me.fenveto.core_selsatra.kotlin.common.ui.ActivityCommonSelect

/** Opens the common select screen; the choice comes back as RxBusModelSelectCommon. */
object IntentSelect {
    const val TYPE = "TYPE"
    const val VALUES = "VALUES"
    const val PARAMS = "PARAMS"

    /** The list of the type, with the ids in values checked; params come back with the choice. */
    @JvmStatic
    fun viewArray(context: Context, type: String, values: ArrayList<String>, params: HashMap<String, String>): Intent =
        Intent(context, ActivityCommonSelect::class.java)
            .putExtra(TYPE, type)
            .putStringArrayListExtra(VALUES, values)
            .putExtra(PARAMS, params)

    /** The ids chosen on the select screen. */
    fun interface OnSelect {
        fun onSelect(ids: ArrayList<String>)
    }

    /**
     * The list of the type with nothing checked (the chat screens'); the choice comes back only as
     * RxBusModelSelectCommon, which their presenters take.
     */
    @JvmStatic
    fun viewArray(context: Context, type: String, onSelect: OnSelect, params: HashMap<String, String>, onDone: OnSelect): Intent =
        viewArray(context, type, ArrayList(), params)
}
