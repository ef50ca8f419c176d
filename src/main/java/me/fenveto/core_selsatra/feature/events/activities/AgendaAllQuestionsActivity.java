/*
 * Shows the questions of one agenda session in a list with pull-to-refresh. Tapping a question
 * toggles its upvote, and the toolbar action starts question creation. The session id and the
 * auto-complete flag come from the launching intent and feed the AgendaAllQuestionsPresenter,
 * which updates the screen through the ViewAgendaQuestions callbacks at the bottom. A created
 * question comes back through onActivityResult with request code 2 and is passed to the presenter,
 * preceded by a dialog when auto-complete is off.
 */
package me.fenveto.core_selsatra.feature.events.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.selsatra.sh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.fenveto.core_selsatra.base.BaseActivity;
import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion;
import me.fenveto.core_selsatra.feature.events.adapters.AgendaAllQuestionsAdapter;
import me.fenveto.core_selsatra.feature.events.presenters.AgendaAllQuestionsPresenter;
import me.fenveto.core_selsatra.feature.utils.ItemClickSupport;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewAgendaQuestions;

public class AgendaAllQuestionsActivity extends BaseActivity implements ViewAgendaQuestions {

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(me.fenveto.core_selsatra.R.id.tvAction)
    TextView mTvAction;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(me.fenveto.core_selsatra.R.id.rvAllQuestions)
    RecyclerView mRvAllQuestions;
    @BindView(me.fenveto.core_selsatra.R.id.swipeRefreshAllQuestions)
    SwipeRefreshLayout mSwipeRefreshAllQuestions;
    @BindView(me.fenveto.core_selsatra.R.id.tvVoteInfo)
    TextView tvVoteInfo;

    @InjectPresenter
    AgendaAllQuestionsPresenter mQuestionsPresenter;

    /**
     * Session id from the launching intent. The presenter is built from it, and onActivityResult
     * parses it with Integer.parseInt, which throws unless it holds a whole number in int range.
     */
    private String mSessionId;
    /**
     * Passed as the third argument of createQuestion. When it is false a dialog is shown before
     * sending; it defaults to false when the extra is absent.
     */
    private boolean mAnswerAutoComplete;
    private AgendaAllQuestionsAdapter mAdapter;

