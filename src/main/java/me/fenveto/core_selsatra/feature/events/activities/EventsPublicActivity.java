/*
 * Shows an event's public page for the EVENTS_EVENT_DATA_ID extra in two passes. The cached
 * EventView appears first, then the copy fetched from the server replaces it and is written back
 * to the cache. Both pass through setEventView, which stores the current EventView used by the
 * Schedule, Follow and Map handlers. Two presenters drive the banner, the button states and the
 * map PDF. The attendee and speaker fragments are added once, and every subscription sits in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package me.fenveto.core_selsatra.feature.events.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;

import io.reactivex.disposables.CompositeDisposable;
import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseActivity;
import me.fenveto.core_selsatra.data.local.mappers.events.EventResponseToEventView;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.feature.events.fragments.EventsPublicGeneralSpeakersFragment;
import me.fenveto.core_selsatra.feature.events.fragments.EventsPublicGeneralUsersFragment;
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralMapPresenter;
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralPresenter;
import me.fenveto.core_selsatra.feature.utils.HelperDate;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.common.data.ModelBanner;
import me.fenveto.core_selsatra.kotlin.common.ui.FragmentRatings;
import me.fenveto.core_selsatra.kotlin.common.ui.FragmentSurvey;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventsPublicProgress;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneral;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneralMap;
import retrofit2.HttpException;

/**
 * The public page of an event (extra EVENTS_EVENT_DATA_ID): the stored event at once, then the
 * loaded one; its banner, Schedule, Follow, Map, attendees and speakers.
 */
public class EventsPublicActivity extends BaseActivity implements ViewEventPublicGeneral, ViewEventPublicGeneralMap {

    @InjectPresenter EventsPublicGeneralPresenter presenter;
    @InjectPresenter EventsPublicGeneralMapPresenter mapPresenter;

    /**
     * Holds the bus, cache and network subscriptions so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the cache or the network delivers; the button handlers pass it to the presenters
     * as it stands.
     */
    private EventView eventView;
    private TextView tvTitle, tvDate;
    private ImageView ivBanner;
    private Button btnSchedule, btnFollow, btnMap;
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_public);
        String eventId = getIntent().getStringExtra("EVENTS_EVENT_DATA_ID");
        tvTitle = findViewById(R.id.tvEventTitle);
        tvDate = findViewById(R.id.tvEventDate);
        ivBanner = findViewById(R.id.ivEventBanner);
        btnSchedule = findViewById(R.id.btnEventSchedule);
        btnFollow = findViewById(R.id.btnEventFollow);
        btnMap = findViewById(R.id.btnEventMap);
        progressBar = findViewById(R.id.pbEvent);
        btnSchedule.setOnClickListener(v -> presenter.sendSchedule(eventView));
        btnFollow.setOnClickListener(v -> presenter.sendFollow(eventView));
        btnMap.setOnClickListener(v -> mapPresenter.downloadPdfFile(eventView.getMap()));
        findViewById(R.id.btnEventRatings).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.flEventSection, FragmentRatings.newInstance(eventId, 1)).commit());
        findViewById(R.id.btnEventSurveys).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.flEventSection, FragmentSurvey.newInstance(eventId, 1)).commit());
        // Added only on a fresh start: after recreation the fragment manager restores these
        // fragments, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flEventUsersFragment, EventsPublicGeneralUsersFragment.newInstance(eventId))
                    .add(R.id.flEventSpeakersFragment, EventsPublicGeneralSpeakersFragment.newInstance(eventId))
                    .commit();
        }
        // Each RxBusEventsPublicProgress post toggles the spinner; true shows it and false hides
        // it.
        disposables.add(rxBus.filteredFlowable(RxBusEventsPublicProgress.class)
                .subscribe(e -> progressBar.setVisibility(e.getValue() ? View.VISIBLE : View.GONE), Timber::e));
        presenter.setEventId(eventId);
        presenter.updateBanner();

        // firstElement takes only the first cached emission, so later cache writes, including the
        // save below, do not render again through this path.
        disposables.add(dataManager.getCache().getEventViewDb(eventId).firstElement()
                .subscribe(this::setEventView, Timber::e));
        disposables.add(dataManager.getEventsOld().getViewEvent(eventId)
                .map(response -> {
                    // A non-2xx response becomes an HttpException, so it reaches the error handler
                    // instead of mapping a missing body.
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return new EventResponseToEventView().transform(response.body());
                })
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(loaded -> {
                    // Saved before display so the cache holds the newest copy for the next visit.
                    dataManager.getCache().saveEventViewDb(loaded);
                    setEventView(loaded);
                }, throwable -> rxBus.post(new RxBusShowMessageError(throwable))));
    }

    private void setEventView(EventView eventView) {
        this.eventView = eventView;
        tvTitle.setText(eventView.getTitle());
        tvDate.setText(HelperDate.getDateEventFormat(eventView.getStart(), eventView.getEnd(),
                eventView.getTimezoneCode(), eventView.getTimezoneUtc()));
        changeStateBtnSchedule(eventView.isSchedule());
        changeStateBtnFollow(eventView.isFollow());
        // The Map button shows only when a map URL is present; null and empty both hide it.
        btnMap.setVisibility(eventView.getMap() == null || eventView.getMap().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription so none of them touches views after the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void stateRefreshingView(boolean state) {
        presenter.setRefreshing(state);
    }

    @Override
    public void setBanner(ModelBanner banner) {
        ivBanner.setVisibility(View.VISIBLE);
        Glide.with(this).load(banner.getImage()).into(ivBanner);
        presenter.viewBanner(banner.getUuid());
    }

    @Override
    public void changeStateBtnSchedule(boolean state) {
        btnSchedule.setText(state ? R.string.events_scheduled : R.string.events_schedule);
        btnSchedule.setSelected(state);
    }

    @Override
    public void changeStateBtnFollow(boolean state) {
        btnFollow.setText(state ? R.string.events_following : R.string.events_follow);
        btnFollow.setSelected(state);
    }

    @Override
    public void openPdfFile(String url) {
        // Hands the URL to any app that can view PDFs; if no such app is installed, startActivity
        // throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"));
    }
}
