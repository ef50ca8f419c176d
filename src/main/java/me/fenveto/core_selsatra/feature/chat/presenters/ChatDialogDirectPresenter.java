/*
 * Loads direct chat dialogs for ViewChatDialogDirect. On first attach it subscribes to four RxBus
 * event types, shows the locally stored "direct" dialogs at once, and then requests page 1 from
 * the server, which replaces them. The page-1 request also records the server's total count, which
 * callers read through getTotalItems before asking for further pages with loadChatsDirect. Update
 * and read events refresh one dialog, change events add one, and RxBusUpdateAllChatDirect reloads
 * page 1. Every subscription is registered through addToUndisposable.
 */
package me.fenveto.core_selsatra.feature.chat.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionChange;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionRead;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionUpdate;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusUpdateAllChatDirect;
import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatDialogDirect;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;

@InjectViewState
@AutoInjectAppComponent
public class ChatDialogDirectPresenter extends BasePresenter<ViewChatDialogDirect> {

    /**
     * Total dialog count reported by the latest page-1 request; it stays 0 until that callback
     * runs, and later page requests never change it.
     */
    private int mTotalItems;

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The bus subscriptions are registered before either load starts.
        subscribeChatActionUpdate();
        subscribeChatActionChange();
        subscribeChatActionRead();
        subscribeUpdateAllChatDirect();

        // The local query gives immediate content; the network result then replaces it completely
        // through setAdapterItems.
        getAllChatDirectDb();
        getAllChatDirect();
    }

    public int getTotalItems() {
        return mTotalItems;
    }

    private void getAllChatDirectDb() {
        getViewState().setAdapterItems(ModelChatGroup.findByTypeSt("direct"));
    }

    /**
     * Public so that a refresh gesture or an RxBusUpdateAllChatDirect event can reload the first
     * page.
     */
    public void getAllChatDirect() {
        getViewState().stateRefreshingView(true);

        addToUndisposable(
                mDataManager.getChat()
                        .getListChat("direct", null, 1, true, totalItems -> {
                            mTotalItems = totalItems;
                            return null;
                        })
                        .compose(ThreadSchedulers.singleSchedulers())
                        .subscribe(directDialogList -> {
                                    // The refresh indicator is turned off on both success and
                                    // error, so a failed request never leaves it spinning.
                                    getViewState().stateRefreshingView(false);
                                    getViewState().setAdapterItems(directDialogList);
                                }, throwable -> {
                                    getViewState().stateRefreshingView(false);
                                    getRxBus().post(new RxBusShowMessageError(throwable));
                                }
                        )
        );
    }

    /**
     * Later pages use the progress bar instead of the refresh indicator and are appended rather
     * than replacing the list. This call passes no total callback, so mTotalItems keeps its page-1
     * value.
     */
    public void loadChatsDirect(int page) {
        getViewState().stateProgressBar(true);
        addToUndisposable(
                mDataManager.getChat()
                        .getListChat("direct", null, page)
                        .compose(ThreadSchedulers.singleSchedulers())
                        .subscribe(directDialogList -> {
                                    getViewState().stateProgressBar(false);
                                    getViewState().addAdapterItems(directDialogList);
                                }, throwable -> {
                                    getViewState().stateProgressBar(false);
                                    // Errors are posted on the bus as RxBusShowMessageError
                                    // instead of being shown by this view.
                                    getRxBus().post(new RxBusShowMessageError(throwable));
                                }
                        )
        );
    }

    /**
     * Bus errors are only logged through Timber; they do not reach the view.
     */
    private void subscribeChatActionUpdate() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusChatDirectActionUpdate.class)
                        .subscribe(
                                rxBusChatDirectActionUpdate ->
                                        getViewState().updateDirectDialog(rxBusChatDirectActionUpdate.getValue())
                                , Timber::e
                        )
        );
    }

    private void subscribeChatActionChange() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusChatDirectActionChange.class)
                        .subscribe(
                                rxBusChatDirectActionChange ->
                                        getViewState().addNewDirectDialog(rxBusChatDirectActionChange.getValue())
                                , Timber::e
                        )
        );
    }

    /**
     * A read event is handled exactly like an update: the dialog is replaced in the list by its
     * id.
     */
    private void subscribeChatActionRead() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusChatDirectActionRead.class)
                        .subscribe(
                                rxBusChatDirectActionRead ->
                                        getViewState().updateDirectDialog(rxBusChatDirectActionRead.getValue())
                                , Timber::e
                        )
        );
    }

    /**
     * Any RxBusUpdateAllChatDirect event repeats the full page-1 reload, including the refresh
     * indicator and the new total.
     */
    private void subscribeUpdateAllChatDirect() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusUpdateAllChatDirect.class)
                        .subscribe(
                                rxBusUpdateAllChatDirect -> getAllChatDirect()
                                , Timber::e
                        )
        );
    }

}
