/*
 * Binds the fragment_start_invest layout, a ConstraintLayout root that contains a WebView and a
 * ProgressBar, together with a StartInvestViewModel variable. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads route to
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass writes the model into mViewModel through
 * setViewModel, and getViewModel reads that same field back.
 */
package ru.melnonor.startInvest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.startInvest.R;
import ru.melnonor.startInvest.StartInvestViewModel;

public abstract class FragmentStartInvestBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbStartInvestSearch;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected StartInvestViewModel mViewModel;

  protected FragmentStartInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbStartInvestSearch, ConstraintLayout rootLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbStartInvestSearch = pbStartInvestSearch;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable StartInvestViewModel viewModel);

  @Nullable
  public StartInvestViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentStartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentStartInvestBinding>inflateInternal(inflater, R.layout.fragment_start_invest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, without parent layout parameters.
    return ViewDataBinding.<FragmentStartInvestBinding>inflateInternal(inflater, R.layout.fragment_start_invest, null, false, component);
  }

  public static FragmentStartInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_start_invest layout.
    return (FragmentStartInvestBinding)bind(component, view, R.layout.fragment_start_invest);
  }
}
