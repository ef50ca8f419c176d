package com.selsatra.links

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.selsatra.links.databinding.ActivityWebViewBinding

/** The web page screen: loads the url; the toolbar shows the page's title and link. */
class ActivityWebView : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra(URL) ?: ""
        binding.include.tvLink.text = url
        // The loading view covers the page from its start to its end.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.vLoading.root.visibility = View.VISIBLE
                binding.include.tvLink.text = url
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.vLoading.root.visibility = View.GONE
                binding.include.toolbarTitle.text = view.title
            }
        }
        binding.webView.loadUrl(url)
    }

    companion object {
        const val URL = "URL"
    }
}
