/*
 * Abstract binding for the webinar list layout. It exposes the included event-notification
 * binding, the webinar RecyclerView and the SwipeRefreshLayout, and holds the WebinarListViewModel
 * bound to the layout. FragmentWebinarListBindingImpl fills the fields and implements
 * setViewModel, which stores the model here and schedules a rebind. The static inflate and bind
 * methods all target R.layout.fragment_webinar_list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.webinar.R;
import ru.melnonor.webinar.list.WebinarListViewModel;

public abstract class FragmentWebinarListBinding extends ViewDataBinding {
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final RecyclerView rvWebinarList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by setViewModel in the subclass; it is null until then, and getViewModel simply
   * returns it.
   */
  @Bindable
  protected WebinarListViewModel mViewModel;

  /**
   * The subclass passes 4 here, one slot per LiveData or child binding it can observe.
   */
  protected FragmentWebinarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventNotificationBinding eventNotification, RecyclerView rvWebinarList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.rvWebinarList = rvWebinarList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable WebinarListViewModel viewModel);

  @Nullable
  public WebinarListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebinarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebinarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentWebinarListBinding>inflateInternal(inflater, R.layout.fragment_webinar_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebinarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebinarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebinarListBinding>inflateInternal(inflater, R.layout.fragment_webinar_list, null, false, component);
  }

  public static FragmentWebinarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebinarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentWebinarListBinding)bind(component, view, R.layout.fragment_webinar_list);
  }
}
