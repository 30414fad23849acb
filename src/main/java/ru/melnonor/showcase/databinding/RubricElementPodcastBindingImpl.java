/*
 * Concrete binding for the podcast rubric row. It keeps a bit mask of changed variables. On each
 * rebind it pushes the item's podcast into the included small podcast layout and tints the root by
 * the podcast rubric's color. The root gets a single click callback that reads the current
 * listener, item and position when fired and forwards them. Setters set bits and request a rebind;
 * executeBindings takes and clears the mask under the object's lock, updates only the views the
 * set bits affect, and then flushes the included binding.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.podcast.RubricElement;

public class RubricElementPodcastBindingImpl extends RubricElementPodcastBinding implements ru.melnonor.showcase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: slot 0 is the root ConstraintLayout and slot 1 is the included
        // podcast_small_layout binding placed inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"podcast_small_layout"}, new int[]{1},
                new int[]{R.layout.podcast_small_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final PodcastSmallLayoutBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 click listener, 0x2 item, 0x4 position, 0x8 full rebind. The field starts with all
     * bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RubricElementPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RubricElementPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (PodcastSmallLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.melnonor.showcase.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which executeBindings treats both as an item change
            // and as the signal to attach the click callback.
            mDirtyFlags = 0x8L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        } else if (BR.item == variableId) {
            setItem((RubricElement.PodcastItem) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Changing the listener alone updates no view: the click handler reads mClickListener at
        // click time, and executeBindings never tests 0x1.
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable RubricElement.PodcastItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the mask under the lock, so bits set by setters running
            // meanwhile count toward the next pass and are not lost.
            mDirtyFlags = 0;
        }
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        RubricElement.PodcastItem item = mItem;
        Integer position = mPosition;
        java.lang.String itemPodcastRubricColor = null;
        ru.melnonor.shared.model.podcasts.Podcast itemPodcast = null;
        ru.melnonor.shared.model.podcasts.PodcastRubric itemPodcastRubric = null;

        // 0xa is item (0x2) plus full rebind (0x8). Example: after setItem the mask is 0x2, and
        // 0x2 & 0xa is nonzero, so podcast and tint are rebound. 0x2 & 0x8 is zero, so the click
        // callback is not reattached.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null anywhere in item.podcast.rubric.color leaves the later values null, so the
            // included layout and the tint receive null.
            if (item != null) {
                // read item.podcast
                itemPodcast = item.getPodcast();
            }
            if (itemPodcast != null) {
                // read item.podcast.rubric
                itemPodcastRubric = itemPodcast.getRubric();
            }
            if (itemPodcastRubric != null) {
                // read item.podcast.rubric.color
                itemPodcastRubricColor = itemPodcastRubric.getColor();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setPodcast(itemPodcast);
            ru.melnonor.showcase.BindingAdaptersKt.setRubricBackgroundTint(this.mboundView01, itemPodcastRubricColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, since the callback object is fixed for the binding's
            // lifetime.
            this.mboundView01.setOnClickListener(mCallback6);
        }
        // Runs the included layout's pending bindings now, so the podcast set above is shown in
        // the same pass.
        executeBindingsOn(mboundView0);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // item
        RubricElement.PodcastItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // position
        Integer position = mPosition;

        // A null listener makes the click do nothing; a null item or position is passed on as it
        // is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0, item, position);
        }
    }

        /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag mapping end*/
}
