/*
 * Declares the typed holder for the rubric_element_button layout, which has no public view fields
 * and three bindable values: the button item, its list position and a click listener. Static
 * inflate and bind variants without a component argument forward to siblings that use
 * DataBindingUtil's default component. A caller sets the three values through the abstract
 * setters, which the subclass uses to refresh views and to answer clicks.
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

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.podcast.RubricElement;

public abstract class RubricElementButtonBinding extends ViewDataBinding {
  /**
   * Item whose rubric and show-all state drive the button's tint, icon and label.
   */
  @Bindable
  protected RubricElement.ButtonItem mItem;

  /**
   * Boxed so that it can be null when no position has been assigned; it is passed as is to the
   * click listener.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Listener invoked with the clicked view, item and position; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected ClickListener mClickListener;

  protected RubricElementButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the value and schedule a rebind rather than touching views directly.
   */
  public abstract void setItem(@Nullable RubricElement.ButtonItem item);

  @Nullable
  public RubricElement.ButtonItem getItem() {
    return mItem;
  }

  /**
   * Changing the position alone schedules a rebind that redraws no views in the implementation;
   * the value matters only when a click is delivered.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RubricElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller must attach the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RubricElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RubricElementButtonBinding>inflateInternal(inflater, R.layout.rubric_element_button, root, attachToRoot, component);
  }

  @NonNull
  public static RubricElementButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RubricElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout params.
    return ViewDataBinding.<RubricElementButtonBinding>inflateInternal(inflater, R.layout.rubric_element_button, null, false, component);
  }

  @NonNull
  public static RubricElementButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RubricElementButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id through the base class and casts the
    // result to this type.
    return (RubricElementButtonBinding)bind(component, view, R.layout.rubric_element_button);
  }
}
