/*
 * Shows the description of a SessionDescription as HTML text in the row's single text view.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits under the object's lock, reads the description and passes it to
 * BindingAdaptersKt.setHtmlText.
 */
package ru.melnonor.webinar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.shared.model.webinar.SessionDescription;
import ru.melnonor.webinar.BR;

public class ItemSessionDescriptionBindingImpl extends ItemSessionDescriptionBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final MaterialTextView tvSessionDescription;
    /**
     * Bits: 0x1 means the item changed and 0x2 means a full rebind; executeBindings masks with 0x3
     * to catch either.
     */
    private long mDirtyFlags = -1L;

    public ItemSessionDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, which the private constructor reads from index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ItemSessionDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.tvSessionDescription = (MaterialTextView) bindings[0];
        this.tvSessionDescription.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the view gets its text even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is handled; any other id returns false without touching state.
        if (BR.item == variableId) {
            setItem((SessionDescription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SessionDescription Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks the item dirty so the next executeBindings rereads the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to update here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setItem made during the bind schedules a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionDescription item = mItem;
        String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the description null, and that null is passed to setHtmlText.
            if (item != null) {
                // read item.description
                itemDescription = item.getDescription();
            }
        }
        // Example: after only invalidateAll, dirtyFlags is 0x2; 0x2 & 0x3 is non-zero, so the HTML
        // text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setHtmlText(this.tvSessionDescription, itemDescription);
        }
    }
}
