/*
 * Declares the typed view holder for the favourite-stories layout. It keeps direct references to
 * six of that layout's views and offers static factories that either inflate the layout or wrap a
 * view that is already inflated. Every inflate and bind overload ends in ViewDataBinding with the
 * same layout resource, so a concrete subclass must fill the view fields through the protected
 * constructor.
 */
package ru.melnonor.stories.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.stories.R;
import ru.melnonor.stories.ui.StoriesView;

@SuppressLint("RestrictedApi")
public abstract class FragmentFavoriteStoriesBinding extends ViewDataBinding {

  /**
   * Only a subclass calls this, after it has located the views. It stores the view arguments as
   * given, and _localFieldCount tells ViewDataBinding how many observable fields the subclass will
   * track.
   */
  protected FragmentFavoriteStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout layoutFavoriteStories,
                                           ConstraintLayout layoutFavoriteStoriesBottomSheet,
                                           StoriesView storiesView, MaterialTextView tvFavoriteStoriesTitle,
                                           View vFavoriteStoriesDimming, View vFavoriteStoriesLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFavoriteStories = layoutFavoriteStories;
    this.layoutFavoriteStoriesBottomSheet = layoutFavoriteStoriesBottomSheet;
    this.storiesView = storiesView;
    this.tvFavoriteStoriesTitle = tvFavoriteStoriesTitle;
    this.vFavoriteStoriesDimming = vFavoriteStoriesDimming;
    this.vFavoriteStoriesLine = vFavoriteStoriesLine;
  }

  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the life of the binding.
   */
  @NonNull
  public final FrameLayout layoutFavoriteStories;

  @NonNull
  public final ConstraintLayout layoutFavoriteStoriesBottomSheet;

  @NonNull
  public final StoriesView storiesView;

  @NonNull
  public final MaterialTextView tvFavoriteStoriesTitle;

  @NonNull
  public final View vFavoriteStoriesDimming;

  @NonNull
  public final View vFavoriteStoriesLine;

  @NonNull
  public static FragmentFavoriteStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers that never configured one get the
    // same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentFavoriteStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentFavoriteStoriesBinding>inflateInternal(inflater, R.layout.fragment_favorite_stories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentFavoriteStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated root has no parent and no
    // parent-derived layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentFavoriteStoriesBinding>inflateInternal(inflater, R.layout.fragment_favorite_stories, null, false, component);
  }

  @NonNull
  public static FragmentFavoriteStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentFavoriteStoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one, and
    // casts the shared result to this type.
    return (FragmentFavoriteStoriesBinding)bind(component, view, R.layout.fragment_favorite_stories);
  }
}
