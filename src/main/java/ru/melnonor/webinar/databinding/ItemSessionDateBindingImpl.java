/*
 * Shows the date string of a SessionDate in the row's single text view. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then copies and clears the bits
 * under the object's lock, reads the date and sets the text.
 */
package ru.melnonor.webinar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.shared.model.webinar.SessionDate;
import ru.melnonor.webinar.BR;

public class ItemSessionDateBindingImpl extends ItemSessionDateBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final MaterialTextView tvSessionDate;
    /**
     * Bits: 0x1 means the item changed and 0x2 means a full rebind; the mask 0x3 in
     * executeBindings covers both.
     */
    private long mDirtyFlags = -1L;

    public ItemSessionDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one view to map, and the private constructor reads it from index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ItemSessionDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.tvSessionDate = (MaterialTextView) bindings[0];
        this.tvSessionDate.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text is cleared or filled even before setItem is called.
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
            // A binding is pending while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is recognised; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((SessionDate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SessionDate Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks the item dirty; requestRebind then schedules executeBindings to apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then resetting means a setItem that arrives during the bind queues
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionDate item = mItem;
        String itemDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemDate null, so the text view is set to null text.
            if (item != null) {
                // read item.date
                itemDate = item.getDate();
            }
        }
        // Example: after only setItem, dirtyFlags is 0x1; 0x1 & 0x3 is non-zero, so the text is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSessionDate, itemDate);
        }
    }
}
