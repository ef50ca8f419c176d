package com.selsatra.links

import android.content.Context
import android.content.Intent

/** Opens this url in the web page screen. */
fun String.openUrl(context: Context) {
    context.startActivity(Intent(context, ActivityWebView::class.java).putExtra(ActivityWebView.URL, this))
}
