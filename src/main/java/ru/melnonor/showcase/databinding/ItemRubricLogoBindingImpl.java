/*
 * Keeps a rubric tile's ImageView in step with a Rubric, with no included layouts. Setters OR
 * their bit into mDirtyFlags under the object's lock and request a rebind; executeBindings takes
 * and clears the flags, reads the rubric's image and colour and applies both to the ImageView
 * through the module's binding adapters, and on a full rebind attaches the root click callback. A
 * tap on the root reaches _internalCallbackOnClick through mCallback14, which passes the current
 * rubric and position to the click listener.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.generated.callback.OnClickListener;

/**
 * Binds a Rubric. Flag bits: 0x1 item, 0x2 clickListener, 0x4 position, 0x8 full rebind.
 */
public class ItemRubricLogoBindingImpl extends ItemRubricLogoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no other views with ids: mapBindings finds only the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x8, so the first
     * pass is a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemRubricLogoBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Two bound views: index 0 the root FrameLayout, index 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRubricLogoBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // A local field count of 0: nothing observable is watched, so onFieldChange returns false.
        super(
                bindingComponent,
                root,
                0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 is the only callback, so the click handler ignores sourceId.
        mCallback14 = new OnClickListener(this, 1);
        // Must come last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is a full rebind, which executeBindings also
            // treats as a change of item.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included binding, only this object's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((ru.melnonor.shared.model.podcasts.Rubric) variable);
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
    public void setItem(@Nullable final ru.melnonor.shared.model.podcasts.Rubric Item) {
        this.mItem = Item;
        synchronized (this) {
            // The same lock as executeBindings, so a bit set during a pass is kept for the next
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Copy-and-clear under the lock; setters that run after this add bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.shared.model.podcasts.Rubric item = mItem;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        java.lang.String itemImage = null;
        java.lang.String itemColor = null;
        // Mask 0x9 is item or full rebind. Example: after setItem the flags are 0x1, and 0x1 & 0x9
        // = 0x1, so image and colour are reapplied; after setPosition alone 0x4 & 0x9 = 0 and the
        // ImageView is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null rubric leaves both strings null, and the adapters are still called with those
            // nulls.
            if (item != null) {
                itemImage = item.getImage();
                itemColor = item.getColor();
            }
            // Image first, then colour, both on the same ImageView.
            ru.melnonor.showcase.BindingAdaptersKt.setRubricImage(this.mboundView1, itemImage);
            ru.melnonor.showcase.BindingAdaptersKt.setRubricColor(this.mboundView1, itemColor);
        }
        // Set only on a full rebind; the callback reads the fields at tap time, so a new listener
        // or position needs no rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            final int sourceId,
            final android.view.View view
    ) {
        // localize variables for thread safety
        final ru.melnonor.shared.model.podcasts.Rubric item = mItem;
        // The fields are copied once so the listener sees one consistent set of values.
        final ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        final java.lang.Integer position = mPosition;
        // No listener means a tap does nothing; item and position may be null and are passed on as
        // they are.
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
