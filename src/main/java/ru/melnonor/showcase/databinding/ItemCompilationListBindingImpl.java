/*
 * Implements the compilation list row: a root LinearLayout plus an included compilation_layout
 * binding, whose compilation comes from the item field. Each setter stores its value, sets its own
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits, pushes the item to the included binding when the item bit or the full-rebind bit is
 * set, and on a full rebind attaches the click callback to the root. Clicks read the current item,
 * listener and position when they happen, so changing those fields needs no rebind for the click
 * to see them.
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

/**
 * Binds a compilation row of the full list. Flag bits: 0x1 item, 0x2 clickListener, 0x4 position,
 * 0x8 full rebind.
 */
public class ItemCompilationListBindingImpl extends ItemCompilationListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: slot 0 is the root view, and slot 1 receives the binding of
        // compilation_layout, which sits inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"compilation_layout"},
                new int[]{1},
                new int[]{R.layout.compilation_layout});
        // No views besides the root and the include need to be looked up by id.
        sViewsWithIds = null;
    }

    /**
     * The single click callback for the root; the id 1 given to it comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the single
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.melnonor.showcase.databinding.CompilationLayoutBinding mboundView1;

    public ItemCompilationListBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // mapBindings walks the inflated views and fills a two-element array as described by
        // sIncludes: index 0 the root LinearLayout, index 1 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCompilationListBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(
                bindingComponent,
                root,
                0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup while the bindings were mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.melnonor.showcase.databinding.CompilationLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Called last, after every field is assigned, so the first requested rebind sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single bit 0x8 already makes executeBindings push the
            // item and attach the callback.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so its own views refresh on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // An id other than item, clickListener or position changes nothing and returns false; a
        // value of the wrong type for a matching id throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((ru.melnonor.shared.model.compilation.Compilation) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final ru.melnonor.shared.model.compilation.Compilation Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1; setting it under the lock keeps it from being lost while executeBindings
            // swaps the flags out on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it, so the included layout shows the new
        // compilation on a later pass.
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings; the listener is read from the field when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable final java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x4 likewise only marks the binding dirty; the position reaches the listener at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this row.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together means a setter running after this point sets a fresh
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.shared.model.compilation.Compilation item = mItem;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        // 0x9 is the item bit plus the full rebind bit; the compilation goes to the included layout.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setCompilation(item);
        }
        // Example: setItem then setPosition leave flags 0x5; 0x5 & 0x9 is 0x1, so the compilation
        // is pushed, while 0x5 & 0x8 is 0, so the unchanged callback is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work now, after its compilation was set above, so
        // row and card update in one pass.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnClick(
            final int sourceId,
            final android.view.View view
    ) {
        // localize variables for thread safety
        final ru.melnonor.shared.model.compilation.Compilation item = mItem;
        // sourceId is not consulted: the root is the only view using this callback.
        final ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        final java.lang.Integer position = mPosition;
        // With no listener the click is dropped; item and position may be null and are passed on
        // as they are.
        if (clickListener != null) {
            clickListener.onClick(view, item, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
