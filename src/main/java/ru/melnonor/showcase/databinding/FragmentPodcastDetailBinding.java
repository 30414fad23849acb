/*
 * Declares the view fields and the view model slot for the podcast detail layout, together with
 * the static inflate and bind factories that produce its binding. Each view field is set once in
 * the constructor, and setViewmodel is left to a subclass. The overloads without a component use
 * DataBindingUtil's default component; the overloads taking a component are deprecated.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.podcast.PodcastDetailViewModel;

/**
 * The fields are public and final, so callers reach the views directly; eventNotification is
 * itself the binding of an included layout.
 */
public abstract class FragmentPodcastDetailBinding extends ViewDataBinding {
  public final Barrier barrierTabs;

  public final EventNotificationBinding eventNotification;

  public final ConstraintLayout layoutPodcastDetail;

  public final ProgressBar pbPodcastDetail;

  public final PlayerView playerPodcast;

  public final RecyclerView rvHosts;

  public final RecyclerView rvPodcasts;

  public final SwipeRefreshLayout swipeRefresh;

  public final TabItem tiAbout;

  public final TabItem tiHosts;

  public final TabLayout tlPodcastDetail;

  public final TextView tvAllPodcasts;

  public final TextView tvDescription;

  public final TextView tvShowMore;

  public final TextView tvTitle;

  @Bindable
  protected PodcastDetailViewModel mViewmodel;

  protected FragmentPodcastDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTabs, EventNotificationBinding eventNotification,
      ConstraintLayout layoutPodcastDetail, ProgressBar pbPodcastDetail, PlayerView playerPodcast,
      RecyclerView rvHosts, RecyclerView rvPodcasts, SwipeRefreshLayout swipeRefresh,
      TabItem tiAbout, TabItem tiHosts, TabLayout tlPodcastDetail, TextView tvAllPodcasts,
      TextView tvDescription, TextView tvShowMore, TextView tvTitle) {
    // _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored in the
    // same order as the fields are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTabs = barrierTabs;
    this.eventNotification = eventNotification;
    this.layoutPodcastDetail = layoutPodcastDetail;
    this.pbPodcastDetail = pbPodcastDetail;
    this.playerPodcast = playerPodcast;
    this.rvHosts = rvHosts;
    this.rvPodcasts = rvPodcasts;
    this.swipeRefresh = swipeRefresh;
    this.tiAbout = tiAbout;
    this.tiHosts = tiHosts;
    this.tlPodcastDetail = tlPodcastDetail;
    this.tvAllPodcasts = tvAllPodcasts;
    this.tvDescription = tvDescription;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable PodcastDetailViewModel viewmodel);

  @Nullable
  public PodcastDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding created for R.layout.fragment_podcast_detail, typed as this class.
    return ViewDataBinding.<FragmentPodcastDetailBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail, null, false, component);
  }

  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, except that the new view is attached to root when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPodcastDetailBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_podcast_detail.
    return (FragmentPodcastDetailBinding)bind(component, view, R.layout.fragment_podcast_detail);
  }
}
