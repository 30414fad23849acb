/*
 * Three variables, item, position and clickListener, arrive through setVariable or their setters;
 * each setter stores the value, sets its bit and schedules a rebind. executeBindings copies and
 * clears the flags under the lock, and only when the item bit or the full-rebind bit is set does
 * it read seven values from the item and push them through the binding adapters to the image and
 * four text views. Position and clickListener are read into locals only, so changing them redraws
 * nothing. Nothing is observed, so onFieldChange always reports no change.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.BR;

/**
 * Binds the compilation header. It takes no clicks. Flag bits: 0x1 item, 0x2 position, 0x4
 * clickListener, 0x8 full rebind.
 */
public class ItemCompilationElementHeaderBindingImpl extends ItemCompilationElementHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: there are no includes and no views found by id, since every needed view
        // carries a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCompilationElementHeaderBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Six slots: the LinearLayout root in 0, then the image and four text views in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCompilationElementHeaderBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slot numbers follow the layout, not the argument order, so each index must stay paired
        // with its argument; zero fields are observed.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.ivCompilationElementHeaderItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompilationElementHeaderItemDescription.setTag(null);
        this.tvCompilationElementHeaderItemDuration.setTag(null);
        this.tvCompilationElementHeaderItemName.setTag(null);
        this.tvCompilationElementHeaderItemTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, which the 0x9 mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; known ids are cast, so a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((ru.melnonor.showcase.compilation.CompilationElementItem.Header) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final ru.melnonor.showcase.compilation.CompilationElementItem.Header Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is the only setter bit that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable final java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Example: setPosition(3) sets 0x2, which the 0x9 mask does not match, so the pass it
            // schedules changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Like position, 0x4 is tested nowhere, so a new listener redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No LiveData or observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.showcase.compilation.CompilationElementItem.Header item = mItem;
        java.lang.Integer position = mPosition;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        java.lang.String itemImageForCompilation = null;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        ru.melnonor.shared.model.compilation.CompilationTag itemTag = null;
        int itemDuration = 0;
        int itemCountCourses = 0;
        // Defaults kept when item is null: null image and texts and zero counts.
        int itemCountArticles = 0;
        // Only the item (0x1) or a full rebind (0x8) redraws the header.
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: with a null item the header gets null texts, a null image and info built
            // from 0, 0 and 0; the adapters decide how those look.
            if (item != null) {
                itemImageForCompilation = item.getImageForCompilation();
                itemName = item.getName();
                itemDescription = item.getDescription();
                itemTag = item.getTag();
                itemDuration = item.getDuration();
                itemCountCourses = item.getCountCourses();
                itemCountArticles = item.getCountArticles();
            }
            ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationImage(this.ivCompilationElementHeaderItem, itemImageForCompilation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompilationElementHeaderItemName, itemName);
            ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationTag(this.tvCompilationElementHeaderItemTag, itemTag, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompilationElementHeaderItemDescription, itemDescription);
            // setCompilationInfo combines the duration and both counts into one text view.
            ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationInfo(this.tvCompilationElementHeaderItemDuration, itemDuration, itemCountCourses, itemCountArticles);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
