/*
 * Builds DialogBottomSheetAppStoresBinding from an inflated tree. mapBindings places the root
 * ConstraintLayout in slot 0 and the three store rows in slots 1 to 3 by id, and the private
 * constructor hands the rows to the base class while keeping the root privately as mboundView0.
 * invalidateAll, hasPendingBindings and executeBindings work on one dirty bit, 0x1, and there are
 * no views for them to update.
 */
package ru.melnonor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.home.R;

/**
 * Concrete binding for dialog_bottom_sheet_app_stores; the layout declares no variables, so binding only clears the
 * dirty flag.
 */
public class DialogBottomSheetAppStoresBindingImpl extends DialogBottomSheetAppStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order, ru 1, galaxy 2, nash 3, while the base constructor takes
        // Galaxy, Nash, Ru; hence the casts below read bindings[2], bindings[3], bindings[1].
        sViewsWithIds.put(R.id.tv_app_store_ru, 1);
        sViewsWithIds.put(R.id.tv_app_store_galaxy, 2);
        sViewsWithIds.put(R.id.tv_app_store_nash, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomSheetAppStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three rows listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetAppStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that marked the root for slot 0 leaves its plain tag free, and
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding on that
        // view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and requests a pass; the all-ones value from the field
        // initializer does not survive past this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Once executeBindings has cleared the bit this returns false, so executing
                // pending bindings then finds nothing to run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
