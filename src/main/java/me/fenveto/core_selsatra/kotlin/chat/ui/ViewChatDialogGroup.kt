/*
 * Declares what a presenter may tell the group chat list: progress states, pages of
 * ModelChatGroup, updates, additions and removals of single chats, and a loaded group image.
 */
package me.fenveto.core_selsatra.kotlin.chat.ui

import android.graphics.Bitmap
import android.widget.ImageView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup

/** The list of group chats. */
interface ViewChatDialogGroup : BaseMvpView {
    fun stateRefreshingView(state: Boolean)
    fun stateProgressBar(state: Boolean)
    fun updateGroupDialog(dialog: ModelChatGroup)
    /**
     * Removes a chat by a numeric id, while ModelChatGroup holds its id as a String.
     */
    fun removeGroupDialog(dialogId: Int)
    fun addNewOrChangeGroupDialog(dialog: ModelChatGroup)

    /** Not replayed: the row's view may show another chat by then. */
    @StateStrategyType(SkipStrategy::class)
    fun setGroupImage(key: String, imageView: ImageView?, bitmap: Bitmap)
    fun setAdapterItems(items: List<ModelChatGroup>)
    fun addAdapterItems(items: List<ModelChatGroup>)
}
