package com.selsatra.integration.items

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selsatra.integration.base.InterfaceModelIntegration
import me.fenveto.core_selsatra.R
import org.json.JSONObject

/**
 * A form field that shows the model's value under params["key"] and is chosen by a tap. The host
 * inflates its view from integration_text_edit_select, then calls onCreateViewIntegration().
 */
open class FragmentTextEditSelect(open var params: JSONObject, open var model: JSONObject) {
    lateinit var view: View

    open fun checkRequired(value: String): Boolean {
        val missing = params.optString("required") == "true" && value.isEmpty()
        view.findViewById<TextInputLayout>(R.id.textInputLayout).error =
            if (missing) view.context.getString(R.string.error_required) else null
        return !missing
    }

    open fun onCreateViewIntegration() {
        view.findViewById<TextInputLayout>(R.id.textInputLayout).hint = params.getString("hint")
        updateModel(model)
    }

    open fun updateModel(model: JSONObject) {
        this.model = model
        checkExistFields()
        view.findViewById<TextInputEditText>(R.id.textInputEditText).setText(getValueModel())
    }

    open fun setValueModel(key: String, values: ArrayList<String>) {
        model.put(params.getString("key"), values.firstOrNull() ?: "")
        updateModel(model)
        InterfaceModelIntegration.onChange.invoke(model)
    }

    open fun setValueModel(key: String, titles: ArrayList<String>, values: ArrayList<String>) {
        model.put(params.getString("keyTitle"), titles.firstOrNull() ?: "")
        setValueModel(key, values)
    }

    /** The value under params["key"] as text; an array gives its JSON text. */
    fun getValueModel(): String = model.getString(params.getString("key"))

    /** Puts "" under params["key"] when the model lacks it. */
    fun checkExistFields() {
        if (!model.has(params.getString("key"))) model.put(params.getString("key"), "")
    }
}
