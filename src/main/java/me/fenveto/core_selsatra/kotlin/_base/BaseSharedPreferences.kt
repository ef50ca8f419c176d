package me.fenveto.core_selsatra.kotlin._base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Values kept on the device across starts; declared in App's Koin module. */
class BaseSharedPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("BaseSharedPreferences", Context.MODE_PRIVATE)

    /** The bitmap stored under the key, or null. */
    fun getBitmap(key: String): Bitmap? =
        preferences.getString(key, null)?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    fun setBitmap(key: String, bitmap: Bitmap) {
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        preferences.edit().putString(key, Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).apply()
    }
}
