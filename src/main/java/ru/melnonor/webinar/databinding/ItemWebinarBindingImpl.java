/*
 * Wraps the included webinar_layout binding. The Webinar item is forwarded to the nested binding
 * through setWebinar, and clicks on the root ConstraintLayout go to the stored ClickListener with
 * the current item and position. Each setter marks its own bit and requests a rebind.
 * executeBindings swaps the bits out under the lock, attaches the root callback on the full pass
 * 0x10, forwards the item when 0x2 or 0x10 is set, and then runs the nested binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the nested binding.
 */
package ru.melnonor.webinar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.webinar.BR;
import ru.melnonor.webinar.R;

public class ItemWebinarBindingImpl extends ItemWebinarBinding implements ru.melnonor.webinar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include hangs off the root at index 0 and its binding fills slot 1 with layout
        // webinar_layout, matching the two slots declared here.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"webinar_layout"},
            new int[] {1},
            new int[] {R.layout.webinar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemWebinarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 covers the root at index 0 and the nested binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWebinarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the nested binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (ru.melnonor.webinar.databinding.WebinarLayoutBinding) bindings[1]
            );
        // Links the nested binding to this one, so that rebinds it requests are handled through
        // this binding.
        setContainedBinding(this.layoutWebinarItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnonor.webinar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers both the listener branch and the item branch in
                // executeBindings, since 0x10 & 0x12 = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so a full refresh also redraws its views.
        layoutWebinarItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (layoutWebinarItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.shared.model.webinar.Webinar) variable);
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

    public void setItem(@Nullable ru.melnonor.shared.model.webinar.Webinar Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes executeBindings pass the new item down to the nested binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The click handler reads position directly when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding follows the same lifecycle as this one.
        layoutWebinarItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the slot reserved for the nested binding, is handled; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWebinarItem((ru.melnonor.webinar.databinding.WebinarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWebinarItem(ru.melnonor.webinar.databinding.WebinarLayoutBinding LayoutWebinarItem, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property of the
        // nested binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.shared.model.webinar.Webinar item = mItem;
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x12 covers an item change (0x2) and the full pass (0x10); a null item is forwarded as
        // well.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.layoutWebinarItem.setWebinar(item);
        }
        // Runs after the item is passed down, so the nested layout renders the new webinar in this
        // same pass.
        executeBindingsOn(layoutWebinarItem);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // item
        ru.melnonor.shared.model.webinar.Webinar item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // When no listener is set, the click is ignored; item and position may be null and are
        // passed as they are.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWebinarItem
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
