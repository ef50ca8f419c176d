/*
 * Loads one page of notifications into the select list. The response body is parsed into
 * ModelCommonSelect items, page 1 replaces the list and later pages append to it. The refresh
 * indicator shown for page 1 is cleared in doFinally whether the request succeeds or fails.
 */
package me.fenveto.core_selsatra.kotlin.common.utils

import com.selsatra.module.utils._base.ThreadSchedulers
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.data.ModelCommonSelect
import me.fenveto.core_selsatra.kotlin.common.data.getNotificationsObject
import me.fenveto.core_selsatra.kotlin.common.ui.PresenterCommonSelect

fun PresenterCommonSelect.updateListNotifications(page: Int) {
    viewState.stateRefreshingView(page == 1)
    // Parsing happens in map inside the same single, so an exception from parseResponseBody
    // reaches the error handler. That handler empties the list and posts the error, just as a
    // failed request does.
    addToUndisposable(
            mDataManager.common.getNotificationsObject(page)
                    .map { ModelCommonSelect.parseResponseBody(it.body()) }
                    .compose(ThreadSchedulers.singleSchedulers())
                    .doFinally { viewState.stateRefreshingView(false) }
                    .subscribe({ listModelCommonSelect: List<ModelCommonSelect> ->
                        if (page == 1) {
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
