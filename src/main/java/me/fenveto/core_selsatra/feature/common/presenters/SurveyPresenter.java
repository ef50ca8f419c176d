/*
 * Loads the polls of one event or agenda item, chosen by surveyType, into the attached ViewSurvey,
 * and sends poll answers. onFirstViewAttach starts the load. The view builds answer requests with
 * getCustomPoll and passes the list to sendEventPoll, which runs them one after another and then
 * reads the item again so the view shows the updated polls. setRefreshing picks its bus message by
 * the same type.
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
import me.fenveto.core_selsatra.kotlin._extensions.StModelAgendaPoll;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.common.ui.ViewSurvey;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusAgendaPublicProgress;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventsPublicProgress;

import retrofit2.Response;

@AutoInjectAppComponent
@InjectViewState
public class SurveyPresenter extends BasePresenter<ViewSurvey> {

    /**
     * 1 uses the event endpoint, 2 the agenda endpoint; with any other value no load starts,
     * sendEventPoll reloads nothing and setRefreshing posts nothing.
     */
    private final int surveyType;
    /**
     * Id of the event or agenda item, used for each load and reload and handed to the agenda poll
     * mapper.
     */
    private final String id;

    public SurveyPresenter(String id, int surveyType) {
        this.id = id;
        this.surveyType = surveyType;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // 1 = event, 2 = agenda
        if(surveyType == 1) {
            getViewSurveysEvent();
        } else if(surveyType == 2) {
            getViewSurveysAgenda();
        }
    }

    private void getViewSurveysAgenda() {
        // The indicator is cleared in the success callback, after the surveys reach the view.
        getViewState().stateLoadProgressBar(true);
        Timber.d("a/14");
        addToUndisposable(mDataManager.getEvents()
                .getViewAgenda(id)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(agendaView -> {
                    // Agenda polls are converted with the item id into the survey model the view
                    // takes, the same conversion the reload in sendEventPoll uses.
                    getViewState().setupEventSurveys(StModelAgendaPoll.toModelViewSurvey(agendaView.getPolls(), id));
                    getViewState().stateLoadProgressBar(false);
                }, Timber::e));
    }

    private void getViewSurveysEvent() {
        getViewState().stateLoadProgressBar(true);
        // The retrofit Response body is mapped to an event view model, whose surveys need no
        // further conversion.
        addToUndisposable(mDataManager.getEventsOld()
                .getViewEvent(id)
                .map(response -> new EventResponseToEventView().transform(response.body()))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(eventView -> {
                    getViewState().setupEventSurveys(eventView.getSurveys());
                    getViewState().stateLoadProgressBar(false);
                }, Timber::e));
    }

    /**
     * Returns the request that records one poll answer, with the chosen answer ids and the custom
     * answer text, for the view to collect and pass to sendEventPoll.
     */
    public Single<Response<Void>> getCustomPoll(String pollId, String customAnswer, List<Integer> answersId) {
        return mDataManager.getCommon().customPoll(pollId, customAnswer, answersId);
    }

    /**
     * Runs the answer requests in list order, each waiting for the previous one, then reloads the
     * polls. The first failure skips the remaining requests and the reload, hides the progress bar
     * and posts the throwable on the RxBus. An empty list goes straight to the reload.
     */
    public void sendEventPoll(List<Single<Response<Void>>> queriesPoll) {
        // Shown at once, before the chain is built, and set again when the chain is subscribed.
        getViewState().stateProgressBar(true);
        addToUndisposable(Flowable.fromIterable(queriesPoll)
                .concatMapSingle(voidSingle -> voidSingle)
                .toList()
                .flatMap(voids -> {
                    // The reload pushes fresh surveys to the view in doOnSuccess, so the view is
                    // updated before sendPollSuccess runs.
                    if(surveyType == 1) {
                        return mDataManager.getEventsOld().getViewEvent(id)
                                .map(response -> new EventResponseToEventView().transform(response.body()))
                                .compose(ThreadSchedulers.singleSchedulers())
                                .doOnSuccess(eventView -> getViewState().setupEventSurveys(eventView.getSurveys()));
                    } else if(surveyType == 2) {
                        Timber.d("a/14");
                        return mDataManager.getEvents()
                                .getViewAgenda(id)
                                .compose(ThreadSchedulers.singleSchedulers())
                                .doOnSuccess(agendaView -> getViewState().setupEventSurveys(StModelAgendaPoll.toModelViewSurvey(agendaView.getPolls(), id)));
                    }
                    // Any other type yields a placeholder so the chain still reaches the success
                    // callback.
                    return Single.just("");
                })
                .compose(ThreadSchedulers.singleSchedulers())
                .doOnSubscribe(disposable -> getViewState().stateProgressBar(true))
                .subscribe(response -> {
                    getViewState().sendPollSuccess();
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Each type posts its own progress message class.
     */
    public void setRefreshing(boolean state) {
        if(surveyType == 1) {
            mRxBus.post(new RxBusEventsPublicProgress(state));
        } else if(surveyType == 2) {
            mRxBus.post(new RxBusAgendaPublicProgress(state));
        }
    }
}
