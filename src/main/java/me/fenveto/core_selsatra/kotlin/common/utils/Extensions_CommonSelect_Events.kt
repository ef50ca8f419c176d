/*
 * Loads the chapter, category and tag choices of the events calendar's filters into a selection
 * list, page by page. Each public function only picks the data manager's source for the page and
 * hands it to updateListEvents. That function runs the request through the shared schedulers, puts
 * the rows on the view and reports failures on the bus.
 */
package me.fenveto.core_selsatra.kotlin.common.utils

import com.selsatra.module.utils._base.ThreadSchedulers
import io.reactivex.Single
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.data.ModelCommonSelect
import me.fenveto.core_selsatra.kotlin.common.ui.PresenterCommonSelect

/* The events calendar's filters: the chapters, categories and tags of the events. */

fun PresenterCommonSelect.updateListEventChapters(page: Int) = updateListEvents(page, mDataManager.eventsOld.getChapters(page))

fun PresenterCommonSelect.updateListEventCategories(page: Int) = updateListEvents(page, mDataManager.eventsOld.getCategories(page))

fun PresenterCommonSelect.updateListEventTags(page: Int) = updateListEvents(page, mDataManager.eventsOld.getTags(page))

private fun PresenterCommonSelect.updateListEvents(page: Int, list: Single<List<ModelCommonSelect>>) {
    // As the near-me list: page 1 replaces the rows and shows the refresh indicator, later pages append.
    viewState.stateRefreshingView(page == 1)
    addToUndisposable(
            list.compose(ThreadSchedulers.singleSchedulers())
                    .doFinally { viewState.stateRefreshingView(false) }
                    .subscribe({ items ->
                        if (page == 1) viewState.setAdapterItems(items) else viewState.addAdapterItems(items)
                    }) { throwable ->
                        viewState.setAdapterItems(emptyList())
                        // A failed load on any page replaces the rows with an empty list and posts
                        // the error; the refresh indicator still goes off in doFinally.
                        mRxBus.post(RxBusShowMessageError(throwable))
                    }
    )
}
