/*
 * Binds one tab: its label becomes the root text view's text, and the view is marked selected when
 * position equals selectedItemPosition. A tap calls the ClickListener with the label and position.
 * The setters for the label and the two positions each set a bit and request a rebind. The
 * listener setter only stores the listener, because the click handler reads it when the tap
 * happens.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.generated.callback.OnClickListener;
import ru.melnonor.coreuic.widget.recyclerView.ClickListener;

/**
 * Implements the listener so that the one OnClickListener made in the constructor routes back to
 * _internalCallbackOnClick.
 */
public class ItemTabBindingImpl extends ItemTabBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The whole layout is this text view, which mapBindings puts in slot 0.
   */
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is part of every mask below, so this refreshes the text, the selected state and
        // the click callback.
        mDirtyFlags = 0x10L;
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
    if (BR.item == variableId) {
      setItem((String) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.selectedItemPosition == variableId) {
      setSelectedItemPosition((Integer) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((ClickListener) variable);
    }
    else {
      // Unknown ids return false and change nothing.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  public void setSelectedItemPosition(@Nullable Integer SelectedItemPosition) {
    this.mSelectedItemPosition = SelectedItemPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selectedItemPosition);
    super.requestRebind();
  }
  /**
   * No dirty bit and no rebind: nothing drawn depends on the listener, and a new one takes effect
   * on the next tap.
   */
  public void setClickListener(@Nullable ClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String item = mItem;
    boolean positionSelected = false;

    // A change to either position, or a full refresh, recomputes the selected state. Example:
    // position 2 and selectedItemPosition 2 give true; 2 and 3, or either one null, give false.
    if ((dirtyFlags & 0x16L) != 0) {
        // read position == selectedItemPosition
        positionSelected = mPosition != null && mPosition.equals(mSelectedItemPosition);
    }
    if ((dirtyFlags & 0x11L) != 0) {
       androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
    }
    if ((dirtyFlags & 0x16L) != 0) {
       // Sets isSelected on the view through the isSelected binding adapter.
       ru.melnonor.coreuic.util.BindingAdaptersKt.setSelected(this.mboundView0, positionSelected);
    }
    if ((dirtyFlags & 0x10L) != 0) {
       this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    ClickListener clickListener = mClickListener;
    if ((clickListener) != (null)) {
        // A null position reaches the listener as 0 through safeUnbox; with no listener the tap
        // does nothing.
        clickListener.onClick(callbackArg_0, mItem, androidx.databinding.ViewDataBinding.safeUnbox(mPosition));
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): position
      flag 2 (0x4L): selectedItemPosition
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): null
  flag mapping end*/
}
