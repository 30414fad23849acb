/*
 * Shows an article's date and view count in two text views under a LinearLayout root. setDate ORs
 * bit 0x1 and setViewCount ORs bit 0x2 into mDirtyFlags, invalidateAll replaces them with 0x4, and
 * each of these requests a rebind. executeBindings takes and clears the flags under the object
 * lock. It then updates the date view for bits 0x1 or 0x4 and the count view for bits 0x2 or 0x4,
 * so each setter refreshes only its own view.
 */
package ru.melnonor.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.journal.BR;

public class LayoutArticleDateViewCountBindingImpl extends LayoutArticleDateViewCountBinding  {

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
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public LayoutArticleDateViewCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0 and its two texts at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutArticleDateViewCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks, so a full invalidation rewrites both
                // views.
                mDirtyFlags = 0x4L;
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
        if (BR.date == variableId) {
            setDate((org.threeten.bp.LocalDateTime) variable);
        }
        else if (BR.viewCount == variableId) {
            setViewCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable org.threeten.bp.LocalDateTime Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setViewCount(int ViewCount) {
        this.mViewCount = ViewCount;
        synchronized(this) {
            // Example: setViewCount(42) leaves the flags at 0x2. 0x2 & 0x6 is nonzero, so the text
            // becomes 42, while 0x2 & 0x5 is 0, so setArticleDate is not called.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewCount);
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
        org.threeten.bp.LocalDateTime date = mDate;
        java.lang.String stringValueOfViewCount = null;
        int viewCount = mViewCount;

        // The count goes through String.valueOf so that the text adapter receives the digits as a
        // string rather than an int.
        if ((dirtyFlags & 0x6L) != 0) {

                // read String.valueOf(viewCount)
                stringValueOfViewCount = java.lang.String.valueOf(viewCount);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            ru.melnonor.journal.ui.BindingAdaptersKt.setArticleDate(this.mboundView1, date);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewCount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): viewCount
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
