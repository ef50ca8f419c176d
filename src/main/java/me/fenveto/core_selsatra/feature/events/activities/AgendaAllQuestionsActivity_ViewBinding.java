/*
 * Binds the activity's view fields by resource id under a root view and routes clicks on the
 * action text to onViewClicked; unbind reverses both. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. Each lookup throws,
 * naming the quoted field, when a required view is missing or has the wrong type.
 */
package me.fenveto.core_selsatra.feature.events.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsatra.sh.R;

public class AgendaAllQuestionsActivity_ViewBinding implements Unbinder {
  private AgendaAllQuestionsActivity target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View tvActionView;

  public AgendaAllQuestionsActivity_ViewBinding(AgendaAllQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgendaAllQuestionsActivity_ViewBinding(final AgendaAllQuestionsActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    View view = Utils.findRequiredView(source, me.fenveto.core_selsatra.R.id.tvAction, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view, me.fenveto.core_selsatra.R.id.tvAction, "field 'mTvAction'", TextView.class);
    tvActionView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRvAllQuestions = Utils.findRequiredViewAsType(source, me.fenveto.core_selsatra.R.id.rvAllQuestions, "field 'mRvAllQuestions'", RecyclerView.class);
    target.mSwipeRefreshAllQuestions = Utils.findRequiredViewAsType(source, me.fenveto.core_selsatra.R.id.swipeRefreshAllQuestions, "field 'mSwipeRefreshAllQuestions'", SwipeRefreshLayout.class);
    target.tvVoteInfo = Utils.findRequiredViewAsType(source, me.fenveto.core_selsatra.R.id.tvVoteInfo, "field 'tvVoteInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AgendaAllQuestionsActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.mToolbarTitle = null;
    target.mTvAction = null;
    target.mToolbar = null;
    target.mProgressBar = null;
    target.mRvAllQuestions = null;
    target.mSwipeRefreshAllQuestions = null;
    target.tvVoteInfo = null;

    // The listener is removed through the saved view because the activity's field is already null.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
