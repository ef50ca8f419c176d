/*
 * Loads a session's questions page by page, shows cached questions first, and reloads page 1 after
 * an upvote change or a new question. onFirstViewAttach subscribes to the paging bus event, emits
 * one cached snapshot, then requests page 1. That request resets mPage, reads mPageCount from a
 * response header and overwrites the cache. Each paging event advances mPage and fetches that page
 * only while it does not exceed mPageCount, appending the results.
 */
package me.fenveto.core_selsatra.feature.events.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;

import java.util.List;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.data.local.mappers.events.AgendaAllQuestionsResponseToAgendaAllQuestions;
import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusPageAllQuestionsAdapter;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewAgendaQuestions;

@AutoInjectAppComponent
@InjectViewState
public class AgendaAllQuestionsPresenter extends BasePresenter <ViewAgendaQuestions> {

    /**
     * mPage is the last page requested and mPageCount is the server's page total; mPageCount stays
     * 0 until page 1 arrives, so paging events before that fetch nothing.
     */
    private int mPage, mPageCount;
    private final String mSessionId;

    /*
    * Constructors
    * */
    public AgendaAllQuestionsPresenter(String sessionId) {
        mSessionId = sessionId;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribePageAllQuestions();
        getAllQuestionsDb();
        getAllQuestions(false);
    }

    /*
    * Get All Questions Db
    * */
    private void getAllQuestionsDb(){
        // firstElement takes a single cache emission, so the later saveAllQuestionsDb write does
        // not render the list again; the more-pages flag is false here.
        addToUndisposable(mDataManager.getCache().getEventAgendaQuestionDb()
            .firstElement()
            .subscribe(items ->  getViewState().setAdapterItems(items, false), Timber::e));
    }

    /*
    * Get All Questions
    * */
    public void getAllQuestions(boolean isUpdateUpvote) {
        // Every refresh restarts paging at page 1; isUpdateUpvote only chooses whether the
        // progress bar or the refreshing view is shown, and both are cleared on either outcome.
        mPage = 1;
        if (isUpdateUpvote) {
            getViewState().stateProgressBar(true);
        } else {
            getViewState().stateRefreshingView(true);
        }
        // Integer.valueOf fails on a missing or non-numeric X-Pagination-Page-Count header, and
        // that error reaches the error branch below. Only page 1 is written to the cache.
        addToUndisposable(mDataManager.getEventsOld().getAllQuestions(mSessionId, mPage)
            .doOnSuccess(listResponse -> mPageCount = Integer.valueOf(listResponse.headers().get("X-Pagination-Page-Count")))
            .map(listResponse -> {
                List<EventAgendaQuestion> list = new AgendaAllQuestionsResponseToAgendaAllQuestions().transform(listResponse.body());
                mDataManager.getCache().saveAllQuestionsDb(list);
                return list;
            })
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(items -> {
                getViewState().stateRefreshingView(false);
                getViewState().stateProgressBar(false);
                // More pages remain while mPage is below the total: page 1 of 3 gives true.
                getViewState().setAdapterItems(items, mPage < mPageCount);
            }, throwable -> {
                getViewState().stateRefreshingView(false);
                getViewState().stateProgressBar(false);
                getRxBus().post(new RxBusShowMessageError(throwable));
            }));
    }

    /**
     * Appends a page without caching it. The flag uses mPage, which the bus handler has already
     * advanced, so page 3 of 3 reports no more pages.
     */
    private void loadNextAllQuestions(int page) {
        addToUndisposable(mDataManager.getEventsOld().getAllQuestions(mSessionId, page)
            .map(listResponse -> new AgendaAllQuestionsResponseToAgendaAllQuestions().transform(listResponse.body()))
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(items -> getViewState().addAdapterItems(items, mPage < mPageCount),
            throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }

    /*
    * Upvote
    * */
    public void upvoteQuestion(int questionId){
        getViewState().stateProgressBar(true);
        // On success the whole list is reloaded from page 1 through getAllQuestions(true), which
        // clears the progress bar; only the failure path clears it here.
        addToUndisposable(mDataManager.getEventsOld().upvoteQuestion(questionId)
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(voidResponse -> getAllQuestions(true),
            throwable -> {
                getViewState().stateProgressBar(false);
                getRxBus().post(new RxBusShowMessageError(throwable));
            }));
    }

    /*
    * Upvote Delete
    * */
    public void upvoteQuestionDelete(int questionId){
        getViewState().stateProgressBar(true);
        // Same flow as upvoteQuestion, reloading page 1 after the vote is removed.
        addToUndisposable(mDataManager.getEventsOld().upvoteQuestionDelete(questionId)
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(voidResponse -> getAllQuestions(true),
            throwable -> {
                getViewState().stateProgressBar(false);
                getRxBus().post(new RxBusShowMessageError(throwable));
            }));
    }

    /*
    * Event Create Question
    * */
    public void createQuestion(int sessionId, String text, boolean isAutoComplete){
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager.getEventsOld().createQuestion(text, sessionId)
            .compose(ThreadSchedulers.singleSchedulers())
            .doOnSuccess(voidResponse -> {
                // Without auto-complete, the progress bar is cleared here and the filter then
                // drops the result, so no reload happens; with it, the reload from page 1 clears
                // the bar.
                if(!isAutoComplete)  getViewState().stateProgressBar(false);
            })
            .filter(voidResponse -> isAutoComplete)
            .subscribe(voidResponse -> getAllQuestions(true),
            throwable -> {
                getViewState().stateProgressBar(false);
                getRxBus().post(new RxBusShowMessageError(throwable));
            }));
    }

    /*
    * RxBus
    * PageAllQuestionsAdapter
    * */
    private void subscribePageAllQuestions(){
        addToUndisposable(mRxBus.filteredFlowable(RxBusPageAllQuestionsAdapter.class)
            .subscribe(rxBusPageAllQuestionsAdapter -> {
                // Each paging event advances mPage even when no request is made. With mPageCount
                // 3, events move it to 2 and 3 and load those pages; a fourth event leaves it at 4
                // with no request.
                mPage = mPage + 1;
                if(mPage <= mPageCount) loadNextAllQuestions(mPage);
            }, Timber::e));
    }
}
