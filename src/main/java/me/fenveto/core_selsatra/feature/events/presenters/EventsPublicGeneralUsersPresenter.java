/*
 * Shows the users of one event. On first attach, locally stored users go to the view straight
 * away, then a server request replaces them and records the total count from a response header.
 * Server failures are posted as an error message on the bus.
 */
package me.fenveto.core_selsatra.feature.events.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneralUsers;

@AutoInjectAppComponent
@InjectViewState
public class EventsPublicGeneralUsersPresenter extends BasePresenter<ViewEventPublicGeneralUsers> {

    private final String eventId;
    /**
     * Stays zero until the header callback has run.
     */
    private int totalUserCount;

    public EventsPublicGeneralUsersPresenter(final String eventId) {
        this.eventId = eventId;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The local list is shown first, so the screen is filled while the request is pending; the
        // server result then overwrites it through the same setAdapterItems call.
        getEventUsersDb();
        getEventUsers();
    }

    public String getEventId() {
        return eventId;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    private void getEventUsersDb() {
        getViewState().setAdapterItems(ModelEventUser.Companion.findByEventIdSt(eventId));
    }

    private void getEventUsers() {
        // The header callback records the total user count reported by the server
        addToUndisposable(mDataManager.getEvents().getEventUsers(eventId, null, 1, false, 50, headers -> {
            // For example, a header of "120" sets totalUserCount to 120, even though the list
            // holds only the users this single request returned.
            totalUserCount = Integer.valueOf(headers.get("X-Pagination-Total-Count"));
            return null;
        }).compose(ThreadSchedulers.singleSchedulers())
                .subscribe(users -> getViewState().setAdapterItems(users),
                        throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }
}
