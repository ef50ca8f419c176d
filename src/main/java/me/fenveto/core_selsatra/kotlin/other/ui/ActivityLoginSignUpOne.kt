/*
 * Logs in with a user name and password. Empty fields get inline errors and stop the request.
 * Otherwise the button is disabled and one Rx chain logs in, stores the user id and token through
 * ModelMember.updateLogin, fetches the profile, saves it as the TYPE_ME member and opens
 * ActivityMain with the stack cleared. A failure anywhere in the chain clears ModelCacheSecurity,
 * re-enables the button and posts the error on rxBus. The subscription lives in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package me.fenveto.core_selsatra.kotlin.other.ui

import android.content.Intent
import android.os.Bundle
import com.selsatra.gen_models.clearTable
import com.selsatra.gen_models.createOrUpdate
import com.selsatra.gen_models.fromJson
import com.selsatra.module.utils._base.ThreadSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.databinding.ActivityOtherLoginSignUpOneBinding
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

/** The user name and password screen: logs in on the server, stores the login and my profile, opens the main screen. */
class ActivityLoginSignUpOne : BaseActivity() {

    private lateinit var binding: ActivityOtherLoginSignUpOneBinding
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherLoginSignUpOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include.root.setNavigationOnClickListener { onBackPressed() }
        binding.btnSubmit.btnMain.setOnClickListener { login() }
    }

    private fun login() {
        // The user name is trimmed, so spaces alone count as empty. The password is taken as
        // typed, so a password made only of spaces passes the check.
        val userName = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // Both errors are set before the early return, so every empty field is flagged at once.
        // Null clears an error left by an earlier attempt.
        binding.inputLayoutUserName.error = if (userName.isEmpty()) getString(R.string.login_empty_user_name) else null
        binding.inputLayoutPassword.error = if (password.isEmpty()) getString(R.string.login_empty_password) else null
        if (userName.isEmpty() || password.isEmpty()) return

        // The button stays disabled while the request runs, so more taps start no second chain.
        // Only the error path re-enables it, because success leaves the screen.
        binding.btnSubmit.btnMain.isEnabled = false
        disposables.add(
            dataManager.common.login(userName, password)
                .doOnSuccess { ModelMember.updateLogin(it.userId, it.token) }
                .flatMap { dataManager.common.profile }
                .doOnSuccess {
                    // The profile body is read as a string, parsed into ModelMember, tagged
                    // TYPE_ME, and then created or updated.
                    fromJson(it.string(), ModelMember::class.java).apply { type = ModelMember.TYPE_ME }.createOrUpdate()
                }
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe({
                    mNavigator.startActivityClearStack(this, Intent(this, ActivityMain::class.java))
                }, {
                    // A login whose profile could not be fetched and stored is not kept.
                    ModelCacheSecurity.clearTable()
                    binding.btnSubmit.btnMain.isEnabled = true
                    rxBus.post(RxBusShowMessageError(it))
                })
        )
    }

    /**
     * Clearing disposes a chain still in flight, so its callbacks no longer reach this screen's
     * views.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
