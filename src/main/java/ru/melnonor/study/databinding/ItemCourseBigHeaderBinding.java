/*
 * Gives typed access to the item_course_big_header layout, which declares no variables and no
 * views with ids, so the class holds only inflate and bind factories. Each overload without a
 * component forwards with DataBindingUtil's default component to the deprecated overload. That
 * overload calls inflateInternal with this layout's resource id, and bind follows the same pattern
 * for a view that is already inflated.
 */
package ru.melnonor.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.study.R;

public abstract class ItemCourseBigHeaderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the subclass gives 0 because nothing
   * is observed.
   */
  protected ItemCourseBigHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseBigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBigHeaderBinding>inflateInternal(inflater, R.layout.item_course_big_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemCourseBigHeaderBinding>inflateInternal(inflater, R.layout.item_course_big_header, null, false, component);
  }

  public static ItemCourseBigHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBigHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseBigHeaderBinding)bind(component, view, R.layout.item_course_big_header);
  }
}
