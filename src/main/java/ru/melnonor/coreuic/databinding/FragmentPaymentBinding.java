/*
 * Declares the binding type for the fragment_payment layout. It exposes the root FrameLayout and
 * the WebView, holds a nullable Boolean isProgressVisible variable, and offers static factories
 * that inflate the layout or bind an existing view. Each factory uses the default binding
 * component unless one is passed in.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.R;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  // views
  public final android.widget.FrameLayout layoutPayment;
  public final android.webkit.WebView wvPayment;
  // variables
  @Bindable
  protected Boolean mIsProgressVisible;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutPayment, WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPayment = layoutPayment;
    this.wvPayment = wvPayment;
  }
  /**
   * Implemented by FragmentPaymentBindingImpl, which stores the value and schedules a rebind.
   */
  public abstract void setIsProgressVisible(Boolean IsProgressVisible);
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }
  public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPaymentBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }
  /**
   * Binds a view already inflated from fragment_payment.
   */
  public static FragmentPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPaymentBinding bind(View view, Object component) {
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
