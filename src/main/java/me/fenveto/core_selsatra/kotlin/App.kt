package me.fenveto.core_selsatra.kotlin

import android.app.Application
import android.widget.Toast
import com.selsatra.errorsUtils.ErrorsUtils
import com.selsatra.gen_models.GenModels
import com.selsatra.timber.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import me.fenveto.core_selsatra.kotlin._base.AppComponent
import me.fenveto.core_selsatra.kotlin._base.AppModule
import me.fenveto.core_selsatra.kotlin._base.BaseSharedPreferences
import me.fenveto.core_selsatra.kotlin._base.DaggerAppComponent
import me.fenveto.core_selsatra.kotlin._base.StaticVariable
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageInfo
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageSuccess
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The application: builds the app component, opens local storage, shows the messages posted for
 * the user and logs the RxJava errors that no subscriber handles.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        restoreApp = 0
        GenModels.init(this)
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        StaticVariable.STATIC_APP_COMPONENT = appComponent
        // Koin's context outlives an Application in one process (as under test), so it starts anew
        stopKoin()
        startKoin { modules(module { single { BaseSharedPreferences(this@App) } }) }
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
        showMessages()
    }

    private fun showMessages() {
        val bus = appComponent.rxBus()
        bus.filteredFlowable(RxBusShowMessageError::class.java).map { ErrorsUtils.getError(it.value) ?: "" }
            .mergeWith(bus.filteredFlowable(RxBusShowMessageInfo::class.java).map { getString(it.value) })
            .mergeWith(bus.filteredFlowable(RxBusShowMessageSuccess::class.java).map { getString(it.value) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
    }

    companion object {
        private lateinit var appComponent: AppComponent

        /** How many times a screen of this process has been started through the splash's check. */
        private var restoreApp = 0

        @JvmStatic
        fun getAppComponent(): AppComponent = appComponent

        @JvmStatic
        fun isRestoreApp(): Int = restoreApp

        @JvmStatic
        fun setIsRestoreApp() {
            restoreApp++
        }
    }
}
