package me.fenveto.core_selsatra.kotlin.other.ui

import android.content.Intent
import android.os.Bundle
import com.selsatra.links.components.DeepLinking
import me.fenveto.core_selsatra.BuildConfig
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.databinding.ActivityOtherSplashBinding
import me.fenveto.core_selsatra.kotlin._intents.IntentOpenDeepLink
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity

/**
 * The launcher screen: shows the version, then the main screen when a login is stored, else the
 * welcome screen. A tapped push's link (extra "click_action") opens above the main screen.
 */
class ActivitySplash : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOtherSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvVersion.text = BuildConfig.VERSION_NAME

        val next = if (ModelCacheSecurity.getUserId().isEmpty()) ActivityLoginWelcome::class.java else ActivityMain::class.java
        val link = intent.getStringExtra("click_action")?.let { IntentOpenDeepLink.getIntent(this, DeepLinking.getUri(it)) }
        if (next == ActivityMain::class.java && link != null) {
            startActivities(arrayOf(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK), link))
            finish()
        } else {
            mNavigator.startActivityClearStack(this, Intent(this, next))
        }
    }
}
