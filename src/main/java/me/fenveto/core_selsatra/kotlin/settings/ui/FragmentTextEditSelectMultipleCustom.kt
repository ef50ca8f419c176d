/*
 * Shows a multi-select field whose model holds a JSON array of values under params "key" and,
 * optionally, a matching array of display titles under params "keyTitle". onCreateViewIntegration
 * sets the hint and a click listener, then renders the model once. The listener hands the current
 * values, plus a value-to-title map, to InterfaceModelIntegration.onClick. The two setValueModel
 * overloads write the chosen arrays back into model, call updateModel to redraw the text as a
 * comma-separated list, and then fire InterfaceModelIntegration.onChange with the whole model.
 */
package me.fenveto.core_selsatra.kotlin.settings.ui

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.selsatra.integration.base.InterfaceModelIntegration
import com.selsatra.integration.items.FragmentTextEditSelect
import com.selsatra.timber.Timber
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import me.fenveto.core_selsatra.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentTextEditSelectMultipleCustom(
    override var params: JSONObject,
    override var model: JSONObject
) : FragmentTextEditSelect(params, model) {

    override fun checkRequired(value: String): Boolean {
        // When required is "true", only the exact string "[]" counts as an empty selection; any
        // other value clears the layout error and passes.
        if (params.getString("required") == "true" && value == "[]") {
            view.findViewById<TextInputLayout>(R.id.textInputLayout).error =
                view.findViewById<TextInputLayout>(R.id.textInputLayout).context.getString(R.string.error_required)
            return false
        } else {
            view.findViewById<TextInputLayout>(R.id.textInputLayout).error = null
        }
        return true
    }


    override fun onCreateViewIntegration() {
        val hint = params.getString("hint")
        val required = params.getString("required")
        if (required != "true") {
            view.findViewById<TextInputLayout>(R.id.textInputLayout).hint = hint
        } else {
            // Required fields get " *" after the hint, so a hint of "Colors" shows as "Colors *".
            view.findViewById<TextInputLayout>(R.id.textInputLayout).hint = hint + " *"
        }
        view.findViewById<TextInputEditText>(R.id.textInputEditText).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        view.findViewById<TextInputEditText>(R.id.textInputEditText).setOnClickListener {
            try {
                val map = HashMap<String, String>()
                val values: ArrayList<String>
                // Malformed model JSON jumps to the catch below, which still fires the click, but
                // with an empty list and map.
                // An empty model (nothing selected yet) parses to null and is read as no values.
                values = Gson().fromJson(getValueModel(), object : TypeToken<ArrayList<String>>() {}.type) ?: ArrayList()
                if (params.has("keyTitle")) {
                    val titles: ArrayList<String> = Gson().fromJson(
                        getTitleModel(),
                        object : TypeToken<ArrayList<String>>() {}.type
                    ) ?: ArrayList()
                    // Titles are paired with values by position. For example, values ["1","2"] and
                    // titles ["Red","Blue"] give the map {1=Red, 2=Blue}; without "keyTitle" the
                    // map stays empty.
                    for (i in 0 until values.size)
                        map[values[i]] = titles[i]
                }

                InterfaceModelIntegration.onClick.invoke(
                    this@FragmentTextEditSelectMultipleCustom,
                    params.getString("key"),
                    values,
                    map
                )
            } catch (e: JsonSyntaxException) {
                InterfaceModelIntegration.onClick.invoke(
                    this@FragmentTextEditSelectMultipleCustom,
                    params.getString("key"),
                    ArrayList(),
                    HashMap()
                )
            }

        }
        // Rendering the current model here lets the field show a saved selection before the first
        // click.
        updateModel(model)
    }

    override fun updateModel(model: JSONObject) {
        this.model = model
        checkExistFields()
        try {
            val titleModel = getTitleModel()
            // A missing title array is parsed as an empty one, which makes the displayed text fall
            // back to the raw values.
            val titlesArray = JSONArray(if (titleModel.isEmpty()) "[]" else titleModel)
            val titles = Array(titlesArray.length()) { titlesArray.getString(it) }
            val valuesArray = JSONArray(getValueModel())
            val values = Array(valuesArray.length()) { valuesArray.getString(it) }
            // Titles are shown when present, otherwise the raw values
            view.findViewById<TextInputEditText>(R.id.textInputEditText)
                .setText(TextUtils.join(", ", if (titles.isEmpty()) values else titles))
        } catch (e: JSONException) {

            // On a parse failure the text keeps its previous content and only the key is logged;
            // the label below is still hidden after this.
            Timber.e("Value is not JSONArray " + params.getString("key"))
        }

        // This runs on every update, whether or not parsing succeeded.
        view.findViewById<TextView>(R.id.textView).visibility = View.GONE
    }

    override fun setValueModel(key: String, values: ArrayList<String>) {
        // The array is stored under params "key", not under the key argument. updateModel redraws
        // the text before onChange sees the new model.
        model.put(params.getString("key"), JSONArray(Gson().toJson(values)))
        updateModel(model)
        InterfaceModelIntegration.onChange.invoke(model)
    }

    override fun setValueModel(key: String, titles: ArrayList<String>, values: ArrayList<String>) {
        // Titles and values are written as two separate arrays, which the click listener later
        // pairs by index.
        model.put(params.getString("keyTitle"), JSONArray(Gson().toJson(titles)))
        model.put(params.getString("key"), JSONArray(Gson().toJson(values)))
        updateModel(model)
        InterfaceModelIntegration.onChange.invoke(model)
    }

    /**
     * Returns an empty string when params has no "keyTitle" or the model has no entry for it; both
     * callers treat that as an empty list.
     */
    private fun getTitleModel(): String =
        if (params.has("keyTitle") && model.has(params.getString("keyTitle"))) {
             model.getString(params.getString("keyTitle"))
        } else
            ""
}
