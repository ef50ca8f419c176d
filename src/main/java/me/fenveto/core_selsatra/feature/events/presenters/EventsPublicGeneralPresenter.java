/*
 * Presenter for an event's general screen, identified by the event id held in mEventId. It loads
 * the first banner for the event and toggles its schedule and follow state on the server. After a
 * toggle succeeds, it flips the flag on the EventView, updates the matching button and broadcasts
 * the changed event on the bus. Each request shows the refresh indicator while it is pending, and
 * failed toggles post an error message.
 */
package me.fenveto.core_selsatra.feature.events.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.data.local.mappers.events.EventViewToEvent;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventsPublicProgress;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusPushEventsPublicUpdate;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusStateChangeEvent;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneral;

@AutoInjectAppComponent
@InjectViewState
public class EventsPublicGeneralPresenter extends BasePresenter<ViewEventPublicGeneral> {

    /**
     * updateBanner sends whatever value is here, so setEventId has to be called before it.
     */
    private String mEventId;

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public String getEventId() {
        return mEventId;
    }

    public void setEventId(String eventId) {
        this.mEventId = eventId;
    }

    public void updateBanner() {
        getViewState().stateRefreshingView(true);
        // doFinally hides the indicator on success and on failure alike, and the error consumer
        // ignores failures.
        addToUndisposable(getDataManager().getCommon().getBanner("event_general", mEventId)
                .compose(ThreadSchedulers.singleSchedulers())
                .doFinally(() -> getViewState().stateRefreshingView(false))
                .subscribe(banners -> {
                    // Only the first banner is shown; an empty list leaves the view's banner
                    // unchanged.
                    if (!banners.isEmpty()) {
                        getViewState().setBanner(banners.get(0));
                    }
                }, throwable -> {
                }));
    }

    public void sendSchedule(final EventView eventView) {
        getViewState().stateRefreshingView(true);
        // The current flag picks the call: when isSchedule() is true the event is removed from the
        // schedule, otherwise it is added, so the request always inverts the state.
        addToUndisposable((eventView.isSchedule() ? mDataManager.getEventsOld().eventsDeleteSchedule(eventView.getEventId()) :
                mDataManager.getEventsOld().eventsAddSchedule(eventView.getEventId()))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(response -> {
                    // The flag is flipped only after the server succeeds, so on an error the
                    // EventView keeps its previous value.
                    eventView.setIsSchedule(!eventView.isSchedule());
                    getViewState().changeStateBtnSchedule(eventView.isSchedule());
                    // Two bus messages follow: the whole mapped event for list updates, then a
                    // state change carrying only the event id.
                    mRxBus.post(new RxBusPushEventsPublicUpdate(new EventViewToEvent().transform(eventView)));
                    getRxBus().post(new RxBusStateChangeEvent(eventView.getEventId()));
                    getViewState().stateRefreshingView(false);
                }, throwable -> {
                    getViewState().stateRefreshingView(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public void sendFollow(final EventView eventView) {
        getViewState().stateRefreshingView(true);
        // Follows the same invert-after-success pattern as sendSchedule, but posts no
        // RxBusStateChangeEvent.
        addToUndisposable((eventView.isFollow() ? mDataManager.getEventsOld().eventUnFollow(eventView.getEventId()) :
                mDataManager.getEventsOld().eventFollow(eventView.getEventId()))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(response -> {
                    eventView.setIsFollow(!eventView.isFollow());
                    mRxBus.post(new RxBusPushEventsPublicUpdate(new EventViewToEvent().transform(eventView)));
                    getViewState().changeStateBtnFollow(eventView.isFollow());
                    getViewState().stateRefreshingView(false);
                }, throwable -> {
                    getViewState().stateRefreshingView(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public void setRefreshing(final boolean state) {
        // Does not touch the view; it only posts the progress state on the bus.
        mRxBus.post(new RxBusEventsPublicProgress(state));
    }
}
