/*
 * Loads group chat dialogs for ViewChatDialogGroup in the same order as the direct presenter: bus
 * subscriptions first, then locally stored "group" dialogs, then page 1 from the server, which
 * replaces them and records the total used for paging. Update and read events replace a dialog,
 * change events add or replace one, and leave events remove one by id. generateGroupImage builds a
 * composite avatar from a JSON list of member image urls and hands it back to the view through
 * setGroupImage, keyed by the same url string the fragment caches under.
 */
package me.fenveto.core_selsatra.feature.chat.presenters;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.images.Images;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.List;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionChange;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionLeave;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionRead;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionUpdate;
import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatDialogGroup;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;

@InjectViewState
@AutoInjectAppComponent
public class ChatDialogGroupPresenter extends BasePresenter<ViewChatDialogGroup> {

    /**
     * Server total from the latest page-1 request; the fragment compares it with its item count
     * before calling loadChatsGroup, so while it is 0 no further pages load.
     */
    private int mTotalItems;

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribeChatActionUpdate();
        subscribeChatActionChange();
        subscribeChatActionRead();
        subscribeChatActionLeave();

        // The local query fills the list at once; the network reply then replaces it through
        // setAdapterItems.
        getAllChatGroupDb();
        getAllChatGroup();
    }

    public int getTotalItems() {
        return mTotalItems;
    }

    private void getAllChatGroupDb() {
        getViewState().setAdapterItems(ModelChatGroup.findByTypeSt("group"));
    }

    public void getAllChatGroup() {
        getViewState().stateRefreshingView(true);

        addToUndisposable(
                mDataManager.getChat()
                        .getListChat("group", null, 1, true, totalItems -> {
                            mTotalItems = totalItems;
                            return null;
                        })
                        .compose(ThreadSchedulers.singleSchedulers())
                        .subscribe(groupDialogList -> {
                                    getViewState().stateRefreshingView(false);
                                    getViewState().setAdapterItems(groupDialogList);
                                }, throwable -> {
                                    getViewState().stateRefreshingView(false);
                                    getRxBus().post(new RxBusShowMessageError(throwable));
                                }
                        )
        );
    }

    /**
     * Shows the progress bar and appends the page. It leaves mTotalItems unchanged, and errors go
     * to the bus as RxBusShowMessageError.
     */
    public void loadChatsGroup(int page) {
        getViewState().stateProgressBar(true);
        addToUndisposable(
                mDataManager.getChat()
                        .getListChat("group", null, page)
                        .compose(ThreadSchedulers.singleSchedulers())
                        .subscribe(groupDialogList -> {
                                    getViewState().stateProgressBar(false);
                                    getViewState().addAdapterItems(groupDialogList);
                                }, throwable -> {
                                    getViewState().stateProgressBar(false);
                                    getRxBus().post(new RxBusShowMessageError(throwable));
                                }
                        )
        );
    }

    // Glues up to four member images from the JSON url list into one group image
    public void generateGroupImage(ImageView imageView, String urls) {
        // The url string is parsed as a JSON string array and at most 4 entries are loaded, each
        // through a blocking Glide get() as a 100x100 center-cropped bitmap. onErrorReturn turns
        // the first failure of any kind into one default profile bitmap and ends the stream. For
        // example, with 6 urls where the second fails, the list holds the first bitmap plus the
        // default, and Images.gluing combines those 2.
        addToUndisposable(
                Flowable.just(urls)
                        .flatMap(s -> {
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            return Flowable.fromIterable((List<String>) new Gson().fromJson(s, type));
                        })
                        .take(4)
                        .map(s -> Glide.with(mContext)
                                .asBitmap()
                                .load(s)
                                .centerCrop()
                                .error(R.drawable.common_default_profile)
                                .submit(100, 100)
                                .get())
                        .onErrorReturn(throwable -> BitmapFactory.decodeResource(mContext.getResources(), R.drawable.common_default_profile))
                        .toList()
                        .map(Images::gluing)
                        .toFlowable()
                        .compose(ThreadSchedulers.flowableSchedulers())
                        .subscribe(bitmap -> {
                                    // The original url string is passed back as the cache key, so
                                    // the fragment can show the stored bitmap the next time that
                                    // row is bound.
                                    getViewState().setGroupImage(urls, imageView, bitmap);
                                }, Timber::e
                        )
        );
    }

    private void subscribeChatActionUpdate() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusChatGroupActionUpdate.class)
                        .subscribe(
                                rxBusChatGroupActionUpdate ->
                                        getViewState().updateGroupDialog(rxBusChatGroupActionUpdate.getValue())
                                , Timber::e
                        )
        );
    }

    /**
     * Change events go to addNewOrChangeGroupDialog, which replaces a known dialog or inserts a
     * new one at the top.
     */
    private void subscribeChatActionChange() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusChatGroupActionChange.class)
                        .subscribe(
                                rxBusChatGroupActionChange ->
                                        getViewState().addNewOrChangeGroupDialog(rxBusChatGroupActionChange.getValue())
                                , Timber::e
                        )
        );
    }

    private void subscribeChatActionRead() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusChatGroupActionRead.class)
                        .subscribe(
                                rxBusChatGroupActionRead ->
                                        getViewState().updateGroupDialog(rxBusChatGroupActionRead.getValue())
                                , Timber::e
                        )
        );
    }

    /**
     * Leave events carry an int dialog id, which the fragment converts to a string to delete the
     * row.
     */
    private void subscribeChatActionLeave() {
        addToUndisposable(
                mRxBus.filteredFlowable(RxBusChatGroupActionLeave.class)
                        .subscribe(
                                rxBusChatGroupActionLeave ->
                                        getViewState().removeGroupDialog(rxBusChatGroupActionLeave.getValue())
                                , Timber::e
                        )
        );
    }
}
