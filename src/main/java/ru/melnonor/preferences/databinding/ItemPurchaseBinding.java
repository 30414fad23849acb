/*
 * Typed holder for one purchase row. After inflating R.layout.item_purchase it keeps final
 * references to four text views and a dot view. It also carries three bindable variables: the
 * Purchase item, its position and a click listener. Setters are abstract and implemented by the
 * concrete binding, and getters return the stored field unchanged. Each static inflate and bind
 * overload passes the item_purchase layout id to the data binding library, so a row can be built
 * with or without a parent.
 */
package ru.melnonor.preferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.preferences.R;
import ru.melnonor.shared.model.purchase.Purchase;

public abstract class ItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvPurchaseItemDate;

  @NonNull
  public final MaterialTextView tvPurchaseItemTitle;

  @NonNull
  public final MaterialTextView tvPurchaseItemTransactionsSum;

  @NonNull
  public final MaterialTextView tvPurchaseItemType;

  @NonNull
  public final View vPurchaseItemDot;

  /**
   * These variables stay null until their setters run; getItem, getPosition and getClickListener
   * return them as stored.
   */
  @Bindable
  protected Purchase mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * _localFieldCount is the number of observer slots the subclass needs; the view arguments arrive
   * already looked up.
   */
  protected ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvPurchaseItemDate, MaterialTextView tvPurchaseItemTitle,
      MaterialTextView tvPurchaseItemTransactionsSum, MaterialTextView tvPurchaseItemType,
      View vPurchaseItemDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPurchaseItemDate = tvPurchaseItemDate;
    this.tvPurchaseItemTitle = tvPurchaseItemTitle;
    this.tvPurchaseItemTransactionsSum = tvPurchaseItemTransactionsSum;
    this.tvPurchaseItemType = tvPurchaseItemType;
    this.vPurchaseItemDot = vPurchaseItemDot;
  }

  public abstract void setItem(@Nullable Purchase item);

  @Nullable
  public Purchase getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, passing the parent with attachToRoot false gives the row the parent's
    // layout params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, null, false, component);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View view) {
    // Wraps an item_purchase view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
