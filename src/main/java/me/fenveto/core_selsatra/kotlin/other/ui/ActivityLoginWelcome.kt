package me.fenveto.core_selsatra.kotlin.other.ui

import android.content.Intent
import android.os.Bundle
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.databinding.ActivityOtherLoginWelcomeBinding

/** The welcome screen of a user who is not logged in. */
class ActivityLoginWelcome : BaseActivity() {

    private lateinit var binding: ActivityOtherLoginWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherLoginWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both lead to the user name and password screen, the first step of signing up by its name
        binding.btnLogin.setOnClickListener { startActivity(Intent(this, ActivityLoginSignUpOne::class.java)) }
        binding.tvSignUp.setOnClickListener { startActivity(Intent(this, ActivityLoginSignUpOne::class.java)) }
    }
}
