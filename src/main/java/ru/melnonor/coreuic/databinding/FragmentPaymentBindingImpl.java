/*
 * Implements the fragment_payment binding. Its only bound value, isProgressVisible, controls the
 * visibility of a ProgressBar kept private to this class. The setter marks bit 0x1 and requests a
 * rebind. executeBindings takes the bits and, when that bit or the full-invalidation bit 0x2 is
 * set, unboxes the value and hands it to booleanVisibility.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // wv_payment has no binding expressions, so it is found by id and placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_payment, 2);
    }
    // views
    private final android.widget.ProgressBar mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout (layoutPayment), 1 the ProgressBar and 2 the
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            );
        // The root keeps its public field; only its tag is cleared here.
        this.layoutPayment.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No included bindings to ask, so only this binding's own bits matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.isProgressVisible is accepted; other ids return false.
        if (BR.isProgressVisible == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsProgressVisible(Boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isProgressVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isProgressVisible
        java.lang.Boolean isProgressVisible = mIsProgressVisible;
        // isProgressVisible
        boolean isProgressVisibleBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false. For example, setIsProgressVisible(null) passes
            // false to booleanVisibility, the same as Boolean.FALSE.
            isProgressVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isProgressVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView1, isProgressVisibleBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
