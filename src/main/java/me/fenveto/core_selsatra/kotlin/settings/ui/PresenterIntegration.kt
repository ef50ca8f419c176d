package me.fenveto.core_selsatra.kotlin.settings.ui

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.selsatra.autogen.annotations.AutoInjectAppComponent
import com.selsatra.module.utils._base.ThreadSchedulers
import me.fenveto.core_selsatra.kotlin._base.BasePresenterKt
import me.fenveto.core_selsatra.kotlin._base.StaticVariable
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.settings.utils.preparationModel
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/** A settings section's form: loads my profile, saves the section's part of it. */
@InjectViewState
@AutoInjectAppComponent
class PresenterIntegration : BasePresenterKt<ViewIntegration>() {

    /** My profile as the server sends it; the fields change it. */
    var model = JSONObject()

    override fun inject() {
        StaticVariable.STATIC_APP_COMPONENT.inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.stateRefreshingView(true)
        addToUndisposable(
            dataManager.common.profile
                .map { JSONObject(it.string()) }
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally { viewState.stateRefreshingView(false) }
                .subscribe({
                    model = it
                    viewState.showModel(it)
                }, { rxBus.post(RxBusShowMessageError(it)) })
        )
    }

    /** Sends the section named by title; success closes the form. Before my profile has loaded, nothing is sent. */
    fun save(context: Context, title: String) {
        if (model.length() == 0) return
        val body = RequestBody.create(MediaType.parse("application/json"), preparationModel(context, title).toString())
        viewState.stateRefreshingView(true)
        addToUndisposable(
            dataManager.common.saveProfile(body)
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally { viewState.stateRefreshingView(false) }
                .subscribe({ viewState.close() }, { rxBus.post(RxBusShowMessageError(it)) })
        )
    }
}
