/*
 * Static entry points for the story skeleton item layout: inflate a new item_story_skeleton view
 * or bind one that already exists. Each non-deprecated overload adds DataBindingUtil's default
 * component and delegates to a deprecated overload, which does the work through inflateInternal or
 * bind. The binding declares no views and no variables.
 */
package ru.melnonor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.stories.R;

public abstract class ItemStorySkeletonBinding extends ViewDataBinding {
  /**
   * The local field count is handed straight to ViewDataBinding.
   */
  protected ItemStorySkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to build layout params and the view is not
    // added to it.
    return ViewDataBinding.<ItemStorySkeletonBinding>inflateInternal(inflater, R.layout.item_story_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemStorySkeletonBinding>inflateInternal(inflater, R.layout.item_story_skeleton, null, false, component);
  }

  public static ItemStorySkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStorySkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the view up under the skeleton layout id, and the result is cast to this type.
    return (ItemStorySkeletonBinding)bind(component, view, R.layout.item_story_skeleton);
  }
}
