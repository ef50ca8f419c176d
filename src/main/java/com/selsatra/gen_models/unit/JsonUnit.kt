package com.selsatra.gen_models.unit

import org.json.JSONArray
import org.json.JSONObject

/**
 * Puts at [name] what [f] makes of the values at [keys]; a key may be a path such as
 * "addresses->*" (the array at "addresses"). A null result removes [name].
 */
fun JSONObject.fieldCustomAdd(name: String, vararg keys: String, f: (Map<String, Any?>) -> Any?) {
    val values = keys.associateWith { key ->
        key.split("->").fold(this as Any?) { value, part ->
            if (part == "*") value as? JSONArray else (value as? JSONObject)?.opt(part)
        }
    }
    put(name, f(values))
}

/** Copies the keys of the object at [key] into this one; nothing when [key] is absent. */
fun JSONObject.fieldJsonObjectUp(key: String) {
    optJSONObject(key)?.let { inner ->
        for (k in inner.keys()) {
            put(k, inner.get(k))
        }
    }
}
