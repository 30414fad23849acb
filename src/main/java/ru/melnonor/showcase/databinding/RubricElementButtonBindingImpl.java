/*
 * Binds a rubric's show-all toggle button. The item, position and clickListener setters set bits
 * 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings acts only on masks 0x9 and 0x8, so
 * changing the position or the listener alone updates no views; _internalCallbackOnClick instead
 * reads those two values when a click arrives. One click listener, created in the constructor with
 * source id 1, routes clicks from the root layout back into this object.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;

public class RubricElementButtonBindingImpl extends RubricElementButtonBinding implements ru.melnonor.showcase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public RubricElementButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RubricElementButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.melnonor.showcase.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it alone installs the click listener and also
                // refreshes the item-driven views through mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.showcase.podcast.RubricElement.ButtonItem) variable);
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

    public void setItem(@Nullable ru.melnonor.showcase.podcast.RubricElement.ButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is the only setter bit inside mask 0x9, so only item changes trigger a visual
        // update.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.showcase.podcast.RubricElement.ButtonItem item = mItem;
        java.lang.Integer position = mPosition;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        android.graphics.drawable.Drawable mboundView1AndroidImageViewAndroidSrcCmClVectordraw = null;
        java.lang.String itemRubricColor = null;
        boolean itemShowAllPodcasts1 = false;
        java.lang.String mboundView1AndroidStringCmClRead = null;
        ru.melnonor.shared.model.podcasts.Rubric itemRubric = null;

        // Runs on an item change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves showAllPodcasts false and the rubric null, so the label shows
            // podcast_show_all with ic_show_more_podcasts and the background tint receives a null
            // color.
            if (item != null) {
                // read item.showAllPodcasts
                itemShowAllPodcasts1 = item.getShowAllPodcasts();
                // read item.rubric
                itemRubric = item.getRubric();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowAllPodcasts1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read AppCompatResources.getDrawable(mboundView1.getContext(), item.showAllPodcasts ? @drawable/ic_hide : @drawable/ic_show_more_podcasts)
            mboundView1AndroidImageViewAndroidSrcCmClVectordraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), itemShowAllPodcasts1 ? R.drawable.ic_hide : R.drawable.ic_show_more_podcasts);
                // read item.showAllPodcasts ? @string/podcast_hide : @string/podcast_show_all
                mboundView1AndroidStringCmClRead = ((itemShowAllPodcasts1) ? (mboundView1.getResources().getString(R.string.podcast_hide)) : (mboundView1.getResources().getString(R.string.podcast_show_all)));

            // The rubric may be null even for a non-null item; the tint adapter then receives
            // null.
            if (itemRubric != null) {
                // read item.rubric.color
                itemRubricColor = itemRubric.getColor();
            }
        }
        // The listener is attached only on full invalidation; it never needs replacing, because it
        // reads the current fields each time it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ru.melnonor.showcase.BindingAdaptersKt.setRubricBackgroundTint(this.mboundView0, itemRubricColor);
            // The drawable goes on the text view's start side, so the icon appears next to the
            // label rather than in a separate view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, mboundView1AndroidImageViewAndroidSrcCmClVectordraw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringCmClRead);
        }
    }
    /**
     * Reads all three fields when the click arrives, so it uses the latest item, position and
     * listener even if no rebind ran after they were set. A null listener makes the click a no-op,
     * while a null item or position is still forwarded as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // item
        ru.melnonor.showcase.podcast.RubricElement.ButtonItem item = mItem;
        // position
        java.lang.Integer position = mPosition;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
