package com.selsatra.links.components

import android.net.Uri

/** The app's links, "<key>://<kind>/<id>". */
object DeepLinking {
    @JvmStatic
    fun getUri(link: String): Uri = Uri.parse(link)
}
