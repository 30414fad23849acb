/*
 * Gives typed access to the purchase-list screen's layout: after inflation it holds final
 * references to the included event notification binding, the empty-state image, the list, the
 * swipe-refresh container and two text views, plus the view model variable. Each static inflate
 * and bind overload passes R.layout.fragment_purchase_list to the data binding library, which
 * builds the concrete binding for that layout. setViewModel is left abstract; the concrete binding
 * stores the value and schedules the rebind.
 */
package ru.melnonor.preferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.preferences.R;
import ru.melnonor.preferences.ui.purchase.PurchaseListViewModel;

public abstract class FragmentPurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ImageView ivPurchaseListEmpty;

  @NonNull
  public final RecyclerView rvPurchaseList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView tvPurchaseListSubtitle;

  @NonNull
  public final MaterialTextView tvPurchaseListTitle;

  /**
   * Written only through the abstract setViewModel and returned unchanged by getViewModel, so it
   * stays null until a view model has been supplied.
   */
  @Bindable
  protected PurchaseListViewModel mViewModel;

  /**
   * Called by the subclass with views it has already looked up; _localFieldCount tells the base
   * class how many observer slots to reserve for LiveData and included bindings.
   */
  protected FragmentPurchaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventNotificationBinding eventNotification, ImageView ivPurchaseListEmpty,
      RecyclerView rvPurchaseList, SwipeRefreshLayout swipeRefreshLayout,
      MaterialTextView tvPurchaseListSubtitle, MaterialTextView tvPurchaseListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.ivPurchaseListEmpty = ivPurchaseListEmpty;
    this.rvPurchaseList = rvPurchaseList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPurchaseListSubtitle = tvPurchaseListSubtitle;
    this.tvPurchaseListTitle = tvPurchaseListTitle;
  }

  public abstract void setViewModel(@Nullable PurchaseListViewModel viewModel);

  @Nullable
  public PurchaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; as with LayoutInflater, the new view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_purchase_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_purchase_list, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_purchase_list, wrapped with the default component
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseListBinding)bind(component, view, R.layout.fragment_purchase_list);
  }
}
