/*
 * Fills one purchase row from a Purchase item: its formatted date, title, formatted sum and type
 * go into the row's views. setItem marks bit 0 dirty and requests a rebind; executeBindings then
 * reads the four getters once and applies them, passing null to each view when the item is null.
 * Position and click listener are kept by their setters but take no part in the dirty flags. With
 * no observer slots, onFieldChange never reports a change.
 */
package ru.melnonor.preferences.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.preferences.BR;
import ru.melnonor.preferences.R;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the dot view is found by id, at bindings[5]; the other views are found by their binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_purchase_item_dot, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-element array: 0 is the root layout, 1 the date, 2 the type, 3 the
    // title, 4 the sum and 5 the dot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observer slots: nothing in this layout is registered as LiveData or an observable field.
    super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (android.view.View) bindings[5]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvPurchaseItemDate.setTag(null);
    this.tvPurchaseItemTitle.setTag(null);
    this.tvPurchaseItemTransactionsSum.setTag(null);
    this.tvPurchaseItemType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is bit 3, which is part of the 0x9 mask, so the first pass binds the item even if
        // setItem was never called.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts item, position and clickListener; any other id returns false.
    if (BR.item == variableId) {
      setItem((ru.melnonor.shared.model.purchase.Purchase) variable);
    }
    else if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ru.melnonor.shared.model.purchase.Purchase Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0 is in the 0x9 mask, so the next pass re-reads all four values from the new item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  /**
   * This setter and setClickListener only store the value: neither sets a dirty bit, notifies
   * observers or requests a rebind.
   */
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
  }
  public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the bits under the lock, so a setItem during the pass triggers
      // a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.melnonor.shared.model.purchase.Purchase item = mItem;
    java.lang.String itemTransactionDateFormatted = null;
    java.lang.String itemTitle = null;
    java.lang.String itemTransactionsSumFormatted = null;
    ru.melnonor.shared.model.purchase.PurchaseType itemType = null;

    // 0x9 means item changed (bit 0) or full refresh (bit 3); a null item leaves all four locals
    // null.
    if ((dirtyFlags & 0x9L) != 0) {

        if (item != null) {
            // read item.transactionsSumFormatted
            itemTransactionsSumFormatted = item.getTransactionsSumFormatted();
            // read item.title
            itemTitle = item.getTitle();
            // read item.type
            itemType = item.getType();
            // read item.transactionDateFormatted
            itemTransactionDateFormatted = item.getTransactionDateFormatted();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseItemDate, itemTransactionDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseItemTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseItemTransactionsSum, itemTransactionsSumFormatted);
            // The type is a PurchaseType, not a String, so it goes through the module's
            // setPurchaseType adapter instead of setText.
            ru.melnonor.preferences.BindingAdaptersKt.setPurchaseType(this.tvPurchaseItemType, itemType);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observer slots exist, so there is never a field change to handle.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): position
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
