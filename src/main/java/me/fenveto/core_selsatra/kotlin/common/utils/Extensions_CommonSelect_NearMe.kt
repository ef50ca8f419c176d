/*
 * Loads one page of near-me items into the select list. The refresh indicator shows only for page
 * 1, and doFinally clears it on success and on error alike.
 */
package me.fenveto.core_selsatra.kotlin.common.utils

import com.selsatra.module.utils._base.ThreadSchedulers
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.data.ModelCommonSelect
import me.fenveto.core_selsatra.kotlin.common.data.getNearMeObject
import me.fenveto.core_selsatra.kotlin.common.ui.PresenterCommonSelect

fun PresenterCommonSelect.updateListNearMe(page: Int) {
    viewState.stateRefreshingView(page == 1)
    // A failure on any page, even a later one, empties the whole list before the error is posted
    // on the bus.
    addToUndisposable(
            mDataManager.common.getNearMeObject(page)
                    .compose(ThreadSchedulers.singleSchedulers())
                    .doFinally { viewState.stateRefreshingView(false) }
                    .subscribe({ listModelCommonSelect: List<ModelCommonSelect> ->
                        if (page == 1) {
                            // Page 1 replaces any earlier items, so a reload starts fresh. Every
                            // other page appends to what is already shown.
                            viewState.setAdapterItems(listModelCommonSelect)
                        } else {
                            viewState.addAdapterItems(listModelCommonSelect)
                        }
                    }) { throwable: Throwable ->
                        viewState.setAdapterItems(emptyList())
                        mRxBus.post(RxBusShowMessageError(throwable))
                    }
    )
}
