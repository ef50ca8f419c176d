/*
 * Front for the local database: each method hands its call straight to the events or chat part of
 * one DbHelper and adds no logic, so callers reach storage through Cache alone.
 */
package me.fenveto.core_selsatra.data.local

import io.reactivex.Flowable
import io.realm.RealmList
import me.fenveto.core_selsatra.data.local.db.DbHelper
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup
import me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogDirect
import me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogGroup
import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView

/** The app's local caches. */
class Cache {
    @JvmField
    val mDbHelper = DbHelper()

    /**
     * A Flowable of the stored EventView with this id, as the events part gives it.
     */
    fun getEventViewDb(id: String): Flowable<EventView> = mDbHelper.dbHelperEvents.getEventViewDb(id)

    /**
     * Stores an EventView, such as one from EventResponseToEventView, through the same events
     * part.
     */
    fun saveEventViewDb(eventView: EventView) = mDbHelper.dbHelperEvents.saveEventViewDb(eventView)

    // The chats' messages (DbHelperChat)
    fun getMessagesDialogDirectDb(chatId: String): Flowable<MessagesDialogDirect> = mDbHelper.dbHelperChat.getMessagesDialogDirectDb(chatId)
    /**
     * Returns a plain Boolean at once rather than a stream.
     */
    fun isEmptyMessagesDialogDirectDb(chatId: String): Boolean = mDbHelper.dbHelperChat.isEmptyMessagesDialogDirectDb(chatId)
    fun saveMessagesDialogDirectDb(dialog: MessagesDialogDirect) = mDbHelper.dbHelperChat.saveMessagesDialogDirectDb(dialog)
    /**
     * Takes a page as the direct mapper produces it, the RealmList together with its chat id.
     */
    fun saveMessageDialogDirectDb(messages: RealmList<MessageDirect>, chatId: String) = mDbHelper.dbHelperChat.saveMessageDialogDirectDb(messages, chatId)
    /**
     * Updates one message, for example after setRead or setText on it.
     */
    fun updateMessageDialogDirectDb(message: MessageDirect) = mDbHelper.dbHelperChat.updateMessageDialogDirectDb(message)
    /**
     * The group calls mirror the direct ones, taking the group types and the same chatId.
     */
    fun getMessagesDialogGroupDb(chatId: String): Flowable<MessagesDialogGroup> = mDbHelper.dbHelperChat.getMessagesDialogGroupDb(chatId)
    fun isEmptyMessagesDialogGroupDb(chatId: String): Boolean = mDbHelper.dbHelperChat.isEmptyMessagesDialogGroupDb(chatId)
    fun saveMessagesDialogGroupDb(dialog: MessagesDialogGroup) = mDbHelper.dbHelperChat.saveMessagesDialogGroupDb(dialog)
    fun saveMessageDialogGroupDb(messages: RealmList<MessageGroup>, chatId: String) = mDbHelper.dbHelperChat.saveMessageDialogGroupDb(messages, chatId)
    fun updateMessageDialogGroupDb(message: MessageGroup) = mDbHelper.dbHelperChat.updateMessageDialogGroupDb(message)
    fun deleteMessagesDialogGroupDb(chatId: String) = mDbHelper.dbHelperChat.deleteMessagesDialogGroupDb(chatId)

    /**
     * Reads the events part's eventAgendaQuestionDb property; unlike the other getters it takes no
     * id.
     */
    fun getEventAgendaQuestionDb(): Flowable<List<EventAgendaQuestion>> = mDbHelper.dbHelperEvents.eventAgendaQuestionDb

    fun saveAllQuestionsDb(questions: List<EventAgendaQuestion>) = mDbHelper.dbHelperEvents.saveEventAgendaQuestionDb(questions)
}
