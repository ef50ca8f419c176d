package me.fenveto.core_selsatra.kotlin.other.ui

import android.content.Intent
import android.os.Bundle
import me.fenveto.core_selsatra.BuildConfig
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.databinding.ActivityOtherSplashBinding
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity

/** The launcher screen: shows the version, then the main screen when a login is stored, else the welcome screen. */
class ActivitySplash : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOtherSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvVersion.text = BuildConfig.VERSION_NAME

        val next = if (ModelCacheSecurity.getUserId().isEmpty()) ActivityLoginWelcome::class.java else ActivityMain::class.java
        mNavigator.startActivityClearStack(this, Intent(this, next))
    }
}
