/*
 * Fills a minicourse list row whose content comes from an included minicourse_layout binding. The
 * article item is passed to that child as its course, and the row's root layout gets the click
 * callback and outline clipping. Invalidation, the pending check, the lifecycle owner and binding
 * execution all pass through to the child, so the row counts as fully bound only when the child is
 * too.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.generated.callback.OnClickListener;

public class ItemMinicourseListBindingImpl extends ItemMinicourseListBinding implements
        OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots in total: the root layout in slot 0 includes minicourse_layout, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"minicourse_layout"}, new int[]{1}, new int[]{R.layout.minicourse_layout});
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The bits are in a different order here: 0x1 click listener, 0x2 item, 0x4 position, 0x8
     * everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final MinicourseLayoutBinding mboundView0;

    public ItemMinicourseListBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMinicourseListBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        layoutListMinicourseItem.setTag(null);
        mboundView0 = (MinicourseLayoutBinding) bindings[1];
        // Registers the included binding as contained in this one.
        setContainedBinding(mboundView0);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are refreshed as well as this row's.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding counts as pending for the row, even when this binding's own mask
        // is 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        } else if (BR.item == variableId) {
            setItem((ru.melnonor.shared.model.compilation.CompilationElement.Article) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The click listener changes no views here; it is read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable final ru.melnonor.shared.model.compilation.CompilationElement.Article Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable final java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on means the included layout gets the same lifecycle as the row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        ru.melnonor.shared.model.compilation.CompilationElement.Article item = mItem;
        java.lang.Integer position = mPosition;
        // 0xa stands for item changed (0x2) or full invalidation (0x8). For example, calling only
        // setItem gives 0x2, so the course is passed on while the click and clipping steps are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setCourse(item);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutListMinicourseItem.setOnClickListener(mCallback1);
            // setClipToOutline is only available from API 21, so older builds leave the row
            // unclipped.
            if (getBuildSdkInt() >= 21) {
                this.layoutListMinicourseItem.setClipToOutline(true);
            }
        }
        // The child's bindings run right after it receives the item, so its views show the new
        // course in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(
            final int sourceId,
            final android.view.View view
    ) {
        // localize variables for thread safety
        final ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        final ru.melnonor.shared.model.compilation.CompilationElement.Article item = mItem;
        final java.lang.Integer position = mPosition;
        // With no listener the click is ignored. The item and position are passed even when they
        // are null.
        if (clickListener != null) {
            clickListener.onClick(view, item, position);
        }
    }
}
