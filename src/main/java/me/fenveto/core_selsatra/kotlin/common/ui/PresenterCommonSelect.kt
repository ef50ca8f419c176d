/*
 * Loads the list for the select screen's type page by page and posts the user's choice on the bus.
 * Page 1 loads when the first view attaches. The screen requests later pages through load and
 * calls done when the user taps Done.
 */
package me.fenveto.core_selsatra.kotlin.common.ui

import com.arellomobile.mvp.InjectViewState
import com.selsatra.autogen.annotations.AutoInjectAppComponent
import me.fenveto.core_selsatra.base.BasePresenter
import me.fenveto.core_selsatra.kotlin._base.StaticVariable
import me.fenveto.core_selsatra.kotlin.common.base.RxBusModelSelectCommon
import me.fenveto.core_selsatra.kotlin.common.utils.beforeSelectTitleNotBlock
import me.fenveto.core_selsatra.kotlin.common.utils.updateListEventCategories
import me.fenveto.core_selsatra.kotlin.common.utils.updateListEventChapters
import me.fenveto.core_selsatra.kotlin.common.utils.updateListEventTags
import me.fenveto.core_selsatra.kotlin.common.utils.updateListNotifications
import me.fenveto.core_selsatra.kotlin.common.utils.updateListUsersNotBlock

/** The select screen's list of the type, page by page, and the choice it posts. */
@InjectViewState
@AutoInjectAppComponent
class PresenterCommonSelect(val type: String, val params: HashMap<String, String>) : BasePresenter<ViewCommonSelect>() {
    val search = ""
    val chapters = ""
    val filters = ""

    override fun inject() {
        StaticVariable.STATIC_APP_COMPONENT.inject(this)
    }

    override fun onFirstViewAttach() {
        load(1)
    }

    fun load(page: Int) {
        // An unknown type shows an empty list, which the screen also treats as the last page, so
        // nothing more is requested.
        when (type) {
            "ADAPTER_COMMON_USER_NOTIFICATIONS" -> updateListNotifications(page)
            "ADAPTER_COMMON_USER_NOT_BLOCK" -> updateListUsersNotBlock(page)
            "ADAPTER_COMMON_CHAPTER" -> updateListEventChapters(page)
            "ADAPTER_COMMON_EVENT_CATEGORY_CALENDAR" -> updateListEventCategories(page)
            "ADAPTER_COMMON_EVENT_TAG_CALENDAR" -> updateListEventTags(page)
            else -> viewState.setAdapterItems(emptyList())
        }
    }

    /** Posts the checked ids with the params; models are the checked entries. */
    fun done(models: List<*>, ids: ArrayList<String>) {
        // For the not-block type, the checked models go to beforeSelectTitleNotBlock before the
        // choice is posted.
        if (type == "ADAPTER_COMMON_USER_NOT_BLOCK") beforeSelectTitleNotBlock(models)
        mRxBus.post(RxBusModelSelectCommon(type, params, ids))
    }
}
