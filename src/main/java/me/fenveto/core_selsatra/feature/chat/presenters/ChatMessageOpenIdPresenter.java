/*
 * Resolves a chat id to the screen that should show it. On first attach it fetches the chat once;
 * a "direct" chat opens with the first member who is not the current user, and a "group" chat
 * opens with its name and members. A failed request posts the error, hides the progress bar and
 * calls onBackPressed404.
 */
package me.fenveto.core_selsatra.feature.chat.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._interfaces.IMember;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatMessageOpenId;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;

@InjectViewState
@AutoInjectAppComponent
public class ChatMessageOpenIdPresenter extends BasePresenter<ViewChatMessageOpenId> {

    /**
     * Id of the chat to open, fixed at construction and sent to the server as a string.
     */
    private final int mChatId;

    public ChatMessageOpenIdPresenter(int chatId) {
        mChatId = chatId;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getChatType();
    }

    private void getChatType() {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager
            .getChat()
            .getChat(String.valueOf(mChatId))
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe(chatDialogResponse -> {
                getViewState().stateProgressBar(false);
                // Any type other than "direct" or "group" only hides the progress bar, and the
                // view opens nothing.
                switch (chatDialogResponse.getType()) {
                    case "direct":
                        // Open the chat with the first member who is not the current user
                        for (IMember user : chatDialogResponse.getUsers()) {
                            // Ids are compared as parsed integers, so the member id and the cached
                            // user id must both be numeric strings.
                            if (Integer.parseInt(user.getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                getViewState().openChatDirect(mChatId, user.getName(), Integer.parseInt(user.getId()));
                                // Only the first other member is used; if every member is the
                                // current user, no screen is opened.
                                break;
                            }
                        }
                        break;
                    case "group":
                        getViewState().openChatGroup(mChatId, chatDialogResponse.getDialogName(), chatDialogResponse.getUsers());
                        break;
                }
                }, throwable -> {
                    getRxBus().post(new RxBusShowMessageError(throwable));
                    getViewState().stateProgressBar(false);
                    getViewState().onBackPressed404();
                }));
    }
}
