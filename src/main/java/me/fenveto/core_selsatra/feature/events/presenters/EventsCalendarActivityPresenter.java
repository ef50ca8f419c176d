/*
 * Presenter for the events calendar, which keeps the filter state and loads events for a from/to
 * range using it. The state is a key/value map plus chapter, category and tag lists. getEvents
 * stores the range, sends every filter to the server and hands the mapped events to the view.
 * Selection messages from the bus replace one of the lists, and updateList then repeats the last
 * stored range. removeFilterAll empties all filter state and announces the reset on two buses.
 */
package me.fenveto.core_selsatra.feature.events.presenters;

import android.os.Handler;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.HashMap;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.data.local.mappers.events.EventsResponseToEvents;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._base.StaticVariable;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusClickBackPressed;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusModelSelectCommon;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventSelectDate;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventsCalendarClearAll;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewCalendar;

@AutoInjectAppComponent
@InjectViewState
public class EventsCalendarActivityPresenter extends BasePresenter<ViewCalendar> {

    /**
     * Stored so that updateList can repeat the latest request; both are zero until getEvents is
     * first called.
     */
    private int from, to;
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<String> cats = new ArrayList<>();
    /**
     * Starts as the very list held in StaticVariable, so clearing chapter clears that shared list
     * too, until a chapter selection assigns a different list here.
     */
    public ArrayList<String> chapter = StaticVariable.FILTER_CHAPTER_ITEMS;
    /**
     * setFilter(key) stores a key with a null value, and that key still counts as a filter in
     * isClearFilter.
     */
    private final HashMap<String, String> filters = new HashMap<String, String>();

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
        subscribeModelSelectCommon();
    }

    public void pageEventSelectDate(CalendarDay calendarDay, String timeZone) {
        mRxBus.post(new RxBusEventSelectDate(calendarDay, timeZone));
    }

    public void getEvents(int from, int to) {
        this.from = from;
        this.to = to;
        getViewState().stateRefreshingView(true);
        // The response body is mapped by EventsResponseToEvents inside the chain, so the
        // subscriber receives events that are ready for the view.
        addToUndisposable(mDataManager.getEventsOld().getEvents(filters, tags, cats, chapter, from, to)
                .map(listResponse -> new EventsResponseToEvents().transform(listResponse.body()))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(events-> {
                    getViewState().stateRefreshingView(false);
                    // The indicator is turned off at once, while the view gets its items 10 ms
                    // later through a Handler.
                    new Handler().postDelayed(() -> {
                        // from and to here are this call's parameters, captured by the lambda, so
                        // the items stay tagged with the range that was actually requested.
                        getViewState().setAdapterItems(from, to, events);
                    },10);
                }, throwable -> {
                    getViewState().stateRefreshingView(false);
                    // Failures do not reach the view as items; they are posted as an error message
                    // on the bus after the indicator is hidden.
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public void updateList() {
        getEvents(from, to);
    }

    public void removeFilter(String key) {
        filters.remove(key);
    }

    public void setFilter(String key) {
        filters.put(key, null);
    }

    public void setFilter(String key, String value) {
        filters.put(key, value);
    }

    public void removeFilterAll() {
        filters.clear();
        chapter.clear();
        cats.clear();
        tags.clear();
        StaticVariable.FILTER_CHAPTER_ITEMS.clear();
        // The back-press goes to the root bus, while the clear-all notice goes to this presenter's
        // own bus.
        rxBusRoot.post(new RxBusClickBackPressed());
        getRxBus().post(new RxBusEventsCalendarClearAll());
    }

    public boolean isClearFilter() {
        // Returns true only when the map and all three lists are empty; a key stored with a null
        // value makes it false.
        return filters.isEmpty() && chapter.isEmpty() && cats.isEmpty() && tags.isEmpty();
    }

    private void subscribeModelSelectCommon() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusModelSelectCommon.class)
                .subscribe(rx -> {
                    // The view is told about every selection message; only the three types below
                    // also replace a list and reload. For example,
                    // "ADAPTER_COMMON_EVENT_TAG_CALENDAR" replaces tags and refetches from/to.
                    getViewState().changeFilter(rx.getType(), rx.getValue());
                    if (rx.getType().equals("ADAPTER_COMMON_CHAPTER")) {
                        chapter = rx.getValue();
                        updateList();
                    }
                    if (rx.getType().equals("ADAPTER_COMMON_EVENT_CATEGORY_CALENDAR")) {
                        cats = rx.getValue();
                        updateList();
                    }
                    if (rx.getType().equals("ADAPTER_COMMON_EVENT_TAG_CALENDAR")) {
                        tags = rx.getValue();
                        updateList();
                    }
                }, Timber::e));
    }

}
