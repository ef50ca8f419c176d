/*
 * Loads one page of members for the select list and disables blocked users. Page 1 first fills a
 * local list from two chat block lookups, then requests the filtered members. Later pages skip
 * those lookups, so their blocked list stays empty and nothing is disabled for them.
 */
package me.fenveto.core_selsatra.kotlin.common.utils

import com.selsatra.gen_models.ExJ
import com.selsatra.module.utils._base.ThreadSchedulers
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember
import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberShort
import me.fenveto.core_selsatra.kotlin.common.ui.PresenterCommonSelect
import me.fenveto.core_selsatra.kotlin.members.data.getUserSelectFilter

fun PresenterCommonSelect.updateListUsersNotBlock(page: Int) {
    viewState.stateRefreshingView(page == 1)
    // This list is filled only as a side effect of the page-1 chain. Each map step returns the
    // addAll result, and the following flatMap ignores it.
    val listBlockedMembers = ArrayList<ModelMemberShort>()
    val mSearch = search
    val mChapters = chapters
    val mFilters = filters
    dataManager.apply {

        // On the first page, collect users blocked by me and users blocking me before loading members
        val singleObject = if (page == 1) {
            chat.blockMyUsers
                    .map { listBlockedMembers.addAll(it) }
                    .flatMap { chat.blockMeUsers }
                    .map { listBlockedMembers.addAll(it) }
                    .flatMap { members.getUserSelectFilter(mFilters, mChapters, mSearch, page) }
        } else {
            members.getUserSelectFilter(mFilters, mChapters, mSearch, page)
        }
        addToUndisposable(singleObject.compose<List<ModelMember>>(ThreadSchedulers.singleSchedulers())
                .doFinally { viewState.stateRefreshingView(false) }
                .subscribe({ list: List<ModelMember?>? ->
                    if (!ModelMemberShort.getUniqueIds(listBlockedMembers).isEmpty()) {
                        viewState.addDisable(ModelMemberShort.getUniqueIds(listBlockedMembers))
                    }
                    if (page == 1) {
                        viewState.setAdapterItems(list)
                    } else {
                        viewState.addAdapterItems(list)
                    }
                }
                ) { throwable ->
                    viewState.setAdapterItems(emptyList())
                    mRxBus.post(RxBusShowMessageError(throwable))
                })
    }
}

/**
 * Only the first model is used. When it is a ModelMember, its full name is stored in params under
 * "title", or an empty string if getFullName returns null. An empty list or a model of another
 * type leaves params unchanged.
 */
fun PresenterCommonSelect.beforeSelectTitleNotBlock(models: List<*>) {
    val model = models.firstOrNull()
    if (model is ModelMember) {
        params.put("title", ExJ.getFullName(model) ?: "")
    }
}
