/*
 * Shows every attendee of an event by fetching pages of PER_PAGE from the server and appending
 * them to one list behind a plain RecyclerView adapter. loadPage reads the total from the response
 * headers and calls itself for the next page until the list holds that many or a page comes back
 * empty. Each request goes into disposables, which onDestroy clears so no later page lands on a
 * destroyed screen.
 */
package me.fenveto.core_selsatra.kotlin.events.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsatra.module.utils._base.ThreadSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.kotlin._base.BaseGlide
import me.fenveto.core_selsatra.kotlin._intents.IntentMembers
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser

/** Every attendee of an event (extra EVENTS_EVENT_DATA_ID), loaded page after page; a tap opens the member. */
class ActivityEventUsers : BaseActivity() {
    private val disposables = CompositeDisposable()
    private val users = ArrayList<ModelEventUser>()
    private lateinit var rvUsers: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_events_users)
        rvUsers = findViewById(R.id.rvEventUsers)
        rvUsers.layoutManager = LinearLayoutManager(this)
        rvUsers.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_events_user_row, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val user = users[position]
                BaseGlide.loadUser(holder.itemView.context, user.logo).into(holder.itemView.findViewById<ImageView>(R.id.ivEventUserLogo))
                // Empty parts are dropped, so prefix "", first name "Ann" and last name "Lee" show
                // "Ann Lee" with no leading space.
                holder.itemView.findViewById<TextView>(R.id.tvEventUserName).text =
                    listOf(user.prefix, user.fname, user.lname).filter { it.isNotEmpty() }.joinToString(" ")
                holder.itemView.setOnClickListener { mNavigator.startActivity(this@ActivityEventUsers, IntentMembers.stView(this@ActivityEventUsers, user.userId)) }
            }

            override fun getItemCount() = users.size
        }
        loadPage(intent.getStringExtra("EVENTS_EVENT_DATA_ID")!!, 1)
    }

    /** Loads the page, then the next one while attendees are left. */
    private fun loadPage(eventId: String, page: Int) {
        var total = 0
        // total is set by the header callback inside map, before subscribe runs; a missing
        // X-Pagination-Total-Count header throws there, and that error goes to the bus.
        disposables.add(dataManager.events.getEventUsers(eventId, null, page, false, PER_PAGE) { total = it["X-Pagination-Total-Count"]!!.toInt() }
            .compose(ThreadSchedulers.singleSchedulers())
            .subscribe({
                users.addAll(it)
                rvUsers.adapter!!.notifyDataSetChanged()
                // With 45 attendees, pages 1 and 2 bring 20 each, 40 < 45 asks for page 3, which
                // brings 5 and stops; an empty page stops even when the count is short.
                if (it.isNotEmpty() && users.size < total) loadPage(eventId, page + 1)
            }) { rxBus.post(RxBusShowMessageError(it)) })
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
