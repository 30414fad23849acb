/*
 * Declares the typed holder for the rubric_element_header layout: one bindable HeaderItem, no
 * public view fields, and static inflate and bind variants. The variants without a component
 * argument forward to siblings that use DataBindingUtil's default component. Callers obtain an
 * instance, then call setItem, which the subclass turns into a deferred view refresh.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.R;
import ru.melnonor.showcase.podcast.RubricElement;

public abstract class RubricElementHeaderBinding extends ViewDataBinding {
  /**
   * Header item whose color and rubric fill the row; while it is null, the views receive null
   * text, image and color.
   */
  @Bindable
  protected RubricElement.HeaderItem mItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected RubricElementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable RubricElement.HeaderItem item);

  @Nullable
  public RubricElement.HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static RubricElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params, and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RubricElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RubricElementHeaderBinding>inflateInternal(inflater, R.layout.rubric_element_header, root, attachToRoot, component);
  }

  @NonNull
  public static RubricElementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RubricElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return ViewDataBinding.<RubricElementHeaderBinding>inflateInternal(inflater, R.layout.rubric_element_header, null, false, component);
  }

  @NonNull
  public static RubricElementHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RubricElementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id through the base class and casts the
    // result to this type.
    return (RubricElementHeaderBinding)bind(component, view, R.layout.rubric_element_header);
  }
}
