package com.selsatra.gen_models

import com.google.gson.Gson
import com.selsatra.gen_models.annotations.GenMapper
import org.json.JSONObject

/** Parses the server's JSON into a model: the model's @GenMapper first, then Gson by @SerializedName. */
fun <T : Any> fromJson(json: String, cls: Class<T>): T {
    var jsonObject = JSONObject(json)
    val companion = cls.fields.firstOrNull { it.name == "Companion" }?.get(null)
    companion?.javaClass?.declaredMethods?.firstOrNull { it.isAnnotationPresent(GenMapper::class.java) }
        ?.let { jsonObject = it.invoke(companion, jsonObject) as JSONObject }
    return Gson().fromJson(jsonObject.toString(), cls)
}
