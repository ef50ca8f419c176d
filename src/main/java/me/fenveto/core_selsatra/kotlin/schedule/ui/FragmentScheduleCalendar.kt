/*
 * Shows my schedule in a WeekView, with a WeekCalendar strip kept in step: tapping a strip date
 * scrolls the view, and scrolling the view moves the strip. load fetches the schedule, rebuilds
 * entries from sessions and then events, and notifies the view. The month listener filters entries
 * by year and month, and the click listener looks an entry up by its id. Any of three bus events
 * triggers a full reload, and every subscription is cleared in onDestroyView.
 */
package me.fenveto.core_selsatra.kotlin.schedule.ui

import android.os.Bundle
import android.view.View
import com.alamkanak.weekview.WeekViewEvent
import com.selsatra.module.utils._base.ThreadSchedulers
import com.selsatra.timeZoneGMT.TimeZoneGMT
import com.selsatra.timber.Timber
import io.reactivex.disposables.CompositeDisposable
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.databinding.FragmentScheduleCalendarBinding
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.events.base.RxBusRootAddScheduledAgenda
import me.fenveto.core_selsatra.kotlin.events.base.RxBusRootDelScheduledAgenda
import me.fenveto.core_selsatra.kotlin.events.base.RxBusStateChangeEvent
import java.util.Calendar

/**
 * My Schedule's page: a week strip over a week view of my scheduled sessions and events, each in
 * its own zone; a tapped one opens its page.
 */
class FragmentScheduleCalendar : BaseFragment(R.layout.fragment_schedule_calendar) {
    /**
     * Holds the bus subscription and every load. Clearing it with the view keeps late results off
     * a discarded binding.
     */
    private val disposables = CompositeDisposable()
    // The week view's entries, by their ids (positions here), with the screens they open.
    private val entries = ArrayList<Pair<WeekViewEvent, () -> Unit>>()
    private lateinit var binding: FragmentScheduleCalendarBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentScheduleCalendarBinding.bind(view)
        binding.weekCalendar.setOnDateClickListener { binding.weekView.goToDate(it) }
        // The strip shows the week that the view shows.
        binding.weekView.setScrollListener { firstVisibleDay, _ -> binding.weekCalendar.setSelectedDate(firstVisibleDay) }
        // The listener's month is 1-based while Calendar.MONTH is 0-based, hence the +1. For
        // example, an entry starting in March has MONTH 2 and matches month 3. Year and month are
        // read from the start calendar in the entry's own zone.
        binding.weekView.monthChangeListener = com.alamkanak.weekview.MonthLoader.MonthChangeListener { year, month ->
            entries.map { it.first }.filter { it.startTime.get(Calendar.YEAR) == year && it.startTime.get(Calendar.MONTH) + 1 == month }
        }
        // An event's id is its index in entries, so this lookup holds only while the view shows
        // events from the same rebuild of the list.
        binding.weekView.setOnEventClickListener { event, _ -> entries[event.id.toInt()].second() }
        val activity = requireActivity() as BaseActivity
        // The three events have different types, so each is mapped to Unit before merging. Their
        // contents are never read; any one of them simply reloads.
        disposables.add(activity.rxBusRoot.filteredFlowable(RxBusRootAddScheduledAgenda::class.java).map { Unit }
            .mergeWith(activity.rxBusRoot.filteredFlowable(RxBusRootDelScheduledAgenda::class.java).map { Unit })
            .mergeWith(activity.rxBus.filteredFlowable(RxBusStateChangeEvent::class.java).map { Unit })
            .subscribe({ load() }, Timber::e))
        // This is the first load; later ones come only from the bus events.
        load()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** Loads my schedule into the week view. */
    private fun load() {
        val activity = requireActivity() as BaseActivity
        disposables.add(activity.dataManager.events.getMySchedule()
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe({ schedule ->
                entries.clear()
                // Sessions are added before events, so their ids start at 0. For example, two
                // sessions and one event get ids 0, 1 and 2.
                schedule.sessions.forEach { session ->
                    add(session.text, session.from, session.to, session.timezoneUtc) {
                        // The lambda captures this session's id and opens its page through the
                        // navigator when the entry is tapped.
                        mNavigator.startActivity(activity, IntentEvents.stViewAgenda(activity, session.id))
                    }
                }
                schedule.events.forEach { event ->
                    add(event.eventTitle, event.start, event.end, event.timezone.utc) {
                        mNavigator.startActivity(activity, IntentEvents.stView(activity, event.id))
                    }
                }
                // Makes the week view query the month listener again, which now sees the rebuilt
                // entries.
                binding.weekView.notifyDatasetChanged()
            }) { activity.rxBus.post(RxBusShowMessageError(it)) })
    }

    /**
     * from and to are seconds since the epoch, and utc names the zone the entry is shown in.
     */
    private fun add(name: String, from: Int, to: Int, utc: String, open: () -> Unit) {
        // Seconds become milliseconds as a Long, so the product cannot overflow Int; for example,
        // 3600 becomes 3600000L. The calendar uses the zone from utc, so hours are read in that
        // zone.
        fun time(seconds: Int) = Calendar.getInstance(TimeZoneGMT.getUtc(utc)).apply { timeInMillis = seconds * 1000L }
        // The id is the list size before adding, which keeps each id equal to its index.
        entries.add(WeekViewEvent(entries.size.toLong(), name, time(from), time(to)) to open)
    }
}
