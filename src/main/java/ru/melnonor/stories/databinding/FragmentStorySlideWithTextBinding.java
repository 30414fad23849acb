/*
 * Typed holder for the slide-with-text layout. It exposes the slide's views, including three
 * nested layout bindings, and four bindable variables (slide resources, slide, story and view
 * model) that the layout's expressions can read. The variable setters are abstract, so a concrete
 * subclass stores each value, while the getters here return the stored field. Creation follows the
 * same path as the other layout holders: inflate or bind with fragment_story_slide_with_text
 * through ViewDataBinding.
 */
package ru.melnonor.stories.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.shared.model.stories.Slide;
import ru.melnonor.shared.model.stories.Story;
import ru.melnonor.stories.R;
import ru.melnonor.stories.ui.SlideResources;
import ru.melnonor.stories.ui.StoriesViewModel;
import ru.melnonor.stories.ui.StoryProgressBar;

@SuppressLint("RestrictedApi")
public abstract class FragmentStorySlideWithTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final View backgroundOverlayView;

  @NonNull
  public final AppCompatImageView closeButtonImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested layouts such as this one are held as binding objects rather than views, so their own
   * fields give access to the included layout's views.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final TextView linkButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout slideButtonsLayout;

  @NonNull
  public final StoryProgressBar storyProgressBar;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewStorySlideFooterBinding viewStorySlideFooter;

  @NonNull
  public final ViewStorySlideNeedAppUpdateBinding viewStorySlideNeedAppUpdate;

  @Bindable
  protected SlideResources mSlideResources;

  @Bindable
  protected Slide mSlide;

  @Bindable
  protected Story mStory;

  @Bindable
  protected StoriesViewModel mViewModel;

  /**
   * Besides storing the views, the constructor receives the three nested bindings, which the
   * subclass has already created.
   */
  protected FragmentStorySlideWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImageView, View backgroundOverlayView,
      AppCompatImageView closeButtonImageView, ConstraintLayout contentLayout,
      EventNotificationBinding eventNotification, TextView headerTextView,
      ProgressBar imageProgressBar, TextView linkButton, ConstraintLayout rootLayout,
      LinearLayout slideButtonsLayout, StoryProgressBar storyProgressBar,
      FlexboxLayout tagsLayout, TextView textView, ViewStorySlideFooterBinding viewStorySlideFooter,
      ViewStorySlideNeedAppUpdateBinding viewStorySlideNeedAppUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.backgroundOverlayView = backgroundOverlayView;
    this.closeButtonImageView = closeButtonImageView;
    this.contentLayout = contentLayout;
    this.eventNotification = eventNotification;
    this.headerTextView = headerTextView;
    this.imageProgressBar = imageProgressBar;
    this.linkButton = linkButton;
    this.rootLayout = rootLayout;
    this.slideButtonsLayout = slideButtonsLayout;
    this.storyProgressBar = storyProgressBar;
    this.tagsLayout = tagsLayout;
    this.textView = textView;
    this.viewStorySlideFooter = viewStorySlideFooter;
    this.viewStorySlideNeedAppUpdate = viewStorySlideNeedAppUpdate;
  }

  /**
   * This setter is abstract, so the concrete subclass decides how a new value reaches
   * mSlideResources and the views.
   */
  public abstract void setSlideResources(@Nullable SlideResources slideResources);

  @Nullable
  public SlideResources getSlideResources() {
    // Returns whatever the subclass last stored, or null while the field has not been written.
    return mSlideResources;
  }

  public abstract void setSlide(@Nullable Slide slide);

  @Nullable
  public Slide getSlide() {
    // Same pattern as getSlideResources: a plain read that triggers no rebinding.
    return mSlide;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  public abstract void setViewModel(@Nullable StoriesViewModel viewModel);

  @Nullable
  public StoriesViewModel getViewModel() {
    // The view model is held like the data variables, so it too can be null until the subclass
    // stores one.
    return mViewModel;
  }

  @NonNull
  public static FragmentStorySlideWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentStorySlideWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so the component and parent arguments only change how the
    // view is created and attached.
    return ViewDataBinding.<FragmentStorySlideWithTextBinding>inflateInternal(inflater, R.layout.fragment_story_slide_with_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorySlideWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentStorySlideWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentStorySlideWithTextBinding>inflateInternal(inflater, R.layout.fragment_story_slide_with_text, null, false, component);
  }

  @NonNull
  public static FragmentStorySlideWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentStorySlideWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout. The bindable fields stay null until the
    // setters are called.
    return (FragmentStorySlideWithTextBinding)bind(component, view, R.layout.fragment_story_slide_with_text);
  }
}
