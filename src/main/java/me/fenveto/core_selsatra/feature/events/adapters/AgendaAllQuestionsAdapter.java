/*
 * Lists a session's questions and pages them in. setQuestions replaces the list and addQuestions
 * appends a page, and both record whether more pages remain. When the last row is bound while more
 * is true, the flag is cleared and an RxBusPageAllQuestionsAdapter is posted on the app bus. This
 * sends one request per page until the next addQuestions sets the flag again.
 */
package me.fenveto.core_selsatra.feature.events.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.MvpDelegate;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusPageAllQuestionsAdapter;

/**
 * The questions of a session: text, upvote count and an upvoted mark. Binding the last row while
 * more pages are left asks for the next one, once a page.
 */
public class AgendaAllQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<EventAgendaQuestion> questions = new ArrayList<>();
    private boolean more;

    public AgendaAllQuestionsAdapter(MvpDelegate<?> parentDelegate) {
    }

    public void setQuestions(List<EventAgendaQuestion> items, boolean more) {
        questions.clear();
        addQuestions(items, more);
    }

    public void addQuestions(List<EventAgendaQuestion> items, boolean more) {
        questions.addAll(items);
        this.more = more;
        notifyDataSetChanged();
    }

    public EventAgendaQuestion getEntity(int position) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1), give null instead of
        // throwing.
        return position >= 0 && position < questions.size() ? questions.get(position) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough because binding looks up the views each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_events_question_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventAgendaQuestion question = questions.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvQuestionText)).setText(question.getText());
        ((TextView) holder.itemView.findViewById(R.id.tvQuestionUpvotes)).setText(String.valueOf(question.getUpvoteCount()));
        holder.itemView.findViewById(R.id.tvQuestionUpvoted).setVisibility(question.isUpvote() ? View.VISIBLE : View.GONE);
        // Clearing more before posting stops repeat requests when the last row is rebound. For
        // example, with 20 questions and more set, binding position 19 posts once, and scrolling
        // back to it posts nothing.
        if (more && position == questions.size() - 1) {
            more = false;
            App.getAppComponent().rxBus().post(new RxBusPageAllQuestionsAdapter());
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
