/*
 * Shows an event's speakers as a list, and hides the whole speakers block when the list is empty.
 * newInstance stores the event id in the fragment's arguments;
 * provideEventsPublicGeneralSpeakersPresenter reads that id back to build the Moxy presenter. The
 * speakers arrive through setAdapterItems, the ViewEventPublicGeneralSpeakers method. Each call to
 * setAdapterItems builds a fresh adapter over the given list.
 */
package me.fenveto.core_selsatra.feature.events.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import butterknife.BindView;
import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseFragment;
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralSpeakersPresenter;
import me.fenveto.core_selsatra.kotlin._base.BaseGlide;
import me.fenveto.core_selsatra.kotlin.events.data.ModelEventSpeaker;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneralSpeakers;

/** The top speakers of the event page: logo, name and title; hidden when there are none. */
public class EventsPublicGeneralSpeakersFragment extends BaseFragment implements ViewEventPublicGeneralSpeakers {

    @InjectPresenter EventsPublicGeneralSpeakersPresenter presenter;

    /**
     * Its visibility is the only thing that hides the block; the RecyclerView inside is never
     * hidden on its own.
     */
    @BindView(R.id.clContainerSpeakers) ConstraintLayout clContainerSpeakers;
    @BindView(R.id.rvSpeakers) RecyclerView mRvSpeakers;

    public EventsPublicGeneralSpeakersFragment() {
        // The layout id goes to BaseFragment's constructor, and the bound views must exist in that
        // layout.
        super(R.layout.fragment_events_public_general_speakers);
    }

    public static EventsPublicGeneralSpeakersFragment newInstance(String eventId) {
        Bundle args = new Bundle();
        EventsPublicGeneralSpeakersFragment fragment = new EventsPublicGeneralSpeakersFragment();
        // This key must match the one read in provideEventsPublicGeneralSpeakersPresenter.
        // IntentEvents uses the same string for the event screens.
        args.putString("EVENTS_EVENT_DATA_ID", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    EventsPublicGeneralSpeakersPresenter provideEventsPublicGeneralSpeakersPresenter() {
        // requireArguments throws if the fragment was made without newInstance. A missing key
        // gives the presenter a null id.
        return new EventsPublicGeneralSpeakersPresenter(requireArguments().getString("EVENTS_EVENT_DATA_ID"));
    }

    void onViewClicked(View view) {
    }

    @Override
    public void setAdapterItems(List<ModelEventSpeaker> speakers) {
        // An empty list gives GONE, so the block takes no space; any other size shows it.
        clContainerSpeakers.setVisibility(speakers.isEmpty() ? View.GONE : View.VISIBLE);
        // Both the layout manager and the adapter are replaced on each call, so the old list is
        // dropped and redrawn in full.
        mRvSpeakers.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads the captured list on every bind and count, so the list must not change
        // after it is passed in, because nothing notifies the adapter.
        mRvSpeakers.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass. attachToRoot is
                // false because RecyclerView adds the row itself.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_events_public_general_speaker_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ModelEventSpeaker speaker = speakers.get(position);
                // A null or failing logo shows the default profile drawable, which is also the
                // placeholder while loading.
                BaseGlide.loadUser(holder.itemView.getContext(), speaker.getLogo())
                        .into((ImageView) holder.itemView.findViewById(R.id.ivSpeakerLogo));
                ((TextView) holder.itemView.findViewById(R.id.tvSpeakerName)).setText(speaker.getName());
                ((TextView) holder.itemView.findViewById(R.id.tvSpeakerTitle)).setText(speaker.getTitle());
            }

            @Override
            public int getItemCount() {
                // The size bounds the positions passed to onBindViewHolder to 0 through size minus
                // 1.
                return speakers.size();
            }
        });
    }
}
