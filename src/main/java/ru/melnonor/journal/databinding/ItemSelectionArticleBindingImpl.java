/*
 * Binds an ArticleSelectionDataItem to a row made of an image, a name and a count. Clicks on the
 * root are forwarded to a ClickListener together with the item and its position. Each setter
 * stores its value, ORs its own bit into mDirtyFlags (0x1 item, 0x2 position, 0x4 clickListener)
 * and requests a rebind, while invalidateAll sets 0x8 for a full pass. executeBindings writes
 * views only for bits 0x1 and 0x8, so position and listener changes never touch a view; the click
 * callback reads them fresh when a click happens.
 */
package ru.melnonor.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.journal.BR;

public class ItemSelectionArticleBindingImpl extends ItemSelectionArticleBinding implements ru.melnonor.journal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemSelectionArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the ConstraintLayout root at index 0 and its three bound children
        // at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectionArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnonor.journal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every check in executeBindings, including the one that attaches
                // the click listener.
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
            setItem((ru.melnonor.journal.ui.articles.ArticleSelectionDataItem) variable);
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

    public void setItem(@Nullable ru.melnonor.journal.ui.articles.ArticleSelectionDataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Example: setPosition(3) leaves the flags at 0x2. Both 0x2 & 0x9 and 0x2 & 0x8 are 0,
            // so the rebind writes no view, and the new value only matters on the next click.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.journal.ui.articles.ArticleSelectionDataItem item = mItem;
        ru.melnonor.shared.model.journal.SelectionArticleInfo itemData = null;
        java.lang.String itemDataImageUri = null;
        java.lang.String itemDataName = null;
        int itemDataCount = 0;

        // The data fields are read only when the item or a full invalidation is dirty. A null item
        // or null data leaves both strings null and the count at 0, and those defaults are what
        // the adapters receive.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.imageUri
                    itemDataImageUri = itemData.getImageUri();
                    // read item.data.name
                    itemDataName = itemData.getName();
                    // read item.data.count
                    itemDataCount = itemData.getCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: setItem alone gives flags 0x1. That skips the listener attach above but passes
        // this check, so the image, name and count are rewritten together.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            ru.melnonor.journal.ui.BindingAdaptersKt.setSelectionArticleItemImage(this.mboundView1, itemDataImageUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
            ru.melnonor.journal.ui.BindingAdaptersKt.setArticleCount(this.mboundView3, itemDataCount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // item
        ru.melnonor.journal.ui.articles.ArticleSelectionDataItem item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback here. Item and position
        // are passed even when null; only a null listener drops the click.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
