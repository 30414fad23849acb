/*
 * Keeps one host row in step with its HostItem, click listener and position. The avatar, name and
 * description are drawn straight into the row's own views. Setters mark bits and request a rebind,
 * and executeBindings reads the host once and fills all three views from it when the item changes
 * or a full rebind is due. The root tap reads the current listener, item and position at tap time.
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
 * Binds a HostItem. Flag bits: 0x1 item, 0x2 clickListener, 0x4 position, 0x8 full rebind.
 */
public class ItemPodcastHostBindingImpl extends ItemPodcastHostBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id lookups: all four views come from the tagged layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Row tap handler, attached to the root only in a pass carrying bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPodcastHostBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Four slots: root 0, image 1, and the two text views 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPodcastHostBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared once it has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created, so the callback ignores sourceId.
        mCallback9 = new OnClickListener(this, 1);
        // Comes after all views are assigned, because it schedules the first pass that writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both tests in executeBindings, so the flags are replaced, not ORed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no include, only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A wrong type for a known id fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((ru.melnonor.showcase.podcast.HostElement.HostItem) variable);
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
    public void setItem(@Nullable final ru.melnonor.showcase.podcast.HostElement.HostItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The lock is shared with executeBindings, which reads and clears these bits.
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
        // No observed fields were registered (0 was passed to super), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together. A setter called during the pass leaves a fresh bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.showcase.podcast.HostElement.HostItem item = mItem;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        // The null defaults matter. If the item or its host is null, the name and description stay
        // null and the views are cleared rather than keeping an old host.
        ru.melnonor.shared.model.podcasts.PodcastHost itemHost = null;
        java.lang.String itemHostName = null;
        java.lang.String itemHostDescription = null;
        // Item bit or full-rebind bit. For example, after setItem dirtyFlags is 0x1 and 0x1 & 0x9
        // = 1, so the three views refresh, but 0x1 & 0x8 = 0 leaves the tap listener as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.host
                itemHost = item.getHost();
            }
            // Name and description are read only from a non-null host. Otherwise both stay null.
            if (itemHost != null) {
                itemHostName = itemHost.getName();
                itemHostDescription = itemHost.getDescription();
            }
            // The host, possibly null, is handed to setHostAvatar as is.
            ru.melnonor.showcase.BindingAdaptersKt.setHostAvatar(this.mboundView1, itemHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHostDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            final int sourceId,
            final android.view.View view
    ) {
        // localize variables for thread safety
        final ru.melnonor.showcase.podcast.HostElement.HostItem item = mItem;
        final ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        final java.lang.Integer position = mPosition;
        // A tap with no listener does nothing. The item and position are passed even when null.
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
