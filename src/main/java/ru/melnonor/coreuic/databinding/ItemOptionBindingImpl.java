/*
 * Binds an Option to the row's icon and text and turns a tap on the row into a ClickListener call
 * with the option and its position. Each setter sets one bit and requests a rebind.
 * executeBindings clears the bits and refreshes the icon and text when the item bit or the
 * full-refresh bit 0x8 is set. It attaches the single click callback only on a full refresh.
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
import ru.melnonor.coreuic.us.options.Option;
import ru.melnonor.coreuic.widget.recyclerView.ClickListener;

/**
 * Implements the listener itself, so the row's click reads the current item, listener and position
 * at click time.
 */
public class ItemOptionBindingImpl extends ItemOptionBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No extra id lookups: all three views are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Created once in the constructor with source id 1 and attached to the root row on the first
   * pass.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root row (0), the icon (1) and the text (2).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.ivItemOption.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemOption.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone stands for everything and is the only bit that reattaches the click
        // callback.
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
    if (BR.item == variableId) {
      setItem((Option) variable);
    }
    else if (BR.clickListener == variableId) {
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

  public void setItem(@Nullable Option Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  /**
   * Bit 0x2 matches no test in executeBindings, so this rebind changes no view; the click reads
   * the listener when it happens.
   */
  public void setClickListener(@Nullable ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  /**
   * Like the listener, the position feeds only the click, so its bit 0x4 updates no view.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    Option item = mItem;
    // These zero defaults are never applied to a view, because a null item takes the clearing
    // branch below.
    int itemIconResId = 0;
    int itemTextResId = 0;

    if ((dirtyFlags & 0x9L) != 0) {

        if (item != null) {
            // read item.iconResId
            itemIconResId = item.getIconResId();
            // read item.textResId
            itemTextResId = item.getTextResId();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
       // A null item clears both views.
       if (item != null) {
           // Both ids come from the Option as resource ids, not as a drawable or a string.
           this.ivItemOption.setImageResource(itemIconResId);
           this.tvItemOption.setText(itemTextResId);
       }
       else {
           this.ivItemOption.setImageDrawable(null);
           this.tvItemOption.setText(null);
       }
    }
    // Set only on a full refresh; the callback object itself never changes.
    if ((dirtyFlags & 0x8L) != 0) {
       this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  /**
   * sourceId is ignored, since this binding has a single callback.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables
    ClickListener clickListener = mClickListener;
    Option item = mItem;
    // Example: a null position reaches onClick as 0 through safeUnbox; a null listener makes the
    // tap do nothing.
    Integer position = mPosition;

    // clickListener != null
    if ((clickListener) != (null)) {
        // clickListener.onClick(view, item, position)
        clickListener.onClick(callbackArg_0, item, androidx.databinding.ViewDataBinding.safeUnbox(position));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): position
      flag 3 (0x8L): null
  flag mapping end*/
}
