package com.selsatra.integration.base

import com.selsatra.integration.items.FragmentTextEditSelect
import org.json.JSONObject

/** What the form's host does when a field is tapped (field, key, values, titles by value) and when the model changes. */
object InterfaceModelIntegration {
    lateinit var onClick: (FragmentTextEditSelect, String, ArrayList<String>, HashMap<String, String>) -> Unit
    lateinit var onChange: (JSONObject) -> Unit
}
