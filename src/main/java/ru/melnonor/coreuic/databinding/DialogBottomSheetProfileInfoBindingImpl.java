/*
 * Binds a profile-info bottom-sheet layout to a ProfileInfoViewModel: three text inputs, two
 * agreement checkboxes, an apply button with progress and an event notification, most of them held
 * in included layouts. Each observed LiveData and included binding owns one bit in mDirtyFlags.
 * onFieldChange, setViewModel and invalidateAll only set bits and ask for a rebind.
 * executeBindings then snapshots and clears the flags, re-reads just the view-model values whose
 * bits are set, pushes them into the views and finally runs the included bindings. The reverse
 * path runs through the inverse listeners, which copy checkbox states and input text back into the
 * view model's MutableLiveData, and the constructor ends with invalidateAll so the first pass
 * applies every value and attaches every listener.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.R;

/**
 * Holds all binding state in mDirtyFlags. Views are read and written only inside executeBindings,
 * while every other method marks bits and requests a rebind.
 */
public class DialogBottomSheetProfileInfoBindingImpl extends DialogBottomSheetProfileInfoBinding  {

    /**
     * Include map indexed by the slot of each host layout. Slot 0, the root, holds one
     * event_notification include that lands in slot 8. Slot 1 holds three input_layout includes
     * and one button layout that land in slots 4 to 7. The size 12 matches the slot count passed
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id and no binding expression are mapped to slots 9 to 11, so
     * mapBindings still places them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {8},
            new int[] {R.layout.event_notification});
        sIncludes.setIncludes(1, 
            new String[] {"input_layout", "input_layout", "input_layout", "button_big_with_progress"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.input_layout,
                R.layout.input_layout,
                R.layout.input_layout,
                R.layout.button_big_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_profile_info_line, 9);
        sViewsWithIds.put(R.id.tv_profile_info_title, 10);
        sViewsWithIds.put(R.id.v_profile_info_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the inner ConstraintLayout come from slots 0 and 1. Within this class they are
     * used only to clear their tags in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEmailText;
    /**
     * Like mOldEmailText above and mOldLnameText below, this holds the inverse listener last
     * attached to its input binding and is null until the first full rebind. executeBindings hands
     * this old value to setBindingInverseListener together with the current listener, then stores
     * the current one, so the next attach has the previous listener to swap out.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener mOldFnameText;
    @Nullable
    private androidx.databinding.InverseBindingListener mOldLnameText;
    /**
     * Fires when the communication checkbox's checked state changes; it is attached through
     * setListeners only on a full rebind. It reads isChecked and writes it into
     * viewModel.getCommunicationAgreement(). If the view model or that LiveData is null, the
     * change is dropped and the view model keeps its old value.
     */
    private androidx.databinding.InverseBindingListener cbProfileInfoCommunicationAgreementCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommunicationAgreement().getValue()
            //         is viewModel.getCommunicationAgreement().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbProfileInfoCommunicationAgreement.isChecked();
            // localize variables for thread safety
            // viewModel.getCommunicationAgreement()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommunicationAgreement = null;
            // viewModel
            ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel viewModel = mViewModel;
            // viewModel.getCommunicationAgreement() != null
            boolean viewModelCommunicationAgreementJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks must pass before anything is written. setValue is the main-thread
            // LiveData setter, which fits because checkbox callbacks arrive on the UI thread.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommunicationAgreement = viewModel.getCommunicationAgreement();

