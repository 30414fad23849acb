/*
 * Exposes the views and the view model slot for the selection content screen, backed by layout
 * fragment_selection_content. Callers get an instance through one of the static inflate or bind
 * methods, then hand it a SelectionContentViewModel through setViewModel. The subclass that
 * implements setViewModel also decides how the view model's values reach the included notification
 * layout, the list and the refresh layout.
 */
package ru.melnonor.journal.databinding;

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
import ru.melnonor.journal.R;
import ru.melnonor.journal.ui.selections.SelectionContentViewModel;

public abstract class FragmentSelectionContentBinding extends ViewDataBinding {
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final RecyclerView rvSelectionContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSelectionContent;

  /**
   * Holds the view model last given to setViewModel and is returned as is by getViewModel, which
   * is null until a model is set.
   */
  @Bindable
  protected SelectionContentViewModel mViewModel;

  protected FragmentSelectionContentBinding(Object _bindingComponent, View _root, int _localFieldCount, EventNotificationBinding eventNotification, RecyclerView rvSelectionContent, SwipeRefreshLayout swipeRefreshSelectionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.rvSelectionContent = rvSelectionContent;
    this.swipeRefreshSelectionContent = swipeRefreshSelectionContent;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views are
   * refreshed on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable SelectionContentViewModel viewModel);

  @Nullable
  public SelectionContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component to the overload that takes a component, so a component
   * only has to be chosen there.
   */
  @NonNull
  public static FragmentSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectionContentBinding>inflateInternal(inflater, R.layout.fragment_selection_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not filled in from a container, and the
    // view is never attached, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentSelectionContentBinding>inflateInternal(inflater, R.layout.fragment_selection_content, null, false, component);
  }

  public static FragmentSelectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from fragment_selection_content and casts it
    // to this type.
    return (FragmentSelectionContentBinding)bind(component, view, R.layout.fragment_selection_content);
  }
}
