/*
 * Shows the events of the calendar's visible month in a list under a MaterialCalendarView, with
 * filter buttons for chapters, categories and tags. A month change asks the presenter for that
 * month's range, and the presenter answers through setAdapterItems, stateRefreshingView and
 * changeFilter. A tapped day goes to the presenter with the device's zone id, and the list scrolls
 * when an RxBusEventSelectDate arrives on the bus. Bus subscriptions live in disposables from
 * onViewCreated to onDestroyView.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.selsatra.timber.Timber
import io.reactivex.disposables.CompositeDisposable
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.data.local.models.events.events.Event
import me.fenveto.core_selsatra.feature.events.presenters.EventsCalendarActivityPresenter
import me.fenveto.core_selsatra.feature.utils.HelperDate
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents
import me.fenveto.core_selsatra.kotlin._intents.IntentSelect
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventSelectDate
import me.fenveto.core_selsatra.kotlin.events.base.RxBusEventsCalendarClearAll
import me.fenveto.core_selsatra.kotlin.events.base.RxBusPushEventsPublicUpdate
import java.util.Calendar
import java.util.TimeZone

/** The Events section of the main screen: a month calendar over that month's events, with filters. */
class FragmentEventsList : BaseFragment(R.layout.fragment_events_list), ViewCalendar {

    @InjectPresenter
    lateinit var presenter: EventsCalendarActivityPresenter

    private val events = ArrayList<Event>()
    private val disposables = CompositeDisposable()
    private lateinit var rvEvents: RecyclerView
    private lateinit var calendarView: MaterialCalendarView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarView = view.findViewById(R.id.calendarView)
        rvEvents = view.findViewById(R.id.rvEvents)
        rvEvents.layoutManager = LinearLayoutManager(context)
        rvEvents.adapter = EventsAdapter()
        calendarView.setOnMonthChangedListener { _, month -> loadMonth(month) }
        calendarView.setOnDateChangedListener { _, day, _ -> presenter.pageEventSelectDate(day, TimeZone.getDefault().id) }
        view.findViewById<View>(R.id.tvEventsClearAll).setOnClickListener { presenter.removeFilterAll() }
        // Each filter button opens the select screen with that filter's type key and the
        // presenter's current choice.
        view.findViewById<View>(R.id.tvEventsChapters).setOnClickListener { select("ADAPTER_COMMON_CHAPTER", presenter.chapter) }
        view.findViewById<View>(R.id.tvEventsCategories).setOnClickListener { select("ADAPTER_COMMON_EVENT_CATEGORY_CALENDAR", presenter.cats) }
        view.findViewById<View>(R.id.tvEventsTags).setOnClickListener { select("ADAPTER_COMMON_EVENT_TAG_CALENDAR", presenter.tags) }
        val bus = presenter.rxBus
        disposables.add(bus.filteredFlowable(RxBusEventSelectDate::class.java).subscribe({ scrollTo(it.day) }, Timber::e))
        disposables.add(bus.filteredFlowable(RxBusEventsCalendarClearAll::class.java).subscribe({
            // All three filter labels go back to their bare titles before the list reloads.
            listOf("ADAPTER_COMMON_CHAPTER", "ADAPTER_COMMON_EVENT_CATEGORY_CALENDAR", "ADAPTER_COMMON_EVENT_TAG_CALENDAR")
                .forEach { changeFilter(it, ArrayList()) }
            presenter.updateList()
        }, Timber::e))
        disposables.add(bus.filteredFlowable(RxBusPushEventsPublicUpdate::class.java).subscribe({ update ->
            val i = events.indexOfFirst { it.eventId == update.event.eventId }
            // Only a row already in the loaded month is replaced; an update for an event not in
            // the list is ignored.
            if (i >= 0) {
                events[i] = update.event
                rvEvents.adapter!!.notifyItemChanged(i)
            }
        }, Timber::e))
        // Only the first creation loads the month; after a recreation no request is made here.
        if (savedInstanceState == null) loadMonth(calendarView.currentDate)
    }

    override fun onDestroyView() {
        // Clearing here stops bus callbacks that touch rvEvents after the view is gone; a new view
        // subscribes again in onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    /** Opens the select screen of the filter with its current choice. */
    private fun select(type: String, values: ArrayList<String>) {
        mNavigator.startActivity(requireActivity(), IntentSelect.viewArray(requireContext(), type, values, HashMap()))
    }

    /** Asks for the events of the month, from its first second to its last in the device's zone. */
    private fun loadMonth(month: CalendarDay) {
        // clear() drops the current time, so the month starts at midnight in the device's zone.
        val start = Calendar.getInstance().apply { clear(); set(month.year, month.month, 1) }
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        // The range is inclusive: from the month's first second to one before the next month's
        // first, so a start of 1000 and a next start of 3600 give 1000 to 3599.
        presenter.getEvents((start.timeInMillis / 1000).toInt(), (end.timeInMillis / 1000 - 1).toInt())
    }

    /** Scrolls the list to the first event that takes place on the day. */
    private fun scrollTo(day: CalendarDay) {
        val start = Calendar.getInstance().apply { clear(); set(day.year, day.month, day.day) }.timeInMillis / 1000
        // An event matches when it starts before the next midnight and ends after this one, so
        // multi-day events match every day they cover; a day starting at 86400 matches an event
        // from 80000 to 90000.
        val i = events.indexOfFirst { it.start < start + 86400 && it.end > start }
        // Offset 0 puts the row at the top; with no matching event the list stays where it is.
        if (i >= 0) (rvEvents.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
    }

    override fun stateRefreshingView(state: Boolean) {
        // view is null once the view is destroyed, and the call then does nothing.
        view?.findViewById<View>(R.id.pbEvents)?.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun setAdapterItems(from: Int, to: Int, events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        rvEvents.adapter!!.notifyDataSetChanged()
        // The clear-all link shows only while the presenter reports some filter set.
        view?.findViewById<View>(R.id.tvEventsClearAll)?.visibility = if (presenter.isClearFilter) View.GONE else View.VISIBLE
    }

    override fun changeFilter(type: String, value: ArrayList<String>) {
        // Unknown types return without touching any label.
        val (id, title) = when (type) {
            "ADAPTER_COMMON_CHAPTER" -> R.id.tvEventsChapters to R.string.events_chapters
            "ADAPTER_COMMON_EVENT_CATEGORY_CALENDAR" -> R.id.tvEventsCategories to R.string.events_categories
            "ADAPTER_COMMON_EVENT_TAG_CALENDAR" -> R.id.tvEventsTags to R.string.events_tags
            else -> return
        }
        // An empty choice shows the bare title; three chosen values show the title followed by "
        // (3)".
        view?.findViewById<TextView>(id)?.text = if (value.isEmpty()) getString(title) else "${getString(title)} (${value.size})"
    }

    private inner class EventsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_events_row, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val event = events[position]
            holder.itemView.findViewById<TextView>(R.id.tvEventRowTitle).text = event.title
            holder.itemView.findViewById<TextView>(R.id.tvEventRowDate).text =
                HelperDate.getDateEventFormat(event.start, event.end, event.eventTimeZone.code, event.eventTimeZone.utc)
            holder.itemView.findViewById<View>(R.id.tvEventRowScheduled).visibility = if (event.isSchedule) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                mNavigator.startActivity(requireActivity(), IntentEvents.stView(requireContext(), event.eventId))
            }
        }

        override fun getItemCount() = events.size
    }
}
