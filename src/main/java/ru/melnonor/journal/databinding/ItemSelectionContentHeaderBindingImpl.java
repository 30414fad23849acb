/*
 * Fills a header made of an image and two text views from a SelectionContentHeaderItem, which
 * supplies its image URI, title and article count as ready-made strings. setItem stores the item,
 * ORs bit 0x1 into mDirtyFlags and requests a rebind. invalidateAll replaces the flags with 0x2
 * and also requests a rebind. executeBindings takes and clears the flags under the object lock,
 * then rewrites all three views when either bit is set.
 */
package ru.melnonor.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.journal.BR;

public class ItemSelectionContentHeaderBindingImpl extends ItemSelectionContentHeaderBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemSelectionContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the LinearLayout root at index 0 and the image and two texts at
        // indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectionContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first rebind fills the header even before any
                // item is set.
                mDirtyFlags = 0x2L;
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
            setItem((ru.melnonor.journal.ui.articles.SelectionContentHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ru.melnonor.journal.ui.articles.SelectionContentHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // After this the flags hold at least 0x1, which passes the 0x3 mask. All three views
            // are then rewritten, even if only one value differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the item's own changes are not watched; only a new
        // setItem call refreshes the views.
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
        ru.melnonor.journal.ui.articles.SelectionContentHeaderItem item = mItem;
        java.lang.String itemImageUriValue = null;
        java.lang.String itemTitleValue = null;
        java.lang.String itemArticleCountValue = null;

        // A null item leaves all three values null, so the image adapter gets a null URI and both
        // texts get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUriValue
                    itemImageUriValue = item.getImageUriValue();
                    // read item.titleValue
                    itemTitleValue = item.getTitleValue();
                    // read item.articleCountValue
                    itemArticleCountValue = item.getArticleCountValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ru.melnonor.journal.ui.BindingAdaptersKt.setArticleBigItemImage(this.mboundView1, itemImageUriValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleValue);
            // The article count already arrives as a String, so it goes straight to setText with
            // no number conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemArticleCountValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
