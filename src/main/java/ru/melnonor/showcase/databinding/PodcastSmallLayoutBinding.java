/*
 * Declares the typed holder for the podcast_small_layout views: five non-null view references plus
 * one bindable Podcast, with static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind variant without a component argument forwards to
 * its sibling using DataBindingUtil's default component, and the subclass does the view lookup and
 * value pushing. Callers get an instance from inflate or bind and then call setPodcast, and
 * getPodcast returns whatever was last stored.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.melnonor.shared.model.podcasts.Podcast;
import ru.melnonor.showcase.R;

public abstract class PodcastSmallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPodcastDownload;

  @NonNull
  public final ImageView ivPodcastImage;

  @NonNull
  public final ImageView ivProgressPodcast;

  @NonNull
  public final CircularProgressIndicator pbPodcastItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last podcast passed to setPodcast and read by the rebinding pass; while it is null, every
   * bound view receives null strings or zero values.
   */
  @Bindable
  protected Podcast mPodcast;

  /**
   * Stores view references that the caller has already located; _localFieldCount tells the base
   * class how many observable fields to track, and the implementation passes 0.
   */
  protected PodcastSmallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPodcastDownload, ImageView ivPodcastImage, ImageView ivProgressPodcast,
      CircularProgressIndicator pbPodcastItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPodcastDownload = ivPodcastDownload;
    this.ivPodcastImage = ivPodcastImage;
    this.ivProgressPodcast = ivProgressPodcast;
    this.pbPodcastItem = pbPodcastItem;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setPodcast(@Nullable Podcast podcast);

  @Nullable
  public Podcast getPodcast() {
    return mPodcast;
  }

  @NonNull
  public static PodcastSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PodcastSmallLayoutBinding>inflateInternal(inflater, R.layout.podcast_small_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PodcastSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the layout root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PodcastSmallLayoutBinding>inflateInternal(inflater, R.layout.podcast_small_layout, null, false, component);
  }

  @NonNull
  public static PodcastSmallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastSmallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id through the base class and casts the
    // result to this type.
    return (PodcastSmallLayoutBinding)bind(component, view, R.layout.podcast_small_layout);
  }
}
