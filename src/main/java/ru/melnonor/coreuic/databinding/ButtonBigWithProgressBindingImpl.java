/*
 * Binds three variables of the big button layout to its views: text goes to the button label,
 * isEnabled to the button's enabled state, and isLoading to the visibility of the progress cover.
 * Each setter stores the value, sets one dirty bit and asks for a rebind. executeBindings later
 * takes the bits under the lock and updates only the views whose masks they hit.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;

/**
 * Shows the text on the button and the progress cover while loading. An unset isEnabled counts as
 * enabled, since some screens never set it.
 */
public class ButtonBigWithProgressBindingImpl extends ButtonBigWithProgressBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so all three slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    private long mDirtyFlags = -1L;

    public ButtonBigWithProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root (0), the button (1) and the progress cover (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonBigWithProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The tags that mapBindings used to find the views are cleared once the fields are set.
        // setRootTag then records this binding on the root so it can be looked up from the view,
        // and invalidateAll makes the first pass bind everything.
        this.btButtonBigWithProgress.setTag(null);
        this.layoutButtonBigWithProgress.setTag(null);
        this.layoutButtonBigWithProgressProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 3 (0x8) belongs to no variable; every mask in executeBindings includes it, so one
        // call refreshes all three views.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can offer variables
        // that only some layouts use.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setIsLoading(java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setIsEnabled(java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs while views are
        // being updated sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isEnabled = mIsEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        // isEnabled == null ? true : isEnabled
        boolean isEnabledJavaLangObjectNullBooleanTrueIsEnabled = false;

        // 0xa means isLoading changed or a full refresh is due. safeUnbox turns a null Boolean
        // into false, so an unset isLoading hides the cover.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // Example: after setIsEnabled(null) the bits are 0x4, 0x4 & 0xc is nonzero, and the button
        // comes out enabled; with Boolean.FALSE it is disabled.
        if ((dirtyFlags & 0xcL) != 0) {

                isEnabledJavaLangObjectNullBooleanTrueIsEnabled = ((isEnabled) == (null)) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Only a text change (bit 0) or a full refresh rewrites the button text, so calling
            // setIsLoading alone leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btButtonBigWithProgress, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btButtonBigWithProgress.setEnabled(isEnabledJavaLangObjectNullBooleanTrueIsEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.layoutButtonBigWithProgressProgress, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
