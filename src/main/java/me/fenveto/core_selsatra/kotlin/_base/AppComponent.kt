/*
 * Dagger's app-wide graph, built once in App.onCreate from an AppModule holding the Application.
 * AppModule supplies the Context and a single DbHelperChat and DbHelperEvents for the component's
 * lifetime. The inject methods fill the @Inject fields of objects that Dagger does not create, and
 * each such object must call its own inject. rxBus exposes the bus that App.showMessages
 * subscribes to for the user messages.
 */
package me.fenveto.core_selsatra.kotlin._base

import android.content.Context
import com.selsatra.module.utils._base.RxBus
import dagger.Component
import dagger.Module
import dagger.Provides
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.data.local.db.DbHelper
import me.fenveto.core_selsatra.data.local.db.DbHelperChat
import me.fenveto.core_selsatra.data.local.db.DbHelperEvents
import me.fenveto.core_selsatra.kotlin.common.ui.PresenterCommonSelect
import me.fenveto.core_selsatra.kotlin.members.ui.PresenterProfilePublic
import me.fenveto.core_selsatra.kotlin.settings.ui.PresenterIntegration
import me.fenveto.core_selsatra.kotlin.settings.ui.PresenterSettingsMenu
import me.fenveto.core_selsatra.feature.chat.presenters.ChatDialogDirectPresenter
import me.fenveto.core_selsatra.feature.chat.presenters.ChatDialogGroupPresenter
import me.fenveto.core_selsatra.feature.chat.presenters.ChatMessageDirectPresenter
import me.fenveto.core_selsatra.feature.chat.presenters.ChatMessageGroupPresenter
import me.fenveto.core_selsatra.feature.chat.presenters.ChatMessageOpenIdPresenter
import me.fenveto.core_selsatra.kotlin.other.ui.PresenterMain
import me.fenveto.core_selsatra.feature.common.presenters.RatingsPresenter
import me.fenveto.core_selsatra.feature.common.presenters.SurveyPresenter
import me.fenveto.core_selsatra.feature.events.presenters.AgendaAllQuestionsPresenter
import me.fenveto.core_selsatra.feature.events.presenters.AgendaPublicPresenter
import me.fenveto.core_selsatra.feature.events.presenters.EventsCalendarActivityPresenter
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralMapPresenter
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralPresenter
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralSpeakersPresenter
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralUsersPresenter
import me.fenveto.core_selsatra.feature.utils.SelsatraFirebaseMessagingService
import javax.inject.Singleton

/** Fills the @Inject fields of the classes below, one inject method each. */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    /**
     * App.showMessages subscribes to this bus for error, info and success messages.
     */
    fun rxBus(): RxBus

    fun inject(activity: BaseActivity)
    /**
     * As with BaseActivity, the fields declared only in a subclass of BaseFragment are left unset.
     */
    fun inject(fragment: BaseFragment)
    fun inject(dbHelper: DbHelper)
    fun inject(dbHelper: DbHelperChat)
    fun inject(dbHelper: DbHelperEvents)
    fun inject(presenter: PresenterProfilePublic)
    fun inject(presenter: PresenterSettingsMenu)
    fun inject(presenter: ChatDialogDirectPresenter)
    fun inject(presenter: ChatDialogGroupPresenter)
    fun inject(presenter: PresenterMain)
    fun inject(presenter: EventsCalendarActivityPresenter)
    fun inject(presenter: AgendaAllQuestionsPresenter)
    fun inject(presenter: AgendaPublicPresenter)
    fun inject(presenter: RatingsPresenter)
    fun inject(presenter: SurveyPresenter)
    fun inject(presenter: EventsPublicGeneralPresenter)
    fun inject(presenter: EventsPublicGeneralUsersPresenter)
    /**
     * This is the presenter built by EventsPublicGeneralSpeakersFragment from the event id, so it
     * must inject itself.
     */
    fun inject(presenter: EventsPublicGeneralSpeakersPresenter)
    fun inject(presenter: EventsPublicGeneralMapPresenter)
    fun inject(presenter: PresenterCommonSelect)
    fun inject(presenter: PresenterIntegration)
    fun inject(presenter: ChatMessageDirectPresenter)
    fun inject(presenter: ChatMessageGroupPresenter)
    fun inject(presenter: ChatMessageOpenIdPresenter)
    /**
     * Android creates the messaging service, not Dagger, so its fields are set only through this
     * call.
     */
    fun inject(service: SelsatraFirebaseMessagingService)
}

/**
 * The context given here is the Application, as App.onCreate passes this.
 */
@Module
class AppModule(private val context: Context) {
    @Provides
    fun context(): Context = context

    @Provides
    @Singleton
    fun dbHelperChat(): DbHelperChat = DbHelperChat()

    @Provides
    @Singleton
    fun dbHelperEvents(): DbHelperEvents = DbHelperEvents()
}
