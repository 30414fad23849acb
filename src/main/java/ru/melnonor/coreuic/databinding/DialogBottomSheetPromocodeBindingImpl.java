/*
 * Binds a promo-code bottom-sheet layout to a PromocodeViewModel. Values from the view model's
 * LiveData go into three included bindings (an input field, a button with progress and an event
 * notification), and text typed into the input field is written back into viewModel.promocode.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData whose bits are
 * set, re-registers each one under its local field id, and sets the values on the children before
 * running their own bindings. LiveData is only observed once a lifecycle owner has been handed in
 * through setLifecycleOwner.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.R;

public class DialogBottomSheetPromocodeBindingImpl extends DialogBottomSheetPromocodeBinding  {

    /**
     * Describes which include tags sit in which parent view and at which binding slots, so
     * mapBindings can create the child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the number of view slots and matches the count passed to mapBindings: 0 and 1 are
        // the two ConstraintLayouts, 2 to 4 the included bindings, and 5 to 7 the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The event_notification include sits directly in the root view (slot 0), and its binding
        // goes to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {4},
            new int[] {R.layout.event_notification});
        // The input and button includes sit in the inner ConstraintLayout (slot 1) and go to slots
        // 2 and 3, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"input_layout", "button_big_with_progress"},
            new int[] {2, 3},
            new int[] {R.layout.input_layout,
                R.layout.button_big_with_progress});
        // Views without binding expressions are found by resource id and given fixed slots 5 to 7.
        // The private constructor passes them to the base class as the title (6), divider (7) and
        // line (5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_promocode_line, 5);
        sViewsWithIds.put(R.id.tv_promocode_title, 6);
        sViewsWithIds.put(R.id.v_promocode_divider, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener oldPromocodeTextListener;
    /**
     * Fires when the input binding reports a change of its text property (BR.text). It reads the
     * current text and stores it in viewModel.promocode. Nothing is written if the view model or
     * its promocode LiveData is null, so text typed before a view model is set is dropped.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener promocodeTextListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        @Override
        public void onChange() {
            // Inverse of viewModel.promocode.getValue()
            //         is viewModel.promocode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = inputLayoutPromocode.getText();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.melnonor.coreuic.us.payment.PromocodeViewModel viewModel = mViewModel;
            // viewModel.promocode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromocode = null;
            // viewModel.promocode != null
            boolean viewModelPromocodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPromocode = viewModel.getPromocode();

                viewModelPromocodeJavaLangObjectNull = (viewModelPromocode) != (null);
                if (viewModelPromocodeJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. The change reaches
                    // onChangeViewModelPromocode through field 6 and sets bit 0x40.
                    viewModelPromocode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x400. The
     * bits are: 0x1 isActionButtonEnabled, 0x2 action-button binding, 0x4 isApplyLoading, 0x8
     * notification binding, 0x10 input binding, 0x20 isPromocodeFilledInitially, 0x40 promocode,
     * 0x80 eventNotification, 0x100 showPromocodeError, 0x200 the viewModel variable, and 0x400
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 8-slot array by the two tables above. The
     * private constructor then picks the views out of that array.
     */
    public DialogBottomSheetPromocodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetPromocodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local field ids, 0 to 8, one for each observable that onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[4]
            , (ru.melnonor.coreuic.databinding.InputLayoutBinding) bindings[2]
            , (ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.eventNotification);
        setContainedBinding(this.inputLayoutPromocode);
        setContainedBinding(this.layoutPromocodeActionButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x400 is set, but every mask tested in executeBindings contains 0x400. All values
        // are therefore re-read, and the resource strings and the inverse listener are applied
        // again.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        inputLayoutPromocode.invalidateAll();
        layoutPromocodeActionButton.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. The children are then asked
        // in turn, and any child with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputLayoutPromocode.hasPendingBindings()) {
            return true;
        }
        if (layoutPromocodeActionButton.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.coreuic.us.payment.PromocodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets 0x200. Every mask in executeBindings includes 0x200,
     * so a new view model makes every LiveData be read and registered again. A null view model
     * sets every bound value to null.
     */
    public void setViewModel(ru.melnonor.coreuic.us.payment.PromocodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputLayoutPromocode.setLifecycleOwner(lifecycleOwner);
        layoutPromocodeActionButton.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either an id passed to updateLiveDataRegistration in executeBindings (0,
        // 2, 5, 6, 7, 8) or one of 1, 3 and 4, which belong to the included bindings. Each case
        // casts the object to the matching type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActionButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutPromocodeActionButton((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsApplyLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 4 :
                return onChangeInputLayoutPromocode((ru.melnonor.coreuic.databinding.InputLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsPromocodeFilledInitially((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPromocode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 8 :
                return onChangeViewModelShowPromocodeError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler below follows the same rule. Only a whole-object change (BR._all) sets its bit
     * and returns true to request a rebind; any single property id is ignored. Here the bit is
     * 0x1, which drives the button's enabled state.
     */
    private boolean onChangeViewModelIsActionButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask read by executeBindings. It only keeps hasPendingBindings true until
     * the next pass clears it.
     */
    private boolean onChangeLayoutPromocodeActionButton(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutPromocodeActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the button's loading state.
     */
    private boolean onChangeViewModelIsApplyLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsApplyLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x2, bit 0x8 is read by no mask in executeBindings.
     */
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x2, bit 0x10 is read by no mask in executeBindings.
     */
    private boolean onChangeInputLayoutPromocode(ru.melnonor.coreuic.databinding.InputLayoutBinding InputLayoutPromocode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives three outputs at once: the input's enabled state, its success state and the
     * button text.
     */
    private boolean onChangeViewModelIsPromocodeFilledInitially(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPromocodeFilledInitially, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sets the stored promocode on the input text. The inverse listener's setValue also
     * leads here.
     */
    private boolean onChangeViewModelPromocode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromocode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the value handed to the included notification binding.
     */
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the input's error display.
     */
    private boolean onChangeViewModelShowPromocodeError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPromocodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ru.melnonor.coreuic.us.payment.PromocodeViewModel viewModel = mViewModel;
        // viewModel.isActionButtonEnabled
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionButtonEnabled = null;
        // Holds the button text chosen from isPromocodeFilledInitially: the remove string when
        // true, the apply string otherwise.
        java.lang.String stringValueOfViewModelIsPromocodeFilledInitiallyGetValueLayoutPromocodeActionButtonButtonTextAndroidStringLayoutPromocodeActionButtonRemoveViewModelIsPromocodeFilledInitiallyGetValueLayoutPromocodeActionButtonButtonTextAndroidStringLayoutPromocodeActionButtonApply = null;
        // viewModel.eventNotification.getValue()
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationValue = null;
        // viewModel.showPromocodeError.getValue()
        java.lang.Boolean viewModelShowPromocodeErrorValue = null;
        // viewModel.isPromocodeFilledInitially.getValue()
        java.lang.Boolean viewModelIsPromocodeFilledInitiallyGetValue1 = null;
        // True when isPromocodeFilledInitially unboxes to false, null included. It is used as the
        // input's enabled state.
        boolean javaLangBooleanFalseViewModelIsPromocodeFilledInitiallyGetValue = false;
        // viewModel.isActionButtonEnabled.getValue()
        java.lang.Boolean viewModelIsActionButtonEnabledGetValue1 = null;
        // viewModel.showPromocodeError
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPromocodeError1 = null;
        // viewModel.isPromocodeFilledInitially
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPromocodeFilledInitially1 = null;
        // viewModel.isApplyLoading.getValue()
        java.lang.Boolean viewModelIsApplyLoadingGetValue1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsPromocodeFilledInitiallyGetValue = false;
        // viewModel.isApplyLoading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsApplyLoading1 = null;
        // viewModel.promocode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromocode1 = null;
        // viewModel.promocode.getValue()
        java.lang.String viewModelPromocodeValue = null;
        // viewModel.eventNotification
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification1 = null;

        // 0x7e5 gathers every bit that needs a LiveData read (0x1, 0x4, 0x20, 0x40, 0x80, 0x100)
        // plus 0x200 and 0x400. Changes in the included bindings (0x2, 0x8, 0x10) skip all reads.
        if ((dirtyFlags & 0x7e5L) != 0) {


            // 0x601 means isActionButtonEnabled changed, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionButtonEnabled
                        viewModelIsActionButtonEnabled = viewModel.isActionButtonEnabled();
                    }
                    // Registers field 0 on the current LiveData, replacing any earlier one. A null
                    // LiveData leaves field 0 unobserved.
                    updateLiveDataRegistration(0, viewModelIsActionButtonEnabled);


                    if (viewModelIsActionButtonEnabled != null) {
                        // read viewModel.isActionButtonEnabled.getValue()
                        viewModelIsActionButtonEnabledGetValue1 = viewModelIsActionButtonEnabled.getValue();
                    }
            }
            // 0x620 covers isPromocodeFilledInitially; one unboxed value feeds the button text,
            // the enabled flag and the success flag.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPromocodeFilledInitially
                        viewModelIsPromocodeFilledInitially1 = viewModel.isPromocodeFilledInitially();
                    }
                    updateLiveDataRegistration(5, viewModelIsPromocodeFilledInitially1);


                    if (viewModelIsPromocodeFilledInitially1 != null) {
                        // read viewModel.isPromocodeFilledInitially.getValue()
                        viewModelIsPromocodeFilledInitiallyGetValue1 = viewModelIsPromocodeFilledInitially1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPromocodeFilledInitially.getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsPromocodeFilledInitiallyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPromocodeFilledInitiallyGetValue1);
                if((dirtyFlags & 0x620L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsPromocodeFilledInitiallyGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPromocodeFilledInitially.getValue()) ? @string/layout_promocode_action_button_remove : @string/layout_promocode_action_button_apply
                stringValueOfViewModelIsPromocodeFilledInitiallyGetValueLayoutPromocodeActionButtonButtonTextAndroidStringLayoutPromocodeActionButtonRemoveViewModelIsPromocodeFilledInitiallyGetValueLayoutPromocodeActionButtonButtonTextAndroidStringLayoutPromocodeActionButtonApply = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsPromocodeFilledInitiallyGetValue) ? (getRoot().getResources().getString(R.string.layout_promocode_action_button_remove)) : (getRoot().getResources().getString(R.string.layout_promocode_action_button_apply)));
                // The boxed false is unboxed before the compare. For example, a null value gives
                // safeUnbox false, which yields the apply text and an enabled input. A true value
                // yields the remove text and a disabled input.
                javaLangBooleanFalseViewModelIsPromocodeFilledInitiallyGetValue = (((java.lang.Boolean) false) == (androidDatabindingViewDataBindingSafeUnboxViewModelIsPromocodeFilledInitiallyGetValue));
            }
            // 0x604 covers the loading state of the button.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApplyLoading
                        viewModelIsApplyLoading1 = viewModel.isApplyLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsApplyLoading1);


                    if (viewModelIsApplyLoading1 != null) {
                        // read viewModel.isApplyLoading.getValue()
                        viewModelIsApplyLoadingGetValue1 = viewModelIsApplyLoading1.getValue();
                    }
            }
            // 0x640 covers the promocode text, read from the same MutableLiveData that the inverse
            // listener writes to.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promocode
                        viewModelPromocode1 = viewModel.getPromocode();
                    }
                    updateLiveDataRegistration(6, viewModelPromocode1);


                    if (viewModelPromocode1 != null) {
                        // read viewModel.promocode.getValue()
                        viewModelPromocodeValue = viewModelPromocode1.getValue();
                    }
            }
            // 0x680 covers the notification value for the included notification binding.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification1 = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(7, viewModelEventNotification1);


                    if (viewModelEventNotification1 != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationValue = viewModelEventNotification1.getValue();
                    }
            }
            // 0x700 covers the input's error flag.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPromocodeError
                        viewModelShowPromocodeError1 = viewModel.getShowPromocodeError();
                    }
                    updateLiveDataRegistration(8, viewModelShowPromocodeError1);


                    if (viewModelShowPromocodeError1 != null) {
                        // read viewModel.showPromocodeError.getValue()
                        viewModelShowPromocodeErrorValue = viewModelShowPromocodeError1.getValue();
                    }
            }
        }
        // Outputs are applied under the same masks that guarded the reads, so a value is only set
        // when it was read in this pass.
        if ((dirtyFlags & 0x680L) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationValue);
        }
        // Error text, hint, label and the inverse text listener are set only on a full
        // invalidation. The strings come from resources, not from the view model.
        if ((dirtyFlags & 0x400L) != 0) {

            this.inputLayoutPromocode.setError(getRoot().getResources().getString(R.string.input_layout_promocode_error));
            this.inputLayoutPromocode.setHint(getRoot().getResources().getString(R.string.input_layout_promocode_hint));
            this.inputLayoutPromocode.setLabel(getRoot().getResources().getString(R.string.input_layout_promocode_label));
            // Attaches promocodeTextListener to the input binding and passes the previous listener
            // so the previous one can be replaced.
            setBindingInverseListener(this.inputLayoutPromocode, this.oldPromocodeTextListener, promocodeTextListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The input is editable only when the promocode was not filled initially. setIsSuccess
            // gets the raw Boolean, which may be null.
            this.inputLayoutPromocode.setIsEnabled(javaLangBooleanFalseViewModelIsPromocodeFilledInitiallyGetValue);
            this.inputLayoutPromocode.setIsSuccess(viewModelIsPromocodeFilledInitiallyGetValue1);
            // Button text from the choice made at 339: remove when filled initially, apply
            // otherwise.
            this.layoutPromocodeActionButton.setText(stringValueOfViewModelIsPromocodeFilledInitiallyGetValueLayoutPromocodeActionButtonButtonTextAndroidStringLayoutPromocodeActionButtonRemoveViewModelIsPromocodeFilledInitiallyGetValueLayoutPromocodeActionButtonButtonTextAndroidStringLayoutPromocodeActionButtonApply);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Passes the raw Boolean, so a null LiveData or value reaches the input binding as
            // null.
            this.inputLayoutPromocode.setShowError(viewModelShowPromocodeErrorValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // A null view model or promocode LiveData sets the text to null.
            this.inputLayoutPromocode.setText(viewModelPromocodeValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Raw Boolean again; null is passed through unchanged.
            this.layoutPromocodeActionButton.setIsEnabled(viewModelIsActionButtonEnabledGetValue1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Raw Boolean; null when the view model or isApplyLoading is missing.
            this.layoutPromocodeActionButton.setIsLoading(viewModelIsApplyLoadingGetValue1);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Recorded after attachment, so the next full rebind passes this listener as the
            // previous one.
            this.oldPromocodeTextListener = promocodeTextListener;
        }
        // Child bindings run immediately, so the values just set on them reach their views in this
        // same pass.
        executeBindingsOn(inputLayoutPromocode);
        executeBindingsOn(layoutPromocodeActionButton);
        executeBindingsOn(eventNotification);
    }
}
