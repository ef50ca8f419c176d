/*
 * Drives the settings menu actions: logging out, deleting the account and turning off location
 * status. Each action switches on the view's refreshing state and runs its server calls through
 * ThreadSchedulers.singleSchedulers. doFinally switches the refreshing state off again, whether
 * the chain succeeds or fails. A failure at any step is posted on rxBus as RxBusShowMessageError
 * rather than passed to the view.
 */
package me.fenveto.core_selsatra.kotlin.settings.ui

import com.arellomobile.mvp.InjectViewState
import com.selsatra.autogen.annotations.AutoInjectAppComponent
import com.selsatra.module.utils._base.ThreadSchedulers

import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.kotlin._base.BasePresenterKt
import me.fenveto.core_selsatra.kotlin._base.InitLogout
import me.fenveto.core_selsatra.kotlin._base.StaticVariable
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageSuccess
import me.fenveto.core_selsatra.kotlin.common.data.disableStatusLocation
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

@InjectViewState
@AutoInjectAppComponent
class PresenterSettingsMenu(var user: ModelMember) : BasePresenterKt<ViewSettingsMenu>() {

    override fun inject() {
        // dataManager, rxBus and the other dependencies used below come from the static app
        // component.
        StaticVariable.STATIC_APP_COMPONENT.inject(this)
    }

    override fun onViewAttach() {}

    /**
     * The push token is removed first, and the server logout only runs after that succeeds. If
     * either call fails, local data is left in place and an error message is posted.
     */
    fun logout() {
        viewState.stateRefreshingView(true)
        addToUndisposable(
                dataManager
                        .getCommon()
                        .removePushToken()
                        .flatMap { dataManager.getCommon().logout() }
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally { viewState.stateRefreshingView(false) }
                .subscribe(
                        {
                            // Local data is wiped only after the server confirms logout.
                            // InitLogout.run and opening the welcome screen follow, in that order.
                            dataManager
                                    .getCache()
                                    .mDbHelper
                                    .deleteAllDataDb()
                            InitLogout.run()
                            viewState.openWelcomeActivity()
                        },
                        {rxBus.post(RxBusShowMessageError(it))}
                )
        )
    }

    /**
     * Chains push-token removal, account deletion and logout in sequence, so a failure at any step
     * stops the rest. The local cleanup after success is the same as in logout.
     */
    fun deleteAccount() {
        viewState.stateRefreshingView(true)
        addToUndisposable(
                dataManager
                        .getCommon()
                        .removePushToken()
                        .flatMap {
                            dataManager
                                    .getCommon()
                                    .deleteAccount()
                        }
                        .flatMap { dataManager.getCommon().logout() }
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally { viewState.stateRefreshingView(false) }
                .subscribe(
                        {
                            dataManager
                                    .getCache()
                                    .mDbHelper
                                    .deleteAllDataDb()
                            InitLogout.run()
                            viewState.openWelcomeActivity()
                        },
                        {rxBus.post(RxBusShowMessageError(it))}
                )
        )
    }

    /**
     * Unlike the other two actions, success here only posts a message and leaves the user on this
     * screen.
     */
    fun disableStatusLocation() {
        viewState.stateRefreshingView(true)
        addToUndisposable(
                dataManager
                        .getCommon()
                        .disableStatusLocation()
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally { viewState.stateRefreshingView(false) }
                .subscribe(
                        { rxBus.post(RxBusShowMessageSuccess(R.string.settings_disable_location_successful)) },
                        { rxBus.post(RxBusShowMessageError(it)) }
                )
        )
    }
}
