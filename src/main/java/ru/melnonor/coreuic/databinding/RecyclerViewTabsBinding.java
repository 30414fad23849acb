/*
 * Exposes the RecyclerView of recycler_view_tabs as rvTabs and offers static inflate and bind
 * factories that resolve that layout through ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.melnonor.coreuic.R;

public abstract class RecyclerViewTabsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTabs;

  /**
   * The subclass passes the RecyclerView after lookup; in RecyclerViewTabsBindingImpl it is the
   * root view of the layout.
   */
  protected RecyclerViewTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTabs = rvTabs;
  }

  @NonNull
  public static RecyclerViewTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated RecyclerView is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<RecyclerViewTabsBinding>inflateInternal(inflater, R.layout.recycler_view_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the RecyclerView comes back detached and gets no parent layout params.
    return ViewDataBinding.<RecyclerViewTabsBinding>inflateInternal(inflater, R.layout.recycler_view_tabs, null, false, component);
  }

  public static RecyclerViewTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of recycler_view_tabs, since that layout id chooses
    // the binding type being cast.
    return (RecyclerViewTabsBinding)bind(component, view, R.layout.recycler_view_tabs);
  }
}
