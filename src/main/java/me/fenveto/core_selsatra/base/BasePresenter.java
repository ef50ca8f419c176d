/*
 * Presenter base that holds the injected data manager, buses and context, plus three disposable
 * groups: one for requests, one for bus subscriptions and one for root-bus subscriptions. The
 * constructor runs the subclass's inject, subscriptions join a group as they start,
 * clearDisposable drops only the bus group, and onDestroy clears all three. The chat flow runs
 * from the confirmation dialog in openChatWithUser to openChatWithUserCheckBlock, which checks the
 * block list, and then to createChatWithUser, which creates the direct chat and opens it; outcomes
 * reach the caller through OnDoneListener.
 */
package me.fenveto.core_selsatra.base;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;
import com.selsatra.errorsUtils.ErrorsUtils;
import com.selsatra.module.utils._base.BaseRxBusRoot;
import com.selsatra.module.utils._base.RxBus;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import javax.inject.Inject;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.data.DataManager;
import me.fenveto.core_selsatra.data.remote.models.chat.CreateChatResponse;
import me.fenveto.core_selsatra.kotlin._intents.IntentChat;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;

public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
    @Inject
    public DataManager mDataManager;
    @Inject
    public RxBus mRxBus;
    /**
     * Holds request subscriptions added through addToUndisposable, including the chat and banner
     * calls below.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final CompositeDisposable compositeDisposableRxBus = new CompositeDisposable();
    private final CompositeDisposable compositeDisposableRxBusRoot = new CompositeDisposable();
    @Inject
    public BaseRxBusRoot rxBusRoot;
    @Inject
    protected Context mContext;
    public RxBus getRxBus() {
        return mRxBus;
    }
    public Context getContext() {
        return mContext;
    }
    public DataManager getDataManager() {
        return mDataManager;
    }
    protected boolean subscribe;
    public BasePresenter() {
        inject();
    }
    protected abstract void inject();

    public void addToUndisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void deleteFromUndisposable(Disposable disposable) {
        // delete removes the disposable from the group without disposing it, unlike clear.
        mCompositeDisposable.delete(disposable);
    }

    public void addToUndisposableRxBus(Disposable disposable) {
        compositeDisposableRxBus.add(disposable);
    }

    public void addToUndisposableRxBusRoot(Disposable disposable) {
        compositeDisposableRxBusRoot.add(disposable);
    }

    public void clearDisposable() {
       // clear disposes the bus subscriptions but leaves the group usable for new ones; request
       // and root-bus subscriptions keep running.
       compositeDisposableRxBus.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every group here disposes pending requests and bus listeners so that none of
        // them calls back into a destroyed view.
        mCompositeDisposable.clear();
        compositeDisposableRxBus.clear();
        compositeDisposableRxBusRoot.clear();
    }

    protected void undisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface OnDoneListener {
        void onDoneListener(String errorMessage);
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must pick a button:
     * OK starts the block check, and Cancel dismisses the dialog and reports null, meaning no
     * error.
     */
    public void openChatWithUser(Context context, String uid, OnDoneListener onDoneListener) {

        new MaterialDialog.Builder(context)
                .title(R.string.chat_open_chat_user)
                .titleColorRes(R.color.textLabel)
                .positiveText(me.fenveto.core_selsatra.R.string.common_dialog_action_ok)
                .negativeText(R.string.dialog_action_cancel)
                .onPositive((dialog, which) -> openChatWithUserCheckBlock(context, uid, onDoneListener))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    onDoneListener.onDoneListener(null);
                })
                .cancelable(false)
                .positiveColor(ContextCompat.getColor(context, R.color.colorTextButton))
                .negativeColor(ContextCompat.getColor(context, R.color.colorTextButton))
                .neutralColor(ContextCompat.getColor(context, R.color.colorTextButton))
                .show();

    }


    public void openChatWithUserCheckBlock(Context context, String uid, OnDoneListener onDoneListener) {
        // The block list is flattened, filtered to entries whose id equals uid and collected back
        // into a list, so a non-empty result means the user is blocked; the dialog then names the
        // first match.
        addToUndisposable(
                mDataManager.getCommon().getYouBlocked()
                        .flatMap(blockedMembersResponses -> Flowable.fromIterable(blockedMembersResponses)
                                .filter(modelBlockedMember -> modelBlockedMember.getId().equals(uid))
                                .toList()
                        )
                        .compose(ThreadSchedulers.singleSchedulers())
                        .subscribe(filteredBlockedMember -> {
                            if (filteredBlockedMember.isEmpty()) {
                                createChatWithUser(context, uid, onDoneListener);
                            } else {
                                // In this branch onDoneListener is not invoked; only the
                                // informational dialog is shown.
                                new MaterialDialog.Builder(context)
                                        .title(context.getString(R.string.chat_you_blocked, filteredBlockedMember.get(0).getName()))
                                        .titleColorRes(R.color.textLabel)
                                        .positiveText(me.fenveto.core_selsatra.R.string.common_dialog_action_ok)
                                        .onPositive((dialog1, which) -> dialog1.dismiss())
                                        .cancelable(false)
                                        .positiveColor(ContextCompat.getColor(context, R.color.colorTextButton))
                                        .negativeColor(ContextCompat.getColor(context, R.color.colorTextButton))
                                        .neutralColor(ContextCompat.getColor(context, R.color.colorTextButton))
                                        .show();
                            }
                        }, throwable -> {
                            Timber.e(throwable);
                            // The error is logged and passed on as a message from ErrorsUtils;
                            // across this flow a non-null message signals failure, and null
                            // signals success or cancel.
                            onDoneListener.onDoneListener(ErrorsUtils.getError(throwable));
                        })
        );
    }

    private void createChatWithUser(Context context, String uid, OnDoneListener onDoneListener) {
        addToUndisposable(
                mDataManager.getChatOld()
                        .createChatDirect(uid)
                        .compose(ThreadSchedulers.singleSchedulers())
                        .subscribe(chatResponseResponse -> {
                            CreateChatResponse response = chatResponseResponse.body();
                            // For users with ids 5 and 9 where the current member is 5, the loop
                            // skips 5, reports success and opens the direct chat with user 9. The
                            // break stops after the first other user, and if every user is the
                            // current member, nothing is reported or opened.
                            for (CreateChatResponse.Users user : Objects.requireNonNull(response).getUsers()) {
                                if (!user.getId().equals(ModelMember.Companion.getMe().getId())) {
                                    onDoneListener.onDoneListener(null);
                                    context.startActivity(IntentChat.stViewDirect(context, String.valueOf(response.getChatId()), user.getName(), String.valueOf(user.getId())));
                                    break;
                                }
                            }
                        }, throwable -> {
                            Timber.e(throwable);
                            onDoneListener.onDoneListener(ErrorsUtils.getError(throwable));
                        })
        );
    }

    public void viewBanner(String uuid) {
        // Unlike the chat calls, no schedulers are applied here, so the request runs on whatever
        // thread its source uses; the response is ignored and only errors are logged.
        addToUndisposable(
                mDataManager.getCommon().viewBanner(uuid)
                        .subscribe(response -> {}, Timber::e)
        );
    }
}
