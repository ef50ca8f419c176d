/*
 * Loads the top speakers of one event when the view is first attached and hands them to the view's
 * adapter, posting any failure as an error message on the bus. The event id is fixed at
 * construction.
 */
package me.fenveto.core_selsatra.feature.events.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;

import java.util.Objects;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneralSpeakers;

@AutoInjectAppComponent
@InjectViewState
public class EventsPublicGeneralSpeakersPresenter extends BasePresenter<ViewEventPublicGeneralSpeakers> {

    public final String eventId;

    public EventsPublicGeneralSpeakersPresenter(final String eventId) {
        this.eventId = eventId;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on the first attach, so a view that attaches again receives the Moxy view
        // state and no new request is made.
        getSpeakersTop();
    }

    private void getSpeakersTop() {
        addToUndisposable(mDataManager.getEventsOld().getSpeakersTop(eventId)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(response -> {
                    // A null body makes requireNonNull throw NullPointerException, so null is
                    // never passed to the view.
                    getViewState().setAdapterItems(Objects.requireNonNull(response.body()).getSpeakers());
                }, throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }
}
