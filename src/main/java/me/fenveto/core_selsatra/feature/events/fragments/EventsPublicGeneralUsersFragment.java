/*
 * Shows the event's attendees as avatar views in a flow layout, and after each layout measure puts
 * a "+N" counter on the last visible avatar when not all of them fit. The presenter is built from
 * the event id that newInstance stores, and it feeds setAdapterItems through the view interface.
 * Measure callbacks are debounced through a Timer whose task runs on a background thread and posts
 * each view change to the main looper. onDestroyView cancels the pending task.
 */
package me.fenveto.core_selsatra.feature.events.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.selsatra.flowLayout.FlowLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseFragment;
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralUsersPresenter;
import me.fenveto.core_selsatra.kotlin._base.BaseGlide;
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents;
import me.fenveto.core_selsatra.kotlin._intents.IntentMembers;
import me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneralUsers;

public class EventsPublicGeneralUsersFragment extends BaseFragment implements ViewEventPublicGeneralUsers {

    @InjectPresenter EventsPublicGeneralUsersPresenter presenter;
    /**
     * Replaced on every measure callback, because a cancelled Timer refuses new tasks, so only the
     * latest scheduled task can still be pending.
     */
    private Timer timer = new Timer();

    @BindView(com.selsatra.sh.R.id.vLine2) View vLine2;
    @BindView(R.id.tvEventUsersTitle) TextView tvEventUsersTitle;
    @BindView(R.id.flEventUsers) FlowLayout flEventUsers;
    @BindView(R.id.eventUsersContainer) ConstraintLayout eventUsersContainer;

    public EventsPublicGeneralUsersFragment() {
        super(R.layout.fragment_events_public_general_users);
    }

    /**
     * The argument key must match the one provideEventsPublicGeneralUsersPresenter reads;
     * requireArguments there throws if the fragment was created without this factory.
     */
    public static EventsPublicGeneralUsersFragment newInstance(String eventId) {
        Bundle args = new Bundle();
        EventsPublicGeneralUsersFragment fragment = new EventsPublicGeneralUsersFragment();
        args.putString("EVENTS_EVENT_DATA_ID", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    EventsPublicGeneralUsersPresenter provideEventsPublicGeneralUsersPresenter(){
        return new EventsPublicGeneralUsersPresenter(requireArguments().getString("EVENTS_EVENT_DATA_ID"));
    }

    private View getViewUser(Context ctx, String path, String userId){
        // Inflated without a parent, so layout_ attributes on the item's root are not applied and
        // the flow layout decides the child's size and placement.
        View viewUser = LayoutInflater.from(ctx).inflate(R.layout.view_events_public_general_user_item, null);
        ImageView ivLastUser = viewUser.findViewById(R.id.circleImageViewLastUser);
        BaseGlide.loadUser(viewUser.getContext(), path).into(ivLastUser);
        viewUser.setOnClickListener(v -> mNavigator.startActivity((AppCompatActivity) requireActivity(), IntentMembers.stView(v.getContext(), userId)));
        return viewUser;
    }

    @Override
    public void setAdapterItems(List<ModelEventUser> items) {
        // Clearing first lets repeated calls replace the avatars rather than append to them; the
        // loop then adds one child per item in list order.
        flEventUsers.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View viewUser = getViewUser(getContext(), items.get(i).getLogo(), items.get(i).getUserId());
            flEventUsers.addView(viewUser);
        }
        // Three or fewer users get zero child spacing; longer lists switch to auto spacing.
        flEventUsers.setChildSpacing(items.size() <= 3 ? 0 : FlowLayout.SPACING_AUTO);
        // An empty list hides eventUsersContainer and leaves the flow layout with no children, so
        // no counter is shown.
        eventUsersContainer.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

        // Shows the count of hidden users on the last item of the visible rows
        flEventUsers.setOnAfterMeasure((overfull, countRow, rows) -> {
            TimerTask task = new TimerTask() {
                public void run() {
                    // The task can fire after ButterKnife has unbound the view, and then the field
                    // is null; it is read once, as the view may be unbound mid-loop.
                    FlowLayout users = flEventUsers;
                    if (users != null) {
                        for (int i = 0; i < users.getChildCount(); i++) {
                            View flView = users.getChildAt(i);
                            TextView tvCountUsers = flView.findViewById(R.id.tvEventUsersCount);
                            int position = i;
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // Only the child at index countRow - 1 gets the counter, and only
                                // when the layout reports overflow: a total of 12 users with
                                // countRow 5 gives "+7" on the fifth avatar. Every other child's
                                // counter is hidden, which also clears counters left from an
                                // earlier pass.
                                if (overfull && position == countRow - 1) {
                                    tvCountUsers.setVisibility(View.VISIBLE);
                                    // With a total of zero or less the text keeps whatever it last
                                    // held, but the counter is still shown and clickable.
                                    if (presenter.getTotalUserCount() > 0) {
                                        tvCountUsers.setText(String.format("+%s", (presenter.getTotalUserCount() - countRow)));
                                    }
                                    tvCountUsers.setOnClickListener(v -> startActivity(IntentEvents.stListEventUsers(v.getContext(), presenter.getEventId())));
                                } else {
                                    tvCountUsers.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
            };
            // Each measure cancels the previous pending task, so a burst of measures within 30 ms
            // runs the update once, using the last callback's values.
            timer.cancel();
            timer = new Timer();
            timer.schedule(task, 30);
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a pending task before super.onDestroyView runs.
        timer.cancel();
        super.onDestroyView();
    }
}