                viewModelCommunicationAgreementJavaLangObjectNull = (viewModelCommunicationAgreement) != (null);
                if (viewModelCommunicationAgreementJavaLangObjectNull) {




                    // This write makes the LiveData notify its observers, which lands in
                    // onFieldChange with local id 10, sets bit 0x400 and schedules a pass that
                    // calls setChecked with the same state.
                    // CompoundButtonBindingAdapter.setChecked does nothing when the button already
                    // has that state, so the round trip stops there.
                    viewModelCommunicationAgreement.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the communication listener for the privacy checkbox: isChecked goes into
     * viewModel.getPrivacyAgreement(), and the echo comes back as local id 11, bit 0x800.
     */
    private androidx.databinding.InverseBindingListener cbProfileInfoPrivacyAgreementCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPrivacyAgreement().getValue()
            //         is viewModel.getPrivacyAgreement().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbProfileInfoPrivacyAgreement.isChecked();
            // localize variables for thread safety
            // viewModel.getPrivacyAgreement()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrivacyAgreement = null;
            // viewModel.getPrivacyAgreement() != null
            boolean viewModelPrivacyAgreementJavaLangObjectNull = false;
            // viewModel
            ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivacyAgreement = viewModel.getPrivacyAgreement();

                viewModelPrivacyAgreementJavaLangObjectNull = (viewModelPrivacyAgreement) != (null);
                if (viewModelPrivacyAgreementJavaLangObjectNull) {




                    viewModelPrivacyAgreement.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the checkbox listeners, this one is tied to the included input binding's BR.text
     * property. When that binding reports a text change, onChange pulls getText() and stores it in
     * viewModel.getEmail(). It is attached in executeBindings through setBindingInverseListener,
     * not in the constructor.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener inputLayoutProfileInfoEmailtext = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().getValue()
            //         is viewModel.getEmail().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = inputLayoutProfileInfoEmail.getText();
            // localize variables for thread safety
            // viewModel
            ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // A null getText() result is written as is. Writing the email back raises
                    // local id 6 (bit 0x40), so the next pass calls setText on the same input with
                    // the value it just produced.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the first-name input: its BR.text changes go to viewModel.getFname() and
     * echo back as local id 12, bit 0x1000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener inputLayoutProfileInfoFnametext = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFname().getValue()
            //         is viewModel.getFname().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = inputLayoutProfileInfoFname.getText();
            // localize variables for thread safety
            // viewModel.getFname()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFname = null;
            // viewModel.getFname() != null
            boolean viewModelFnameJavaLangObjectNull = false;
            // viewModel
            ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFname = viewModel.getFname();

                viewModelFnameJavaLangObjectNull = (viewModelFname) != (null);
                if (viewModelFnameJavaLangObjectNull) {




                    viewModelFname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the last-name input: its text goes to viewModel.getLname() and echoes
     * back as local id 0, bit 0x1.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener inputLayoutProfileInfoLnametext = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLname().getValue()
            //         is viewModel.getLname().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = inputLayoutProfileInfoLname.getText();
            // localize variables for thread safety
            // viewModel.getLname() != null
            boolean viewModelLnameJavaLangObjectNull = false;
            // viewModel.getLname()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLname = null;
            // viewModel
            ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLname = viewModel.getLname();

                viewModelLnameJavaLangObjectNull = (viewModelLname) != (null);
                // When getLname() returns null the typed text is not stored in the view model and
                // stays only in the input.
                if (viewModelLnameJavaLangObjectNull) {




                    viewModelLname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    // bits 0-18 track the observed fields, bit 19 the view model, bit 20 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree under root and fills a 12-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public DialogBottomSheetProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable ids, 0 to 18, matching the cases in onFieldChange.
        // The slot order here must stay in step with the include and id maps above: slots 3 and 2
        // are the checkboxes, 8 the event notification, 6, 4 and 5 the three input bindings, 7 the
        // button and 11, 10 and 9 the id-only views.
        super(bindingComponent, root, 19
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[8]
            , (ru.melnonor.coreuic.databinding.InputLayoutBinding) bindings[6]
            , (ru.melnonor.coreuic.databinding.InputLayoutBinding) bindings[4]
            , (ru.melnonor.coreuic.databinding.InputLayoutBinding) bindings[5]
            , (ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the layout tags through which mapBindings located these views.
        this.cbProfileInfoCommunicationAgreement.setTag(null);
        this.cbProfileInfoPrivacyAgreement.setTag(null);
        // Marks each included binding as contained in this one. Invalidation, the lifecycle owner
        // and execution are still forwarded to each of them explicitly elsewhere in the class.
        setContainedBinding(this.eventNotification);
        setContainedBinding(this.inputLayoutProfileInfoEmail);
        setContainedBinding(this.inputLayoutProfileInfoFname);
        setContainedBinding(this.inputLayoutProfileInfoLname);
        setContainedBinding(this.layoutProfileInfoApplyButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a lookup starting from the root view can find it.
        setRootTag(root);
        // Replaces the initial -1L with only the full-rebind bit and requests the first pass.
        // Nothing is bound before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending per-field bits are discarded. Nothing is
                // lost, because bit 20 is part of every mask executeBindings tests and the full
                // pass re-reads and re-applies every value anyway.
                mDirtyFlags = 0x100000L;
        }
        // Each included binding is invalidated as well, so the final executeBindingsOn calls also
        // redo their whole state.
        inputLayoutProfileInfoFname.invalidateAll();
        inputLayoutProfileInfoLname.invalidateAll();
        inputLayoutProfileInfoEmail.invalidateAll();
        layoutProfileInfoApplyButton.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the included bindings are asked afterwards
        // without holding it. The first one with pending work ends the search; for example, after
        // an email change sets 0x40 this returns true without consulting any included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputLayoutProfileInfoFname.hasPendingBindings()) {
            return true;
        }
        if (inputLayoutProfileInfoLname.hasPendingBindings()) {
            return true;
        }
        if (inputLayoutProfileInfoEmail.hasPendingBindings()) {
            return true;
        }
        if (layoutProfileInfoApplyButton.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves all state untouched and returns
        // false, telling the caller the variable does not exist in this layout. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel ViewModel) {
        // mViewModel is written before bit 19 (0x80000) is set, so a pass that sees the bit also
        // sees the new model. A null model is allowed: the next pass gets null from every getter,
        // passes null to each updateLiveDataRegistration so the old LiveData stop being observed,
        // and unboxes both agreements to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Observers of this binding's own viewModel property are told first; requestRebind then
        // schedules the pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding so their LiveData bindings follow the
        // same lifecycle. LiveData observed through data binding delivers no updates while no
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        inputLayoutProfileInfoFname.setLifecycleOwner(lifecycleOwner);
        inputLayoutProfileInfoLname.setLifecycleOwner(lifecycleOwner);
        inputLayoutProfileInfoEmail.setLifecycleOwner(lifecycleOwner);
        layoutProfileInfoApplyButton.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object changes. The local id picks the handler, and each handler
        // sets the bit equal to its id; for example, id 6 sets 1 << 6 = 0x40. Ids 9, 13, 14, 15
        // and 17 belong to included bindings, while ids 0 to 8, 10 to 12, 16 and 18 belong to
        // view-model LiveData. A true result makes the base class schedule a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLnameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFnameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsApplyLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLnameInputEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFnameInputEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEmailInputEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeLayoutProfileInfoApplyButton((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
            case 10 :
                return onChangeViewModelCommunicationAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPrivacyAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelFname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 14 :
                return onChangeInputLayoutProfileInfoEmail((ru.melnonor.coreuic.databinding.InputLayoutBinding) object, fieldId);
            case 15 :
                return onChangeInputLayoutProfileInfoLname((ru.melnonor.coreuic.databinding.InputLayoutBinding) object, fieldId);
            case 16 :
                return onChangeViewModelShowEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeInputLayoutProfileInfoFname((ru.melnonor.coreuic.databinding.InputLayoutBinding) object, fieldId);
            case 18 :
                return onChangeViewModelIsApplyButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id a LiveData change arrives with) marks the field.
     * Any other property id is ignored and returns false, so no pass is scheduled for it. Bit 0x1
     * drives setText on the last-name input.
     */
    private boolean onChangeViewModelLname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives setShowError on the last-name input.
     */
    private boolean onChangeViewModelShowLnameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives setShowError on the first-name input.
     */
    private boolean onChangeViewModelShowFnameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives setIsLoading on the apply button.
     */
    private boolean onChangeViewModelIsApplyLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsApplyLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives setIsEnabled on the last-name input.
     */
    private boolean onChangeViewModelIsLnameInputEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLnameInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives setIsEnabled on the first-name input.
     */
    private boolean onChangeViewModelIsFnameInputEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFnameInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives setText on the email input.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives setEventNotification on the included notification binding.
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
     * Bit 0x100 drives setIsEnabled on the email input.
     */
    private boolean onChangeViewModelIsEmailInputEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in none of the masks in executeBindings. It only makes hasPendingBindings true
     * and schedules a pass whose closing executeBindingsOn calls handle the button binding.
     */
    private boolean onChangeLayoutProfileInfoApplyButton(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutProfileInfoApplyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives setChecked on the communication checkbox.
     */
    private boolean onChangeViewModelCommunicationAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommunicationAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives setChecked on the privacy checkbox.
     */
    private boolean onChangeViewModelPrivacyAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrivacyAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives setText on the first-name input.
     */
    private boolean onChangeViewModelFname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, like 0x200, only triggers a pass; the notification binding does its own work in
     * executeBindingsOn.
     */
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 only triggers a pass for the email input binding's own work.
     */
    private boolean onChangeInputLayoutProfileInfoEmail(ru.melnonor.coreuic.databinding.InputLayoutBinding InputLayoutProfileInfoEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 only triggers a pass for the last-name input binding's own work.
     */
    private boolean onChangeInputLayoutProfileInfoLname(ru.melnonor.coreuic.databinding.InputLayoutBinding InputLayoutProfileInfoLname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives setShowError on the email input.
     */
    private boolean onChangeViewModelShowEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 only triggers a pass for the first-name input binding's own work.
     */
    private boolean onChangeInputLayoutProfileInfoFname(ru.melnonor.coreuic.databinding.InputLayoutBinding InputLayoutProfileInfoFname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives setIsEnabled on the apply button.
     */
    private boolean onChangeViewModelIsApplyButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsApplyButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change that arrives while this pass runs sets a
        // fresh bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFnameGetValue = null;
        java.lang.String viewModelLnameGetValue = null;
        java.lang.Boolean viewModelShowFnameErrorGetValue = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFnameInputEnabled = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFname = null;
        java.lang.Boolean viewModelShowLnameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLnameInputEnabled = null;
        java.lang.Boolean viewModelIsEmailInputEnabledGetValue = null;
        java.lang.Boolean viewModelIsApplyLoadingGetValue = null;
        java.lang.Boolean viewModelIsLnameInputEnabledGetValue = null;
        java.lang.Boolean viewModelIsFnameInputEnabledGetValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        boolean viewModelCommunicationAgreementGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmailError = null;
        java.lang.Boolean viewModelShowEmailErrorGetValue = null;
        boolean viewModelShowAgreements = false;
        java.lang.Boolean viewModelIsApplyButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLname = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsApplyLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailInputEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLnameError = null;
        java.lang.Boolean viewModelPrivacyAgreementGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFnameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommunicationAgreement = null;
        boolean viewModelPrivacyAgreementGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsApplyButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrivacyAgreement = null;
        java.lang.Boolean viewModelCommunicationAgreementGetValue1 = null;
        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel viewModel = mViewModel;

        // 0x1d1dff gathers every bit that needs a view-model read: bits 0 to 8, 10 to 12, 16 and
        // 18 to 20. Bits 9, 13, 14, 15 and 17 are left out, so a pass caused only by an included
        // binding skips every read and write below and reaches just the final executeBindingsOn
        // calls.
        if ((dirtyFlags & 0x1d1dffL) != 0) {


            // Each branch tests its own bit plus 0x180000 (view model replaced or full rebind).
            // For example, a last-name change sets 0x1, so 0x1 & 0x180001 is non-zero and only
            // this read runs. A new view model sets 0x80000, which makes every branch run.
            if ((dirtyFlags & 0x180001L) != 0) {

                    // read viewModel != null ? viewModel.getLname() : null
                    viewModelLname = (viewModel != null) ? viewModel.getLname() : null;
                    // Registration happens before getValue so the LiveData now backing local id 0
                    // is the one observed. Passing null when the view model or getter is null
                    // drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelLname);


                    if (viewModelLname != null) {
                        // read viewModel.getLname().getValue()
                        viewModelLnameGetValue = viewModelLname.getValue();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    // read viewModel != null ? viewModel.getShowLnameError() : null
                    viewModelShowLnameError = (viewModel != null) ? viewModel.getShowLnameError() : null;
                    updateLiveDataRegistration(1, viewModelShowLnameError);


                    if (viewModelShowLnameError != null) {
                        // read viewModel.getShowLnameError().getValue()
                        viewModelShowLnameErrorGetValue = viewModelShowLnameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                    // read viewModel != null ? viewModel.getShowFnameError() : null
                    viewModelShowFnameError = (viewModel != null) ? viewModel.getShowFnameError() : null;
                    updateLiveDataRegistration(2, viewModelShowFnameError);


                    if (viewModelShowFnameError != null) {
                        // read viewModel.getShowFnameError().getValue()
                        viewModelShowFnameErrorGetValue = viewModelShowFnameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    // read viewModel != null ? viewModel.isApplyLoading() : null
                    viewModelIsApplyLoading = (viewModel != null) ? viewModel.isApplyLoading() : null;
                    updateLiveDataRegistration(3, viewModelIsApplyLoading);


                    if (viewModelIsApplyLoading != null) {
                        // read viewModel.isApplyLoading().getValue()
                        viewModelIsApplyLoadingGetValue = viewModelIsApplyLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    // read viewModel != null ? viewModel.isLnameInputEnabled() : null
                    viewModelIsLnameInputEnabled = (viewModel != null) ? viewModel.isLnameInputEnabled() : null;
                    updateLiveDataRegistration(4, viewModelIsLnameInputEnabled);


                    if (viewModelIsLnameInputEnabled != null) {
                        // read viewModel.isLnameInputEnabled().getValue()
                        viewModelIsLnameInputEnabledGetValue = viewModelIsLnameInputEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    // read viewModel != null ? viewModel.isFnameInputEnabled() : null
                    viewModelIsFnameInputEnabled = (viewModel != null) ? viewModel.isFnameInputEnabled() : null;
                    updateLiveDataRegistration(5, viewModelIsFnameInputEnabled);


                    if (viewModelIsFnameInputEnabled != null) {
                        // read viewModel.isFnameInputEnabled().getValue()
                        viewModelIsFnameInputEnabledGetValue = viewModelIsFnameInputEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    // read viewModel != null ? viewModel.getEmail() : null
                    viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
                    updateLiveDataRegistration(6, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    // read viewModel != null ? viewModel.getEventNotification() : null
                    viewModelEventNotification = (viewModel != null) ? viewModel.getEventNotification() : null;
                    updateLiveDataRegistration(7, viewModelEventNotification);


                    if (viewModelEventNotification != null) {
                        // read viewModel.getEventNotification().getValue()
                        viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                    }
            }
            // getShowAgreements returns a plain boolean, not LiveData, so it has no local id. It
            // is re-read only when the view model is replaced or everything is invalidated, and a
            // change inside the view model stays invisible until then. With a null model it stays
            // false.
            if ((dirtyFlags & 0x180000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowAgreements()
                        viewModelShowAgreements = viewModel.getShowAgreements();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    // read viewModel != null ? viewModel.isEmailInputEnabled() : null
                    viewModelIsEmailInputEnabled = (viewModel != null) ? viewModel.isEmailInputEnabled() : null;
                    updateLiveDataRegistration(8, viewModelIsEmailInputEnabled);


                    if (viewModelIsEmailInputEnabled != null) {
                        // read viewModel.isEmailInputEnabled().getValue()
                        viewModelIsEmailInputEnabledGetValue = viewModelIsEmailInputEnabled.getValue();
                    }
            }
            // The boxed value is read first and then unboxed for setChecked. safeUnbox turns null
            // into false, so a null LiveData or a LiveData holding null leaves the checkbox
            // unchecked instead of throwing.
            if ((dirtyFlags & 0x180400L) != 0) {

                    // read viewModel != null ? viewModel.getCommunicationAgreement() : null
                    viewModelCommunicationAgreement = (viewModel != null) ? viewModel.getCommunicationAgreement() : null;
                    updateLiveDataRegistration(10, viewModelCommunicationAgreement);


                    if (viewModelCommunicationAgreement != null) {
                        // read viewModel.getCommunicationAgreement().getValue()
                        viewModelCommunicationAgreementGetValue1 = viewModelCommunicationAgreement.getValue();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCommunicationAgreement().getValue())
                    viewModelCommunicationAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommunicationAgreementGetValue1);
            }
            // Works like the communication branch, but here the boxed value sits in
            // viewModelPrivacyAgreementGetValue and the unboxed one in
            // viewModelPrivacyAgreementGetValue1. That naming is the reverse of the communication
            // pair.
            if ((dirtyFlags & 0x180800L) != 0) {

                    // read viewModel != null ? viewModel.getPrivacyAgreement() : null
                    viewModelPrivacyAgreement = (viewModel != null) ? viewModel.getPrivacyAgreement() : null;
                    updateLiveDataRegistration(11, viewModelPrivacyAgreement);


                    if (viewModelPrivacyAgreement != null) {
                        // read viewModel.getPrivacyAgreement().getValue()
                        viewModelPrivacyAgreementGetValue = viewModelPrivacyAgreement.getValue();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrivacyAgreement().getValue())
                    viewModelPrivacyAgreementGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyAgreementGetValue);
            }
            if ((dirtyFlags & 0x181000L) != 0) {

                    // read viewModel != null ? viewModel.getFname() : null
                    viewModelFname = (viewModel != null) ? viewModel.getFname() : null;
                    updateLiveDataRegistration(12, viewModelFname);


                    if (viewModelFname != null) {
                        // read viewModel.getFname().getValue()
                        viewModelFnameGetValue = viewModelFname.getValue();
                    }
            }
            // The email error uses bit 16 rather than a low bit, so its mask is 0x10000 | 0x180000
            // = 0x190000.
            if ((dirtyFlags & 0x190000L) != 0) {

                    // read viewModel != null ? viewModel.getShowEmailError() : null
                    viewModelShowEmailError = (viewModel != null) ? viewModel.getShowEmailError() : null;
                    updateLiveDataRegistration(16, viewModelShowEmailError);


                    if (viewModelShowEmailError != null) {
                        // read viewModel.getShowEmailError().getValue()
                        viewModelShowEmailErrorGetValue = viewModelShowEmailError.getValue();
                    }
            }
            // The mask is 0x40000 (bit 18) | 0x180000 = 0x1c0000.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    // read viewModel != null ? viewModel.isApplyButtonEnabled() : null
                    viewModelIsApplyButtonEnabled = (viewModel != null) ? viewModel.isApplyButtonEnabled() : null;
                    updateLiveDataRegistration(18, viewModelIsApplyButtonEnabled);


                    if (viewModelIsApplyButtonEnabled != null) {
                        // read viewModel.isApplyButtonEnabled().getValue()
                        viewModelIsApplyButtonEnabledGetValue = viewModelIsApplyButtonEnabled.getValue();
                    }
            }
        }

        // From here on values are written to views. Each write is guarded by the same mask as its
        // read, so a value is applied only when it was freshly read in this pass, and the null or
        // false defaults never overwrite a view by accident.
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProfileInfoCommunicationAgreement, viewModelCommunicationAgreementGetValue);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            // Both checkboxes share the single showAgreements flag and so are always shown or
            // hidden together through the project's booleanVisibility adapter.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.cbProfileInfoCommunicationAgreement, viewModelShowAgreements);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.cbProfileInfoPrivacyAgreement, viewModelShowAgreements);
        }
        // This block runs only on a full rebind (bit 20), not on setViewModel alone. It attaches
        // the checkbox inverse listeners with no plain OnCheckedChangeListener, sets the static
        // hints, labels, input types and button text from resources, and wires the three text
        // inverse listeners.
        if ((dirtyFlags & 0x100000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners/* isChecked */(this.cbProfileInfoCommunicationAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbProfileInfoCommunicationAgreementCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners/* isChecked */(this.cbProfileInfoPrivacyAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbProfileInfoPrivacyAgreementCheckedAttrChanged);
            this.inputLayoutProfileInfoEmail.setHint(getRoot().getResources().getString(R.string.input_layout_profile_info_email_hint));
            // The email field gets input type 32 and both name fields get 16384. These values are
            // passed unchanged to the included binding.
            this.inputLayoutProfileInfoEmail.setInputType(32);
            this.inputLayoutProfileInfoEmail.setLabel(getRoot().getResources().getString(R.string.input_layout_profile_info_email_label));
            // Passes the previously attached listener (null on the first full pass) together with
            // the current one, so the old listener can be swapped for the current one on the email
            // binding's text property.
            this.setBindingInverseListener(inputLayoutProfileInfoEmail, mOldEmailText, inputLayoutProfileInfoEmailtext);
            this.inputLayoutProfileInfoFname.setHint(getRoot().getResources().getString(R.string.input_layout_profile_info_fname_hint));
            this.inputLayoutProfileInfoFname.setInputType(16384);
            this.inputLayoutProfileInfoFname.setLabel(getRoot().getResources().getString(R.string.input_layout_profile_info_fname_label));
            this.setBindingInverseListener(inputLayoutProfileInfoFname, mOldFnameText, inputLayoutProfileInfoFnametext);
            this.inputLayoutProfileInfoLname.setHint(getRoot().getResources().getString(R.string.input_layout_profile_info_lname_hint));
            this.inputLayoutProfileInfoLname.setInputType(16384);
            this.inputLayoutProfileInfoLname.setLabel(getRoot().getResources().getString(R.string.input_layout_profile_info_lname_label));
            this.setBindingInverseListener(inputLayoutProfileInfoLname, mOldLnameText, inputLayoutProfileInfoLnametext);
            // The button text comes from resources once per full rebind and has no link to the
            // view model.
            this.layoutProfileInfoApplyButton.setText(getRoot().getResources().getString(R.string.layout_profile_info_apply_button));
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProfileInfoPrivacyAgreement, viewModelPrivacyAgreementGetValue1);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // The notification value, possibly null, is handed to the included binding. That
            // binding renders it in its own pass at the end of this method.
            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Boxed Booleans are passed without unboxing, so a null LiveData value reaches the
            // input binding as null rather than false.
            this.inputLayoutProfileInfoEmail.setIsEnabled(viewModelIsEmailInputEnabledGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            this.inputLayoutProfileInfoEmail.setShowError(viewModelShowEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // When the text came from the email inverse listener, this pushes the same string
            // back, triggered by the 0x40 bit that the write-back set.
            this.inputLayoutProfileInfoEmail.setText(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            this.inputLayoutProfileInfoFname.setIsEnabled(viewModelIsFnameInputEnabledGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            this.inputLayoutProfileInfoFname.setShowError(viewModelShowFnameErrorGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // This runs only after a first-name read in this pass, so it never clears the input
            // with the null default.
            this.inputLayoutProfileInfoFname.setText(viewModelFnameGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            this.inputLayoutProfileInfoLname.setIsEnabled(viewModelIsLnameInputEnabledGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            this.inputLayoutProfileInfoLname.setShowError(viewModelShowLnameErrorGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // The last-name text follows the same rule, driven by bit 0x1 or the two high bits.
            this.inputLayoutProfileInfoLname.setText(viewModelLnameGetValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // Enabled and loading states arrive through separate LiveData (bits 18 and 3) and are
            // set independently. This class never combines them, so the button can be disabled and
            // loading at the same time.
            this.layoutProfileInfoApplyButton.setIsEnabled(viewModelIsApplyButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            this.layoutProfileInfoApplyButton.setIsLoading(viewModelIsApplyLoadingGetValue);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

            // These are recorded after the attach calls above, so they hold the listeners now
            // attached, ready for the next full rebind to swap out.
            mOldEmailText = inputLayoutProfileInfoEmailtext;
            mOldFnameText = inputLayoutProfileInfoFnametext;
            mOldLnameText = inputLayoutProfileInfoLnametext;
        }
        // The included bindings run last, after the values above were set on them, so they render
        // in this same pass. Their own pending work is executed here as well.
        executeBindingsOn(inputLayoutProfileInfoFname);
        executeBindingsOn(inputLayoutProfileInfoLname);
        executeBindingsOn(inputLayoutProfileInfoEmail);
        executeBindingsOn(layoutProfileInfoApplyButton);
        executeBindingsOn(eventNotification);
    }
}
