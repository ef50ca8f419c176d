/*
 * Loads one member's profile for the profile screen: the stored copy first, then the server's
 * JSON. loadMember parses the response, marks it TYPE_BY_ID and saves it in map, before the
 * schedulers switch threads, so the next visit starts from it.
 */
package me.fenveto.core_selsatra.kotlin.members.ui

import com.arellomobile.mvp.InjectViewState
import com.selsatra.gen_models.createOrUpdate
import com.selsatra.gen_models.findByUserIdByType
import com.selsatra.gen_models.fromJson
import com.selsatra.module.utils._base.ThreadSchedulers
import me.fenveto.core_selsatra.base.BasePresenter
import me.fenveto.core_selsatra.kotlin.App
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

@InjectViewState
class PresenterProfilePublic(val userId: String) : BasePresenter<ViewProfilePublic>() {

    override fun inject() {
        App.getAppComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The copy stored by an earlier visit shows at once; the server's answer replaces it.
        ModelMember.findByUserIdByType(userId, ModelMember.TYPE_BY_ID).firstOrNull()?.let { viewState.showMember(it) }
        loadMember()
    }

    fun loadMember() {
        // The indicator goes on here and off in doFinally, on success and on failure; a failure
        // leaves the screen as it was and posts the error.
        viewState.stateRefreshingView(true)
        addToUndisposable(
            mDataManager.members.getMember(userId)
                .map { fromJson(it.string(), ModelMember::class.java).apply { type = ModelMember.TYPE_BY_ID; createOrUpdate() } }
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally { viewState.stateRefreshingView(false) }
                .subscribe({ viewState.showMember(it) }, { mRxBus.post(RxBusShowMessageError(it)) })
        )
    }
}
