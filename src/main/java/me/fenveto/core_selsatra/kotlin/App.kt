package me.fenveto.core_selsatra.kotlin

import android.app.Application
import com.selsatra.gen_models.GenModels
import com.selsatra.timber.Timber
import io.reactivex.plugins.RxJavaPlugins
import me.fenveto.core_selsatra.kotlin._base.AppComponent
import me.fenveto.core_selsatra.kotlin._base.AppModule
import me.fenveto.core_selsatra.kotlin._base.DaggerAppComponent
import me.fenveto.core_selsatra.kotlin._base.StaticVariable

/**
 * The application: builds the app component, opens local storage and logs the RxJava errors
 * that no subscriber handles (such as those of BasePresenter.viewBanner).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        restoreApp = 0
        GenModels.init(this)
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        StaticVariable.STATIC_APP_COMPONENT = appComponent
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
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
