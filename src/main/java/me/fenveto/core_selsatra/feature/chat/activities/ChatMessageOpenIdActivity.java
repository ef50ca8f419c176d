/*
 * Turns a chat link into the matching chat screen. The chat id comes from the link's last path
 * segment, and the presenter works out the chat's kind. This screen then starts the direct or
 * group screen that the presenter reports and closes itself, or just closes on the not-found
 * callback.
 */
package me.fenveto.core_selsatra.feature.chat.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.base.BaseActivity;
import me.fenveto.core_selsatra.feature.chat.presenters.ChatMessageOpenIdPresenter;
import me.fenveto.core_selsatra.kotlin._intents.IntentChat;
import me.fenveto.core_selsatra.kotlin._interfaces.IMember;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatMessageOpenId;

/**
 * Opens the chat of a link "<key>://chat/<id>" (a push's): a progress bar until the chat's type is
 * known, then its direct or group screen in its place.
 */
public class ChatMessageOpenIdActivity extends BaseActivity implements ViewChatMessageOpenId {

    @InjectPresenter
    ChatMessageOpenIdPresenter mChatMessageOpenIdPresenter;

    private ProgressBar mProgressBar;
    private int mChatId;

    @ProvidePresenter
    ChatMessageOpenIdPresenter provideChatMessageOpenIdPresenter() {
        return new ChatMessageOpenIdPresenter(mChatId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is the link's last segment, read before the presenter is provided
        Uri link = getIntent().getData();
        // For example, a link ending in /chat/42 gives 42; missing intent data or a non-numeric
        // last segment throws here.
        mChatId = Integer.parseInt(link.getLastPathSegment());
        mProgressBar = new ProgressBar(this);
        // A bare progress bar is the whole layout, since this screen only waits.
        setContentView(mProgressBar);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void stateProgressBar(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openChatDirect(int chatId, String userName, int userId) {
        mNavigator.startActivity(this, IntentChat.stViewDirect(this, String.valueOf(chatId), userName, String.valueOf(userId)));
        // Finishing right after the start keeps this screen out of the back stack, so back from
        // the chat does not return here.
        finish();
    }

    @Override
    public void openChatGroup(int chatId, String dialogName, List<? extends IMember> users) {
        // The group screen takes member ids as strings, kept in the members' order.
        ArrayList<String> ids = new ArrayList<>();
        for (IMember user : users) {
            ids.add(user.getId());
        }
        mNavigator.startActivity(this, IntentChat.stViewGroup(this, String.valueOf(chatId), dialogName, ids));
        finish();
    }

    @Override
    public void onBackPressed404() {
        // A chat that can't be found just closes this screen.
        finish();
    }
}
