/*
 * Concrete binding for the watch-all card that puts one click handler on the root LinearLayout and
 * forwards each click to the current ClickListener with the current position. Each setter stores
 * its value, sets a dirty bit and requests a rebind, and executeBindings takes those bits under a
 * lock. The handler reads the fields only when a click happens, so only the invalidate bit (0x4)
 * touches views. Changing the listener or the position needs no view update.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.generated.callback.OnClickListener;

public class CardWatchAllBindingImpl extends CardWatchAllBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback8;

  public CardWatchAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one bound view, so mapBindings fills a one-slot array whose slot 0 is the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CardWatchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in, so only the full-rebind bit 0x4 is pending
        // afterwards.
        mDirtyFlags = 0x4L;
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
    // Returns false for any id other than clickListener and position, which tells callers the
    // variable does not belong here.
    if (BR.clickListener == variableId) {
      setClickListener((ClickListener) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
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
    ClickListener clickListener = mClickListener;
    Integer position = mPosition;
    // Only a full rebind attaches the handler, so it is set once after construction. A later
    // setPosition(3), which sets bit 0x2, leaves the views alone.
    if ((dirtyFlags & 0x4L) != 0) {
       this.mboundView0.setOnClickListener(mCallback8);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables
    ClickListener clickListener = mClickListener;
    Integer position = mPosition;

    boolean clickListenerJavaLangObjectNull = false;
    // clickListener != null
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // A null listener makes the click a no-op. Otherwise the listener gets the clicked view, null
    // as the item and the position, for example 3 after setPosition(3).
    if (clickListenerJavaLangObjectNull) {
        // clickListener.onClick(view, null, position)
        clickListener.onClick(callbackArg_0, null, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): position
      flag 2 (0x4L): null
  flag mapping end*/
}
