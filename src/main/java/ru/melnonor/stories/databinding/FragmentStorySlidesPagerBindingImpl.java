/*
 * Concrete binding for the slides pager layout, which declares no variables or observed fields, so
 * its binding work only clears a dirty flag. mapBindings fills a two-slot array: the root at slot
 * 0 and the view pager, found by its id, at slot 1.
 */
package ru.melnonor.stories.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.stories.R;

public class FragmentStorySlidesPagerBindingImpl extends FragmentStorySlidesPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the view pager is located by resource id into slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    /**
     * A single dirty bit, 0x1; the field is -1 until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentStorySlidesPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentStorySlidesPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ru.melnonor.coreuic.widget.LockableViewPager) bindings[1]
        );
        // Clears the root's binding tag, then setRootTag ties root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and the call returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no expressions there are no view writes, and
            // hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
