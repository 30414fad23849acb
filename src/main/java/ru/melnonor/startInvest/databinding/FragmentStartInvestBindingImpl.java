/*
 * Concrete binding for fragment_start_invest. The constructor lets mapBindings fill a three-slot
 * array (root, WebView, ProgressBar), passes the views to the parent, and calls invalidateAll to
 * set dirty bit 0x2. setVariable dispatches on the variable id to setViewModel, which only stores
 * the model. executeBindings clears the dirty flags without touching any view, so
 * hasPendingBindings is false after a rebind pass.
 */
package ru.melnonor.startInvest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.startInvest.BR;
import ru.melnonor.startInvest.R;

public class FragmentStartInvestBindingImpl extends FragmentStartInvestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix the indices the private constructor reads: 1 for the WebView and
        // 2 for the progress bar, with 0 for the root.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.pb_start_invest_search, 2);
    }

    public FragmentStartInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStartInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, leaving the viewModel bit 0x1 clear, as the flag mapping
                // below lists.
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
        // For example, setVariable(BR.viewModel, model) stores model and returns true; any other
        // id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.startInvest.StartInvestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnonor.startInvest.StartInvestViewModel ViewModel) {
        // Only assigns the field; it neither sets dirty bit 0x1 nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, because no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
