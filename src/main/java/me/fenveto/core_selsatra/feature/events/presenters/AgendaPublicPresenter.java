/*
 * Drives one public agenda session screen: on first attach it subscribes to several bus events and
 * loads the agenda by agendaId. A successful load hands the agenda to the view, stores its event
 * id and then fetches a banner, which needs that id. Schedule toggling calls add or delete on the
 * server and, on success, flips the agenda's flag locally and broadcasts the change on rxBusRoot.
 * Question creation and RxBusGetAgendaView events both reload the agenda. Errors from the main
 * requests are posted as RxBusShowMessageError.
 */
package me.fenveto.core_selsatra.feature.events.presenters;

import android.annotation.SuppressLint;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.data.local.mappers.events.EventResponseToEventView;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusClickBackPressed404;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusAgendaPublicProgress;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventAgendaSpeakerSessionsAdapterScheduled;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusGetAgendaView;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusRootAddScheduledAgenda;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusRootDelScheduledAgenda;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusRootUpdateScheduledAgenda;
import me.fenveto.core_selsatra.kotlin.events.data.ModelAgenda;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewAgendaPublic;

@AutoInjectAppComponent
@InjectViewState
public class AgendaPublicPresenter extends BasePresenter<ViewAgendaPublic> {

    /**
     * agendaId must be set before the first attach, because agendaGetView reads it then.
     * eventId is filled from the loaded agenda.
     */
    private String agendaId, eventId;

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        // The subscriptions are set up before the first load starts, so bus events are already
        // handled while it runs.
        super.onFirstViewAttach();
        subscribeEventAgendaSpeakerSessionsAdapterScheduled();
        subscribeClickBackPressed404();
        subscribeAgendaEventView();
        subscribeAgendaPublicProgress();
        // This and subscribeAgendaEventView both listen for RxBusGetAgendaView, so one event
        // triggers two agendaGetView calls.
        subscribeGetAgendaView();
        agendaGetView();
    }

    /*
    * Setters
    * --------------------------------------------------
    * */
    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    /**
     * Also called by agendaGetView with the loaded agenda's event id, replacing any earlier value.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /*
    * Get Banner
    * */
    @SuppressLint("CheckResult")
    public void updateBanner() {
        // Skipped until eventId is known. agendaGetView sets it before calling this method.
        if (eventId != null) {
            getViewState().stateProgressBar(true);
            // Requests banners of type "event_session" for this event. Only the first banner is
            // shown, an empty list leaves the current banner in place, and failures are ignored.
            // doFinally hides the progress bar on either outcome.
            addToUndisposable(getDataManager().getCommon().getBanner("event_session", eventId)
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally(() -> getViewState().stateProgressBar(false))
                .subscribe(banners -> {
                    if (!banners.isEmpty()) {
                        getViewState().setBanner(banners.get(0));
                    }
                }, throwable -> {

                }));
        }
    }

    /*
    * Event get view
    * */
    public void eventView(String id){
        // Loads the full event by id only to pass it to sendAmplitude; nothing else from it is
        // shown.
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager.getEventsOld().getViewEvent(id)
            .map(response -> new EventResponseToEventView().transform(response.body()))
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(eventView -> {
                getViewState().sendAmplitude(eventView);
                getViewState().stateProgressBar(false);
            },
            throwable -> {
                getViewState().stateProgressBar(false);
                getRxBus().post(new RxBusShowMessageError(throwable));
            }));
    }

    /*
    * Agenda get view
    * */
    private void agendaGetView(){
        getViewState().stateProgressBar(true);
        // Runs again on every RxBusGetAgendaView event and after an auto-complete question, and
        // each run refreshes the banner too.
        addToUndisposable(mDataManager.getEvents().getViewAgenda(agendaId)
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(agendaView -> {
                // setAgenda comes before setEventId and updateBanner, because updateBanner skips
                // its request until eventId is known.
                getViewState().setAgenda(agendaView);
                setEventId(agendaView.getEventsId());
                updateBanner();
                getViewState().stateProgressBar(false);
            },
            throwable -> {
                getViewState().stateProgressBar(false);
                getRxBus().post(new RxBusShowMessageError(throwable));
            }));
    }

    /*
    * Click BtnSchedule
    * */
    public void sendAgendaScheduled(ModelAgenda agenda){
        getViewState().stateProgressBar(true);
        // A scheduled value of "1" means the agenda is on the schedule, so "1" sends a delete and
        // any other value sends an add.
        addToUndisposable((agenda.getScheduled().equals("1") ? mDataManager.getEventsOld().delAgendaScheduled(agenda.getId()) : mDataManager.getEventsOld().addAgendaScheduled(agenda.getId()))
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(response -> {
                // The flag flips only after the server accepts: "1" becomes "0", and any value
                // other than "1" becomes "1".
                agenda.setScheduled(agenda.getScheduled().equals("1") ? "0" : "1");
                getViewState().changeStateBtnSchedule(agenda.getScheduled().equals("1"));
                // Every toggle posts an update, then either an add event with no payload or a
                // delete event carrying the agenda, depending on the new state.
                rxBusRoot.post(new RxBusRootUpdateScheduledAgenda(agenda));
                if(agenda.getScheduled().equals("1")) {
                    rxBusRoot.post(new RxBusRootAddScheduledAgenda());
                } else {
                    rxBusRoot.post(new RxBusRootDelScheduledAgenda(agenda));
                }
                getViewState().stateProgressBar(false);
            }, throwable -> {
                getViewState().stateProgressBar(false);
                getRxBus().post(new RxBusShowMessageError(throwable));
            }));
    }

    /*
    * Event Create Question
    * */
    public void createQuestion(int sessionId, String text, boolean isAutoComplete){
        // Unlike the other requests, this one shows no progress bar. When isAutoComplete is false
        // the filter drops the success and nothing follows; otherwise the agenda is reloaded.
        addToUndisposable(mDataManager.getEventsOld().createQuestion(text, sessionId)
            .filter(voidResponse -> isAutoComplete)
            .compose(ThreadSchedulers.maybeSchedulers())
            .subscribe(voidResponse -> agendaGetView(),
                throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }

    /*
    * RxBus
    * EventAgendaSpeakerSessionsAdapterScheduled
    * */
    private void subscribeEventAgendaSpeakerSessionsAdapterScheduled() {
        // Sets the schedule button from the state carried by each
        // RxBusEventAgendaSpeakerSessionsAdapterScheduled event, without any server call.
        addToUndisposable(mRxBus.filteredFlowable(RxBusEventAgendaSpeakerSessionsAdapterScheduled.class)
            .subscribe(sessionsAddScheduled -> getViewState().changeStateBtnSchedule(sessionsAddScheduled.getState()), Timber::e));
    }

    private void subscribeClickBackPressed404(){
        addToUndisposable(mRxBus.filteredFlowable(RxBusClickBackPressed404.class)
            .subscribe(clickBackPressed404 ->  getViewState().onBackPressed404(), Timber::e));
    }

    private void subscribeAgendaEventView(){
        addToUndisposable(mRxBus.filteredFlowable(RxBusGetAgendaView.class)
            .subscribe(model -> agendaGetView(), Timber::e));
    }

    private void subscribeAgendaPublicProgress(){
        // Lets other components toggle this screen's progress bar with the event's value.
        addToUndisposable(mRxBus.filteredFlowable(RxBusAgendaPublicProgress.class)
            .subscribe(progress -> getViewState().stateProgressBar(progress.getValue()), Timber::e));
    }

    private void subscribeGetAgendaView(){
        addToUndisposable(mRxBus.filteredFlowable(RxBusGetAgendaView.class)
            .subscribe(rxBusGetAgendaView -> agendaGetView(), Timber::e));
    }
}
