/*
 * Loads the ratings of one event or agenda item, chosen by type, into the attached ViewRatings,
 * and later submits rating changes. onFirstViewAttach starts the first load. The view builds
 * requests with setEventRating or setAgendaRating and hands the list to sendRating, which runs
 * them and then reads the same item again so the view shows the stored ratings.
 */
package me.fenveto.core_selsatra.feature.common.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.data.local.mappers.events.EventResponseToEventView;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._extensions.StModelAgendaRating;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.common.ui.ViewRatings;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventsPublicProgress;

import retrofit2.Response;

@AutoInjectAppComponent
@InjectViewState
public class RatingsPresenter extends BasePresenter<ViewRatings> {

    /**
     * Id of the event or agenda item, used for every load and reload and also passed to the agenda
     * rating mapper.
     */
    private final String id;
    /**
     * 1 reads an event, 2 an agenda item; any other value loads nothing and makes sendRating skip
     * the reload.
     */
    private final int type;

    public RatingsPresenter(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // 1 = event, 2 = agenda
        if(type == 1) {
            getRatingsEvent();
        } else if(type == 2) {
            getRatingsAgenda();
        }
    }

    public int getType() {
        return type;
    }

    private void getRatingsAgenda() {
        getViewState().stateLoadProgressBar(true);
        addToUndisposable(mDataManager.getEvents()
                .getViewAgenda(id)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(agendaView -> {
                    // Agenda ratings come in their own model and are converted, together with the
                    // item id, into the shared form that setupEventRatings takes.
                    getViewState().setupEventRatings(StModelAgendaRating.toRatingCommon(agendaView.getRatings(), id));
                    getViewState().stateLoadProgressBar(false);
                }, Timber::e));
    }

    private void getRatingsEvent() {
        getViewState().stateLoadProgressBar(true);
        // The retrofit Response body is mapped to an event view model, and its ratings already
        // have the form the view takes.
        addToUndisposable(mDataManager.getEventsOld()
                .getViewEvent(id)
                .map(response -> new EventResponseToEventView().transform(response.body()))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(eventView -> {
                    getViewState().setupEventRatings(eventView.getRatings());
                    getViewState().stateLoadProgressBar(false);
                }, Timber::e));
    }

    /**
     * Returns the request that stores one event rating; sendRating subscribes to it.
     */
    public Single<Response<Void>> setEventRating(String ratingId, String id, int rating) {
        return mDataManager.getCommonOld().setEventRating(ratingId, id, rating);
    }

    public Single<Response<Void>> setAgendaRating(String ratingId, String id, int rating) {
        return mDataManager.getCommonOld().setAgendaRating(ratingId, id, rating);
    }

    /**
     * Subscribes to the requests one at a time in list order, each after the previous one
     * succeeds. The first failure skips the rest and the reload, hides the progress bar and posts
     * the error on the RxBus. An empty list still emits from toList, so the item is simply
     * reloaded.
     */
    public void sendRating(List<Single<Response<Void>>> queriesRating) {
        addToUndisposable(Flowable.fromIterable(queriesRating)
                .concatMapSingle(voidSingle -> voidSingle)
                .toList()
                .flatMap(voids -> {
                    // The reload pushes fresh ratings to the view in doOnSuccess, before
                    // sendRatingSuccess runs.
                    if(type == 1) {
                        return mDataManager.getEventsOld().getViewEvent(id)
                                .map(response -> new EventResponseToEventView().transform(response.body()))
                                .compose(ThreadSchedulers.singleSchedulers())
                                .doOnSuccess(eventView -> getViewState().setupEventRatings(eventView.getRatings()));
                    } else if(type == 2) {
                        return mDataManager.getEvents()
                                .getViewAgenda(id)
                                .compose(ThreadSchedulers.singleSchedulers())
                                .doOnSuccess(agendaView -> getViewState().setupEventRatings(StModelAgendaRating.toRatingCommon(agendaView.getRatings(), id)));
                    }
                    // Any other type yields a placeholder so the chain still reaches the success
                    // callback.
                    return Single.just("");
                })
                .compose(ThreadSchedulers.singleSchedulers())
                .doOnSubscribe(disposable -> getViewState().stateProgressBar(true))
                .subscribe(response -> {
                    getViewState().sendRatingSuccess();
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public void setRefreshing(boolean state) {
        mRxBus.post(new RxBusEventsPublicProgress(state));
    }
}