    /**
     * Builds the presenter from the session id, so mSessionId must already be set when this runs.
     */
    @ProvidePresenter
    AgendaAllQuestionsPresenter provideAgendaAllQuestionsPresenter() {
        return new AgendaAllQuestionsPresenter(mSessionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the extras are read before super.onCreate, so the views exist and
        // mSessionId is set by the time the base class does its setup; the bound fields are used
        // only after it returns.
        setContentView(me.fenveto.core_selsatra.R.layout.activity_events_all_questions);

        mSessionId = getIntent().getStringExtra("EVENTS_AGENDA_SESSION_ID");
        mAnswerAutoComplete = getIntent().getBooleanExtra("EVENTS_AGENDA_ANSWER_AUTO_COMPLETE", false);

        super.onCreate(savedInstanceState);

        /** setup the Toolbar */
        mToolbar.setNavigationIcon(me.fenveto.core_selsatra.R.drawable.common_bar_arrow_back);
        mToolbarTitle.setText(getString(me.fenveto.core_selsatra.R.string.events_session_questions));
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        /** setup refresh */
        mSwipeRefreshAllQuestions.setColorSchemeColors(ContextCompat.getColor(mContext, me.fenveto.core_selsatra.R.color.colorAccent));
        // A pull reloads the questions through the presenter with false, and the spinner is
        // switched off again through stateRefreshingView.
        mSwipeRefreshAllQuestions.setOnRefreshListener(() -> mQuestionsPresenter.getAllQuestions(false));
        /** setup adapter */
        mAdapter = new AgendaAllQuestionsAdapter(getMvpDelegate());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvAllQuestions.setLayoutManager(layoutManager);
        mRvAllQuestions.setAdapter(mAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRvAllQuestions.getContext(), layoutManager.getOrientation());
        Drawable dividerDrawable = ContextCompat.getDrawable(mRvAllQuestions.getContext(), me.fenveto.core_selsatra.R.drawable.common_divider);
        // Fails at once if the divider drawable cannot be loaded, because setDrawable rejects
        // null.
        Objects.requireNonNull(dividerDrawable);
        itemDecoration.setDrawable(dividerDrawable);
        mRvAllQuestions.addItemDecoration(itemDecoration);
        // A tap toggles the upvote: an upvoted question has its upvote removed and any other gets
        // one, both keyed by the session question answer id. Positions for which the adapter
        // returns no entity are ignored.
        ItemClickSupport.addTo(mRvAllQuestions).setOnItemClickListener((recyclerView, position, v) -> {
            EventAgendaQuestion agendaQuestion = mAdapter.getEntity(position);
            if(agendaQuestion != null) {
                if(agendaQuestion.isUpvote()) {
                    mQuestionsPresenter.upvoteQuestionDelete(agendaQuestion.getSessionQuestionAnswerId());
                } else {
                    mQuestionsPresenter.upvoteQuestion(agendaQuestion.getSessionQuestionAnswerId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent answerIntent) {
        // Handles only a successful result for request code 2 that carries an intent; a cancelled
        // creation does nothing here.
        if (resultCode == RESULT_OK && requestCode == 2 && answerIntent != null) {
            if(mAnswerAutoComplete) {
                // The question text comes back in the EVENTS_AGENDA_CREATE_QUESTION extra and is
                // sent straight away without a dialog.
                mQuestionsPresenter.createQuestion(Integer.parseInt(mSessionId), answerIntent.getStringExtra("EVENTS_AGENDA_CREATE_QUESTION"), true);
            } else {
                new MaterialDialog.Builder(this)
                        .title(me.fenveto.core_selsatra.R.string.events_question_submitted)
                        .content(me.fenveto.core_selsatra.R.string.events_question_approved)
                        .titleColorRes(me.fenveto.core_selsatra.R.color.textLabel)
                        .contentColorRes(me.fenveto.core_selsatra.R.color.textCaptionCompanyNormal)
                        .positiveText(me.fenveto.core_selsatra.R.string.common_dialog_action_ok)
                        .positiveColor(getResources().getColor(me.fenveto.core_selsatra.R.color.colorTextButton))
                        .negativeColor(getResources().getColor(me.fenveto.core_selsatra.R.color.colorTextButton))
                        .neutralColor(getResources().getColor(me.fenveto.core_selsatra.R.color.colorTextButton))
                        .show();
                // After the dialog is shown, the question is still sent, with the flag false.
                mQuestionsPresenter.createQuestion(Integer.parseInt(mSessionId), answerIntent.getStringExtra("EVENTS_AGENDA_CREATE_QUESTION"), false);
            }
        }
        super.onActivityResult(requestCode, resultCode, answerIntent);
    }

    @OnClick({me.fenveto.core_selsatra.R.id.tvAction})
    public void onViewClicked(View view) {
        // Only the action text is bound to this handler; it opens the creation screen, whose
        // result comes back with request code 2.
        switch (view.getId()) {
            case me.fenveto.core_selsatra.R.id.tvAction:
                // Request code 2 is handled in onActivityResult.
                mNavigator.startActivityForResult(this, new Intent(this, CreateQuestionActivity.class), 2);
                break;
        }
    }

    /** ViewAgendaQuestions */

    @Override
    public void stateRefreshingView(boolean state) {
        mSwipeRefreshAllQuestions.setRefreshing(state);
    }

    @Override
    public void stateProgressBar(boolean state) {
        // The progress bar and the action text take turns, so no new question can be started while
        // the presenter is busy.
        mProgressBar.setVisibility(state ? View.VISIBLE : View.GONE);
        mTvAction.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setAdapterItems(List<? extends EventAgendaQuestion> questions, boolean more) {
        // The vote hint is shown only when the first page has questions, and an empty page hides
        // it.
        tvVoteInfo.setVisibility(questions != null && !questions.isEmpty() ? View.VISIBLE : View.GONE);
        // The list is copied into a new ArrayList, so the adapter gets its own list typed as
        // EventAgendaQuestion, together with the more flag.
        mAdapter.setQuestions(new ArrayList<>(questions), more);
    }

    @Override
    public void addAdapterItems(List<? extends EventAgendaQuestion> questions, boolean more) {
        // A page with questions shows the hint; an empty page leaves it as the earlier pages set it.
        if (questions != null && !questions.isEmpty()) tvVoteInfo.setVisibility(View.VISIBLE);
        // Appends the copied page to the adapter's list instead of replacing it.
        mAdapter.addQuestions(new ArrayList<>(questions), more);
    }
}
