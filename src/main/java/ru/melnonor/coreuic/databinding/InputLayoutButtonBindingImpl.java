/*
 * Binds four values of an input row, title, hint, text and isValid, to a title view, a text view
 * and a status icon. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose mask matches. invalidateAll sets bit 0x10, which every mask contains, so the
 * constructor's call makes the first pass fill every view.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.R;

/**
 * The row shows its text, or the hint while the text is empty; the icon marks a valid (true) or
 * invalid (false) value, and an unset isValid shows none.
 */
public class InputLayoutButtonBindingImpl extends InputLayoutButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get a fixed slot here; the clickable text
     * row goes to slot 4 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_input_layout_button_text, 4);
    }
    // views

    private long mDirtyFlags = -1L;

    public InputLayoutButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root (0), title (1), text (2), icon (3) and the clickable text row (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputLayoutButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read to find these views.
        this.ivInputLayoutButton.setTag(null);
        this.layoutInputLayoutButton.setTag(null);
        this.tvInputLayoutButtonText.setTag(null);
        this.tvInputLayoutButtonTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because bit 0x10 alone already selects
                // every view in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.isValid == variableId) {
            setIsValid((java.lang.Boolean) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell this layout
            // lacks that variable; a known id with a value of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Bits from several setter calls accumulate in mDirtyFlags until the next pass clears
        // them.
        super.requestRebind();
    }
    public void setHint(java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setIsValid(java.lang.Boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isValid);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and requests another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        java.lang.Boolean isValid = mIsValid;
        // isValid == null ? null : (isValid ? @drawable/ic_correct_answer : @drawable/ic_wrong_answer)
        android.graphics.drawable.Drawable isValidDrawable = null;

        // The test covers isValid and the full-refresh bit; with isValid null the drawable stays
        // null and the icon is cleared below.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((isValid) != (null)) {
                    isValidDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivInputLayoutButton.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isValid) ? R.drawable.ic_correct_answer : R.drawable.ic_wrong_answer);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Example: after setText alone the flags are 0x4, so only the 0x14 test passes, and
            // the title, hint and icon are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputLayoutButtonTitle, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvInputLayoutButtonText.setHint(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputLayoutButtonText, text);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivInputLayoutButton, isValidDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hint
        flag 2 (0x4L): text
        flag 3 (0x8L): isValid
        flag 4 (0x10L): null
    flag mapping end*/
}
