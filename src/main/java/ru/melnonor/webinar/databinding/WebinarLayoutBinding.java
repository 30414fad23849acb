/*
 * Declares the single bindable Webinar for the webinar_layout layout. The getter returns the
 * protected field, and the abstract setter leaves scheduling the view update to the concrete
 * binding. All inflate and bind overloads reach ViewDataBinding with the webinar_layout resource.
 * The deprecated ones take an explicit component, and the others pass
 * DataBindingUtil.getDefaultComponent().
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

import ru.melnonor.shared.model.webinar.Webinar;
import ru.melnonor.webinar.R;

public abstract class WebinarLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Webinar mWebinar;

  protected WebinarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; the concrete binding then passes null for every value it derives from the
   * webinar.
   */
  public abstract void setWebinar(@Nullable Webinar webinar);

  @Nullable
  public Webinar getWebinar() {
    return mWebinar;
  }

  @NonNull
  public static WebinarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebinarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<WebinarLayoutBinding>inflateInternal(inflater, R.layout.webinar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebinarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebinarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebinarLayoutBinding>inflateInternal(inflater, R.layout.webinar_layout, null, false, component);
  }

  public static WebinarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebinarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebinarLayoutBinding)bind(component, view, R.layout.webinar_layout);
  }
}
