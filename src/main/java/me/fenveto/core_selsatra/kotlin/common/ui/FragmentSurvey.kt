/*
 * Builds a block for each survey the presenter sends: its text, a checkbox per answer with its
 * count, and an optional custom-answer field, kept together as rows. Send turns each row with a
 * checked box or non-blank custom text into one presenter request and passes the list to
 * sendEventPoll. It uses the argument keys of FragmentRatings and the same Send progress helper;
 * success posts a thank-you message.
 */
package me.fenveto.core_selsatra.kotlin.common.ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.data.local.models.common.ModelViewSurvey
import me.fenveto.core_selsatra.data.local.models.common.ViewSurveyAnswer
import me.fenveto.core_selsatra.feature.common.presenters.SurveyPresenter
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageSuccess

/**
 * The surveys of an event (type 1) or polls of an agenda item (type 2): a box per answer and, where
 * allowed, a custom answer; Send answers those with a checked box or a custom text.
 */
class FragmentSurvey : BaseFragment(R.layout.fragment_common_send_list), ViewSurvey {

    @InjectPresenter
    lateinit var presenter: SurveyPresenter

    /**
     * Ties a survey to its answer boxes and its custom field; the field is null when custom
     * answers are not allowed.
     */
    private class Row(val survey: ModelViewSurvey, val boxes: List<Pair<ViewSurveyAnswer, CheckBox>>, val custom: EditText?)

    private val rows = ArrayList<Row>()

    @ProvidePresenter
    fun providePresenter() = SurveyPresenter(requireArguments().getString(FragmentRatings.ID)!!, requireArguments().getInt(FragmentRatings.TYPE))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnSend).setOnClickListener {
            presenter.sendEventPoll(rows.mapNotNull { row ->
                val checked = row.boxes.filter { it.second.isChecked }.map { it.first.answerId }
                val custom = row.custom?.text?.toString().orEmpty()
                // Example: no box checked and a custom text of only spaces skips the row. A blank
                // text with one checked box sends that answer id and a null custom answer.
                if (checked.isEmpty() && custom.isBlank()) null
                else presenter.getCustomPoll(row.survey.pollId, custom.ifBlank { null }, checked)
            })
        }
    }

    override fun setupEventSurveys(surveys: List<ModelViewSurvey>) {
        val items = requireView().findViewById<LinearLayout>(R.id.llItems)
        items.removeAllViews()
        // Clears the views and rows together so Send reads only the current surveys.
        rows.clear()
        surveys.forEach { survey ->
            items.addView(TextView(context).apply { text = survey.text })
            val boxes = survey.answers.map { answer ->
                val box = CheckBox(context).apply { text = "${answer.answer} (${answer.count})"; isChecked = answer.isSelected }
                items.addView(box)
                answer to box
            }
            // Added after the answer boxes so it appears below them.
            val custom = if (survey.isAllowCustomAnswer) EditText(context).apply { setHint(R.string.common_survey_custom) } else null
            custom?.let { items.addView(it) }
            rows.add(Row(survey, boxes, custom))
        }
    }

    override fun stateLoadProgressBar(state: Boolean) = presenter.setRefreshing(state)

    override fun stateProgressBar(state: Boolean) = showSendProgress(requireView(), state)

    override fun sendPollSuccess() {
        stateProgressBar(false)
        presenter.rxBus.post(RxBusShowMessageSuccess(R.string.common_survey_thanks))
    }

    companion object {
        /** The screen of the event's surveys or agenda item's polls. */
        @JvmStatic
        fun newInstance(id: String, type: Int) = FragmentSurvey().apply {
            arguments = Bundle().apply { putString(FragmentRatings.ID, id); putInt(FragmentRatings.TYPE, type) }
        }
    }
}
