/*
 * Exposes the five views of the story slide footer: like, dislike and favorite buttons, a favorite
 * progress bar, and the footer layout. Callers inflate item-free via the static methods or bind an
 * existing view_story_slide_footer view. Each non-deprecated overload passes DataBindingUtil's
 * default component on to a deprecated overload, which calls inflateInternal or bind. The fields
 * are final and filled once by the subclass constructor, so the same view objects last for the
 * binding's lifetime.
 */
package ru.melnonor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.stories.R;

public abstract class ViewStorySlideFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dislikeButtonImageView;

  @NonNull
  public final AppCompatImageView favoriteButtonImageView;

  @NonNull
  public final ProgressBar favoriteProgressBar;

  /**
   * footerLayout is the root of this layout, slot 0 in the subclass mapping.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView likeButtonImageView;

  /**
   * The subclass pulls the views from its bindings array and passes them in this parameter order,
   * which is not slot order.
   */
  protected ViewStorySlideFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dislikeButtonImageView, AppCompatImageView favoriteButtonImageView,
      ProgressBar favoriteProgressBar, ConstraintLayout footerLayout,
      AppCompatImageView likeButtonImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeButtonImageView = dislikeButtonImageView;
    this.favoriteButtonImageView = favoriteButtonImageView;
    this.favoriteProgressBar = favoriteProgressBar;
    this.footerLayout = footerLayout;
    this.likeButtonImageView = likeButtonImageView;
  }

  @NonNull
  public static ViewStorySlideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStorySlideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if any, supplies layout params; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewStorySlideFooterBinding>inflateInternal(inflater, R.layout.view_story_slide_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStorySlideFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStorySlideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ViewStorySlideFooterBinding>inflateInternal(inflater, R.layout.view_story_slide_footer, null, false, component);
  }

  public static ViewStorySlideFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStorySlideFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from view_story_slide_footer for bind to yield this binding type.
    return (ViewStorySlideFooterBinding)bind(component, view, R.layout.view_story_slide_footer);
  }
}
