/*
 * Shows one agenda session, whose id comes from the EVENTS_AGENDA_ID extra and is given to the
 * presenter when the presenter is built. The presenter calls back setAgenda, setBanner,
 * stateProgressBar and changeStateBtnSchedule. setAgenda stores the session, which the Schedule,
 * Questions and Ask handlers read later, so those buttons need it loaded first. Ratings and
 * Surveys swap a fragment into the section frame, passing the agenda id and 2. Ask opens
 * CreateQuestionActivity under request code 2, and the returned text is posted through the
 * presenter.
 */
package me.fenveto.core_selsatra.feature.events.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.bumptech.glide.Glide;
import com.selsatra.selsatraAmplitude.AnalyticApp;
import com.selsatra.timeZoneGMT.TimeZoneGMT;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseActivity;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.feature.events.presenters.AgendaPublicPresenter;
import me.fenveto.core_selsatra.feature.utils.HelperDate;
import me.fenveto.core_selsatra.kotlin.common.data.ModelBanner;
import me.fenveto.core_selsatra.kotlin.common.ui.FragmentRatings;
import me.fenveto.core_selsatra.kotlin.common.ui.FragmentSurvey;
import me.fenveto.core_selsatra.kotlin.events.data.ModelAgenda;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewAgendaPublic;

/**
 * The page of an agenda session (extra EVENTS_AGENDA_ID): its text, time, place and description,
 * its banner, Schedule, its questions and Ask.
 */
public class AgendaPublicActivity extends BaseActivity implements ViewAgendaPublic {

    @InjectPresenter AgendaPublicPresenter presenter;

    private String agendaId;
    private ModelAgenda agenda;
    private Button btnSchedule;

    @ProvidePresenter
    AgendaPublicPresenter provideAgendaPublicPresenter() {
        AgendaPublicPresenter agendaPublicPresenter = new AgendaPublicPresenter();
        agendaPublicPresenter.setAgendaId(agendaId);
        return agendaPublicPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, where the presenter provider may run, so the presenter
        // receives the id.
        agendaId = getIntent().getStringExtra("EVENTS_AGENDA_ID");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_agenda);
        btnSchedule = findViewById(R.id.btnAgendaSchedule);
        btnSchedule.setOnClickListener(v -> presenter.sendAgendaScheduled(agenda));
        // Opens every question of this session; the complete flag is true only when getComplete()
        // is "1".
        findViewById(R.id.btnAgendaQuestions).setOnClickListener(v -> mNavigator.startActivity(this,
                new Intent(this, AgendaAllQuestionsActivity.class)
                        .putExtra("EVENTS_AGENDA_SESSION_ID", agenda.getId())
                        .putExtra("EVENTS_AGENDA_ANSWER_AUTO_COMPLETE", "1".equals(agenda.getComplete()))));
        findViewById(R.id.btnAgendaRatings).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.flAgendaSection, FragmentRatings.newInstance(agendaId, 2)).commit());
        findViewById(R.id.btnAgendaSurveys).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.flAgendaSection, FragmentSurvey.newInstance(agendaId, 2)).commit());
        // Request code 2 links the returned question to onActivityResult below.
        findViewById(R.id.btnAgendaAsk).setOnClickListener(v ->
                mNavigator.startActivityForResult(this, new Intent(this, CreateQuestionActivity.class), 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data for request 2 is handled; leaving the question screen
        // with back gives no RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 2 && data != null) {
            // The session id is parsed as an int, so it must be numeric: "57" becomes 57.
            presenter.createQuestion(Integer.parseInt(agenda.getId()), data.getStringExtra("EVENTS_AGENDA_CREATE_QUESTION"),
                    "1".equals(agenda.getComplete()));
        }
    }

    @Override
    public void stateProgressBar(boolean state) {
        findViewById(R.id.pbAgenda).setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBanner(ModelBanner banner) {
        ImageView ivBanner = findViewById(R.id.ivAgendaBanner);
        ivBanner.setVisibility(View.VISIBLE);
        Glide.with(this).load(banner.getImage()).into(ivBanner);
        // Reports the banner as viewed, keyed by its uuid.
        presenter.viewBanner(banner.getUuid());
    }

    @Override
    public void sendAmplitude(EventView eventView) {
        // Reads the stored agenda's text, so setAgenda must already have run.
        AnalyticApp.get().eventAgendaScreenView(eventView.getTitle(), agenda.getText());
    }

    @Override
    public void setAgenda(ModelAgenda agenda) {
        // Kept for the button handlers and for sendAmplitude.
        this.agenda = agenda;
        ((TextView) findViewById(R.id.tvAgendaText)).setText(agenda.getText());
        ((TextView) findViewById(R.id.tvAgendaDate)).setText(HelperDate.getDateAgendaFormat(agenda.getFrom(), agenda.getTo(),
                TimeZoneGMT.getUtc(agenda.getTimezoneUtc())));
        ((TextView) findViewById(R.id.tvAgendaLocation)).setText(agenda.getLocation());
        ((TextView) findViewById(R.id.tvAgendaDescription)).setText(agenda.getDescription());
        // Only "1" counts as scheduled; any other value, null included, shows the Schedule label.
        changeStateBtnSchedule("1".equals(agenda.getScheduled()));
        presenter.eventView(agenda.getEventsId());
    }

    @Override
    public void changeStateBtnSchedule(boolean state) {
        // The label and the selected state change together so the button's look matches its text.
        btnSchedule.setText(state ? R.string.events_scheduled : R.string.events_schedule);
        btnSchedule.setSelected(state);
    }

    @Override
    public void onBackPressed404() {
        // Called by the presenter; it only closes this page.
        finish();
    }
}
