package me.fenveto.core_selsatra.kotlin._base

import com.arellomobile.mvp.MvpView
import me.fenveto.core_selsatra.base.BasePresenter

/** Base of the Kotlin presenters: BasePresenter, told each time a view attaches. */
abstract class BasePresenterKt<V : MvpView> : BasePresenter<V>() {

    open fun onViewAttach() {}

    override fun attachView(view: V) {
        super.attachView(view)
        onViewAttach()
    }
}
