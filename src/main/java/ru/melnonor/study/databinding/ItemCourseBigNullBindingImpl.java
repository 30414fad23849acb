/*
 * Binds the nullText string into tvCourseBigNull and routes clicks on the root ConstraintLayout to
 * the stored ClickListener. setNullText marks bit 0x1 and schedules a rebind, while position and
 * the listener are only stored because they are read when a click arrives. executeBindings takes
 * and clears the bits under the binding's lock. It attaches the root click callback on the full
 * pass 0x8 and writes the text when 0x1 or 0x8 is set.
 */
package ru.melnonor.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.study.BR;
import ru.melnonor.study.generated.callback.OnClickListener;

public class ItemCourseBigNullBindingImpl extends ItemCourseBigNullBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCourseBigNullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 covers the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourseBigNullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseBigNull.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created, so the click handler does not need to switch on
        // sourceId.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone drives a full pass: executeBindings tests 0x8 for the listener and
                // 0x9 for the text, and 0x8 & 0x9 = 0x8.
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
        // Maps each declared BR id to its setter and returns false for any other id; a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.nullText == variableId) {
            setNullText((java.lang.String) variable);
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

    @Override
    public void setNullText(@Nullable java.lang.String NullText) {
        this.mNullText = NullText;
        synchronized(this) {
            // Bit 0x1 tells executeBindings to push the new text into tvCourseBigNull.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nullText);
        super.requestRebind();
    }
    /**
     * Marks no bit, because position is read only when a click arrives, so changing it never
     * rebinds.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        // The listener is likewise read only at click time, so replacing it takes effect on the
        // next click without a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the bits out under the lock means a setNullText call during this pass sets a
        // fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both uses in this pass see the same text even if setNullText
        // runs concurrently.
        java.lang.String nullText = mNullText;
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x9 joins a text change (0x1) with the full pass (0x8); a null nullText is passed to
        // setText as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseBigNull, nullText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once into a local, so a concurrent setClickListener(null) between
        // the check and the call cannot cause a NullPointerException.
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
            // the empty card sends no item
            clickListener.onClick(callbackArg_0, null, mPosition);
        }
    }
    /* flag mapping
        flag 0 (0x1L): nullText
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
