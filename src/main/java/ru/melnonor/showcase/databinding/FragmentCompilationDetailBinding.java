/*
 * Declares the binding for fragment_compilation_detail, exposing a nested event-notification
 * binding, a RecyclerView and a SwipeRefreshLayout. It also holds one bindable
 * CompilationDetailViewModel. A concrete subclass implements setViewModel and decides how the view
 * model reaches these views. The static inflate and bind methods create or attach the binding, and
 * those without a component argument use the default from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.compilation.CompilationDetailViewModel;

public abstract class FragmentCompilationDetailBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its own views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final RecyclerView rvCompilationDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected CompilationDetailViewModel mViewModel;

  protected FragmentCompilationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventNotificationBinding eventNotification,
      RecyclerView rvCompilationDetail, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.rvCompilationDetail = rvCompilationDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CompilationDetailViewModel viewModel);

  @Nullable
  public CompilationDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated screen is added to root; root may be null.
   */
  @NonNull
  public static FragmentCompilationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCompilationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompilationDetailBinding>inflateInternal(inflater, R.layout.fragment_compilation_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentCompilationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCompilationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompilationDetailBinding>inflateInternal(inflater, R.layout.fragment_compilation_detail, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_compilation_detail, keyed by that layout id.
   */
  @NonNull
  public static FragmentCompilationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCompilationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompilationDetailBinding)bind(component, view, R.layout.fragment_compilation_detail);
  }
}
