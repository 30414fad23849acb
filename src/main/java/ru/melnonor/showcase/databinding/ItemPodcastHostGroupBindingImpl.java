/*
 * Keeps a host group header row in step with its HostGroupItem, whose group title is written into
 * the single text view that is the row's root. The setters for item, click listener and position
 * each store a value, mark a bit and request a rebind. executeBindings acts only on the item and
 * full-rebind bits, so setting the listener or position makes a pass pending without changing the
 * view. No tap handler is attached to the root here.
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
 * Binds a HostGroupItem; the root text view shows the group title. Flag bits: 0x1 item, 0x2
 * clickListener, 0x4 position, 0x8 full rebind.
 */
public class ItemPodcastHostGroupBindingImpl extends ItemPodcastHostGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A single root view with no includes, so nothing extra is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts fully set, then the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemPodcastHostGroupBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // One slot: the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPodcastHostGroupBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings read to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone already reaches the title step, so the flags are assigned, not ORed.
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
        if (BR.item == variableId) {
            setItem((ru.melnonor.showcase.podcast.HostElement.HostGroupItem) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        } else if (BR.position == variableId) {
            // Any other id returns false. A wrong type for a known id fails at the cast.
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final ru.melnonor.showcase.podcast.HostElement.HostGroupItem Item) {
        this.mItem = Item;
        synchronized (this) {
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
            // The position bit only keeps hasPendingBindings true until the next pass clears it.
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
        // Nothing is observed (0 local fields), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared together, so updates made during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.showcase.podcast.HostElement.HostGroupItem item = mItem;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        java.lang.String itemHostGroupTitle = null;
        // For example, on the first pass dirtyFlags is 0x8, and 0x8 & 0x9 = 8, so the title is
        // written. A pass carrying only 0x2 or 0x4 skips this block entirely.
        if ((dirtyFlags & 0x9L) != 0) {
            // If the item or its group is null, the title stays null and the text is cleared
            // rather than left from a previous item.
            if (item != null && item.getHostGroup() != null) {
                // read item.hostGroup.title
                itemHostGroupTitle = item.getHostGroup().getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemHostGroupTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
