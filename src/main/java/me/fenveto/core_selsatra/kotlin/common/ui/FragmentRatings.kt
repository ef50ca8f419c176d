/*
 * Builds one label and five-star bar for each rating the presenter sends. On Send it passes the
 * presenter one request for each bar whose whole-star value differs from the stored vote. The type
 * argument picks event or agenda requests. While sending, showSendProgress replaces Send with a
 * spinner, and success posts a thank-you message on the presenter's bus.
 */
package me.fenveto.core_selsatra.kotlin.common.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.data.local.models.common.RatingCommon
import me.fenveto.core_selsatra.feature.common.presenters.RatingsPresenter
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageSuccess

/** The ratings of an event (type 1) or agenda item (type 2): five stars each; Send sends the changed ones. */
class FragmentRatings : BaseFragment(R.layout.fragment_common_send_list), ViewRatings {

    @InjectPresenter
    lateinit var presenter: RatingsPresenter

    /**
     * Pairs each shown rating with its bar; rebuilt on every setupEventRatings call, so Send only
     * sees the latest list.
     */
    private val rows = ArrayList<Pair<RatingCommon, RatingBar>>()

    @ProvidePresenter
    fun providePresenter() = RatingsPresenter(requireArguments().getString(ID)!!, requireArguments().getInt(TYPE))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnSend).setOnClickListener {
            // Example: for type 1, a stored vote of 3 with the bar moved to 5 gives one
            // setEventRating(ratingId, id, 5). Untouched bars add nothing, so the list passed is
            // empty when nothing changed.
            presenter.sendRating(rows.filter { (rating, bar) -> bar.rating.toInt() != rating.vote }.map { (rating, bar) ->
                if (presenter.type == 1) presenter.setEventRating(rating.ratingId, rating.id, bar.rating.toInt())
                else presenter.setAgendaRating(rating.ratingId, rating.id, bar.rating.toInt())
            })
        }
    }

    override fun setupEventRatings(ratings: List<RatingCommon>) {
        val items = requireView().findViewById<LinearLayout>(R.id.llItems)
        // Clears the views and rows together so they stay in step when ratings arrive again.
        items.removeAllViews()
        rows.clear()
        ratings.forEach { rating ->
            items.addView(TextView(context).apply { text = rating.name })
            // stepSize 1 keeps values whole, so toInt on Send loses nothing.
            val bar = RatingBar(context).apply { numStars = 5; stepSize = 1f; this.rating = rating.vote.toFloat() }
            items.addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            rows.add(rating to bar)
        }
    }

    override fun stateLoadProgressBar(state: Boolean) = presenter.setRefreshing(state)

    override fun stateProgressBar(state: Boolean) = showSendProgress(requireView(), state)

    override fun sendRatingSuccess() {
        stateProgressBar(false)
        presenter.rxBus.post(RxBusShowMessageSuccess(R.string.common_rating_thanks))
    }

    companion object {
        const val ID = "ID"
        const val TYPE = "TYPE"

        /** The screen of the event's or agenda item's ratings. */
        @JvmStatic
        fun newInstance(id: String, type: Int) = FragmentRatings().apply { arguments = Bundle().apply { putString(ID, id); putInt(TYPE, type) } }
    }
}

/** The screen's own progress in place of Send. */
fun showSendProgress(view: View, state: Boolean) {
    // Exactly one of the spinner and Send is visible at a time.
    view.findViewById<View>(R.id.pbSend).visibility = if (state) View.VISIBLE else View.GONE
    view.findViewById<View>(R.id.btnSend).visibility = if (state) View.GONE else View.VISIBLE
}
