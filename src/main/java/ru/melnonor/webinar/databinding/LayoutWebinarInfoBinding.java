/*
 * Holds the bindable title, text and WebinarInfoType for the layout_webinar_info layout, and
 * offers the ways to obtain a binding for it. The values sit in protected fields that the getters
 * return. The setters are abstract, so storing a value and scheduling the view update are left to
 * the concrete subclass. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, all with the same layout resource. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the
 * component explicitly.
 */
package ru.melnonor.webinar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.shared.model.webinar.WebinarInfoType;
import ru.melnonor.webinar.R;

public abstract class LayoutWebinarInfoBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setters in the shown code, since the setters also mark the
   * value for the next binding pass and a direct field write would not.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mText;

  @Bindable
  protected WebinarInfoType mWebinarInfoType;

  protected LayoutWebinarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that setting a value can also mark it dirty and request a rebind, which a plain
   * field assignment would not do.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setWebinarInfoType(@Nullable WebinarInfoType webinarInfoType);

  @Nullable
  public WebinarInfoType getWebinarInfoType() {
    return mWebinarInfoType;
  }

  @NonNull
  public static LayoutWebinarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebinarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; with true the inflated layout is added to root.
    return ViewDataBinding.<LayoutWebinarInfoBinding>inflateInternal(inflater, R.layout.layout_webinar_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebinarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebinarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one and stays
    // detached until the caller adds it.
    return ViewDataBinding.<LayoutWebinarInfoBinding>inflateInternal(inflater, R.layout.layout_webinar_info, null, false, component);
  }

  public static LayoutWebinarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebinarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebinarInfoBinding)bind(component, view, R.layout.layout_webinar_info);
  }
}
