/*
 * Declares the bindable icon Drawable and text for the layout_webinar_step layout, with getters
 * over protected fields and abstract setters. The concrete binding implements those setters so
 * that they also schedule a view update. Every inflate and bind overload resolves through
 * ViewDataBinding with the layout_webinar_step resource. The ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnonor.webinar.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.webinar.R;

public abstract class LayoutWebinarStepBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  protected LayoutWebinarStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only this setter marks the icon for the next pass; writing mIcon directly does not by itself
   * update the image.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutWebinarStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebinarStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only lends it
    // layout parameters.
    return ViewDataBinding.<LayoutWebinarStepBinding>inflateInternal(inflater, R.layout.layout_webinar_step, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebinarStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebinarStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller decides where the root view goes.
    return ViewDataBinding.<LayoutWebinarStepBinding>inflateInternal(inflater, R.layout.layout_webinar_step, null, false, component);
  }

  public static LayoutWebinarStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebinarStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebinarStepBinding)bind(component, view, R.layout.layout_webinar_step);
  }
}
