package me.fenveto.core_selsatra.kotlin.other.ui

import com.arellomobile.mvp.InjectViewState
import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.base.BasePresenter
import me.fenveto.core_selsatra.kotlin.App

/** The main screen's presenter: holds the subscriptions of the chat listener that the screen starts. */
@InjectViewState
class PresenterMain : BasePresenter<BaseMvpView>() {
    override fun inject() {
        App.getAppComponent().inject(this)
    }
}
