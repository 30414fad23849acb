/*
 * Exposes the three views of the story slide that asks for an app update: the root
 * ConstraintLayout, a message TextView and an AppCompatTextView. The static methods either inflate
 * view_story_slide_need_app_update or bind an existing view. Each default-component overload
 * forwards to a deprecated overload that passes a component to inflateInternal or bind. The view
 * fields are final and set once by the subclass.
 */
package ru.melnonor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.stories.R;

public abstract class ViewStorySlideNeedAppUpdateBinding extends ViewDataBinding {
  /**
   * The root of the layout, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout needUpdateLayout;

  /**
   * Declared as a plain TextView, so the subclass casts slot 1 to TextView.
   */
  @NonNull
  public final TextView needUpdateMsgTextView;

  @NonNull
  public final AppCompatTextView updateNowMsgTextView;

  /**
   * The subclass supplies the views in slot order 0, 1, 2.
   */
  protected ViewStorySlideNeedAppUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout needUpdateLayout, TextView needUpdateMsgTextView,
      AppCompatTextView updateNowMsgTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.needUpdateLayout = needUpdateLayout;
    this.needUpdateMsgTextView = needUpdateMsgTextView;
    this.updateNowMsgTextView = updateNowMsgTextView;
  }

  @NonNull
  public static ViewStorySlideNeedAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStorySlideNeedAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<ViewStorySlideNeedAppUpdateBinding>inflateInternal(inflater, R.layout.view_story_slide_need_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStorySlideNeedAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStorySlideNeedAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached; the caller places the returned root.
    return ViewDataBinding.<ViewStorySlideNeedAppUpdateBinding>inflateInternal(inflater, R.layout.view_story_slide_need_app_update, null, false, component);
  }

  public static ViewStorySlideNeedAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStorySlideNeedAppUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what bind returns for this layout id.
    return (ViewStorySlideNeedAppUpdateBinding)bind(component, view, R.layout.view_story_slide_need_app_update);
  }
}
