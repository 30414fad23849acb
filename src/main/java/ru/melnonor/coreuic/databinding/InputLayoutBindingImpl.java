/*
 * Binds nine variables of the input field layout to a label, an EditText, an error text, a success
 * icon and an info button, and feeds edits made in the EditText back into the text variable.
 * Setters store a value, set one dirty bit and request a rebind. executeBindings snapshots the
 * bits and updates only the views whose masks they hit, with bit 9 (0x200) standing for a full
 * refresh. Derived values are computed in a first block and applied in a second, and each
 * consumer's mask lies inside the mask of the block that computes its value.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;

/**
 * Binds the field two ways: typing calls setText, which notifies BR.text, so a parent layout that
 * binds text with @={} gets every change. The input type arrives as flags only (16384, 32), so the
 * text class is added to it.
 */
public class InputLayoutBindingImpl extends InputLayoutBinding  {

    /**
     * No includes and no id-only views, so all six slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text as a String and hands it to setText, the same path an
        // assignment from a parent takes. The watcher that calls this is installed by
        // executeBindings on a full refresh.
        @Override
        public void onChange() {
            // Inverse of text
            //         android:text="@={text}"
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputLayout);
            setText(callbackArg_0);
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public InputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root (0), label (1), field (2), success icon (3), info button (4), error (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.etInputLayout.setTag(null);
        this.ivInputLayoutInfo.setTag(null);
        this.ivInputLayoutSuccess.setTag(null);
        // The root ConstraintLayout gets its own private field because the base class is handed
        // only the five child views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputLayoutError.setTag(null);
        this.tvInputLayoutLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask in executeBindings, so a full refresh rebinds all views
                // and also installs the text watcher, which no other bit does.
                mDirtyFlags = 0x200L;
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
        // An id this layout does not declare returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.inputType == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (BR.isSuccess == variableId) {
            setIsSuccess((java.lang.Boolean) variable);
        }
        else if (BR.inputFieldBackgroundColor == variableId) {
            setInputFieldBackgroundColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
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
    /**
     * Example: the user types ab and the watcher calls setText("ab"). mText changes, so bit 0x4 is
     * set and BR.text is announced, and the rebind passes ab back to
     * TextViewBindingAdapter.setText. A second call with ab returns at the equality check.
     * Objects.equals also counts two nulls as equal.
     */
    public void setText(java.lang.String Text) {
        // An unchanged value is not announced again, so a parent binding text two ways does not
        // get its own value echoed back on every rebind.
        if (java.util.Objects.equals(this.mText, Text)) {
            return;
        }
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setShowError(java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }
    public void setError(java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    public void setIsEnabled(java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    public void setInputType(java.lang.Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.inputType);
        super.requestRebind();
    }
    public void setIsSuccess(java.lang.Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }
    public void setInputFieldBackgroundColor(java.lang.Integer InputFieldBackgroundColor) {
        this.mInputFieldBackgroundColor = InputFieldBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.inputFieldBackgroundColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter called from the watcher
        // during this pass marks the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        java.lang.Boolean showError = mShowError;
        java.lang.String error = mError;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Integer inputType = mInputType;
        java.lang.Boolean isSuccess = mIsSuccess;
        java.lang.Integer inputFieldBackgroundColor = mInputFieldBackgroundColor;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowError = false;
        // isEnabled == null ? true : isEnabled
        boolean isEnabledJavaLangObjectNullBooleanTrueIsEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSuccess = false;
        // !isEnabled && !isSuccess: the info button is shown on a locked field that is not a success
        boolean isEnabledBooleanFalseIsSuccessBooleanFalse = false;

        // A null showError unboxes to false and hides the error text.
        if ((dirtyFlags & 0x208L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowError = androidx.databinding.ViewDataBinding.safeUnbox(showError);
        }
        // 0x2a0 covers isEnabled (0x20), isSuccess (0x80) and a full refresh, so all three derived
        // values are recomputed when either input changes. Example: isEnabled false and isSuccess
        // null give enabled false and success false, so the info button is shown; an isEnabled of
        // null counts as enabled and hides it.
        if ((dirtyFlags & 0x2a0L) != 0) {

                isEnabledJavaLangObjectNullBooleanTrueIsEnabled = ((isEnabled) == (null)) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
                androidxDatabindingViewDataBindingSafeUnboxIsSuccess = androidx.databinding.ViewDataBinding.safeUnbox(isSuccess);
                isEnabledBooleanFalseIsSuccessBooleanFalse = (!isEnabledJavaLangObjectNullBooleanTrueIsEnabled) && (!androidxDatabindingViewDataBindingSafeUnboxIsSuccess);
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputLayoutLabel, label);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.etInputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputLayout, text);
        }
        // Runs only on a full refresh, so the watcher is attached once per invalidateAll, not on
        // every text change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputLayoutandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvInputLayoutError, androidxDatabindingViewDataBindingSafeUnboxShowError);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputLayoutError, error);
        }
        // 0x220 lies inside 0x2a0, so the enabled value used here was computed in this same pass.
        if ((dirtyFlags & 0x220L) != 0) {

            this.etInputLayout.setEnabled(isEnabledJavaLangObjectNullBooleanTrueIsEnabled);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivInputLayoutInfo, isEnabledBooleanFalseIsSuccessBooleanFalse);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // android:inputType="@{InputType.TYPE_CLASS_TEXT | inputType}", only when set
            if ((inputType) != (null)) {
                // TYPE_CLASS_TEXT is the bit 1, ORed in so that the flags passed in always keep
                // the text class; for example, 32 becomes 33. A null inputType leaves the
                // EditText's current type as it is.
                this.etInputLayout.setInputType(android.text.InputType.TYPE_CLASS_TEXT | inputType);
            }
        }
        // As with the enabled state, 0x280 sits inside 0x2a0, so the unboxed isSuccess is fresh
        // here; a null isSuccess hides the success icon.
        if ((dirtyFlags & 0x280L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivInputLayoutSuccess, androidxDatabindingViewDataBindingSafeUnboxIsSuccess);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // android:background="@{inputFieldBackgroundColor}", only when set, so the layout's
            // own background stays otherwise
            if ((inputFieldBackgroundColor) != (null)) {
                // The Integer becomes a ColorDrawable set as the EditText background. Once a
                // colour is set, a later null skips this step, so the last colour stays.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etInputLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(inputFieldBackgroundColor));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): hint
        flag 2 (0x4L): text
        flag 3 (0x8L): showError
        flag 4 (0x10L): error
        flag 5 (0x20L): isEnabled
        flag 6 (0x40L): inputType
        flag 7 (0x80L): isSuccess
        flag 8 (0x100L): inputFieldBackgroundColor
        flag 9 (0x200L): null
    flag mapping end*/
}
