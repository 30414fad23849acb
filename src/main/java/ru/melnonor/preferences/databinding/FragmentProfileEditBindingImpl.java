/*
 * Binds a ProfileEditViewModel to the profile edit layout. It keeps three text inputs, two gender
 * radio buttons, a save button with progress and an event notification in step with the view
 * model's LiveData. Each source has one bit in a long dirty mask. Change callbacks and
 * setViewModel set bits; executeBindings takes and clears the mask under a lock, reads only the
 * LiveData whose bits are set, re-registers their observers and writes the values into the views.
 * Text typed into the three inputs goes back into the view model through inverse listeners. The
 * included bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package ru.melnonor.preferences.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ru.melnonor.preferences.BR;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding  {

    /**
     * Describes which included layouts sit inside which parent view slot, so mapBindings can fill
     * their binding objects into the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must match the slot count passed to mapBindings in the public constructor:
        // slots 0 through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Parent slot 0 holds the event_notification include, whose binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {8},
            new int[] {ru.melnonor.coreuic.R.layout.event_notification});
        // Parent slot 1 holds three input_layout includes in slots 4, 5 and 6 and the button
        // include in slot 7; the constructor casts depend on this order.
        sIncludes.setIncludes(1, 
            new String[] {"input_layout", "input_layout", "input_layout", "button_big_with_progress"},
            new int[] {4, 5, 6, 7},
            new int[] {ru.melnonor.coreuic.R.layout.input_layout, ru.melnonor.coreuic.R.layout.input_layout,
                ru.melnonor.coreuic.R.layout.input_layout, ru.melnonor.coreuic.R.layout.button_big_with_progress});
        // Views found by resource id rather than by tag; only the radio group, put in slot 9, is
        // looked up this way, and no expression writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnonor.preferences.R.id.rg_profile_edit_gender, 9);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ConstraintLayout from slot 1 that parents the input and button includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private InverseBindingListener mOldEmailTextListener;
    /**
     * These three remember the inverse listener last attached to each input, so
     * setBindingInverseListener can detach it before attaching a new one; they are written at the
     * end of a full-refresh pass.
     */
    private InverseBindingListener mOldFnameTextListener;
    private InverseBindingListener mOldLnameTextListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener inputLayoutProfileEditEmailtext = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        // Runs when the email include reports a change of its text property (BR.text) and copies
        // that text into viewModel.email; if the view model or its email LiveData is null, the
        // typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = inputLayoutProfileEditEmail.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so a setViewModel call cannot swap the model
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; the new value also
                    // reaches this binding's observer in slot 9, sets bit 0x200 and leads to a
                    // rebind that writes the same text back to the input.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener inputLayoutProfileEditFnametext = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        // Same as the email handler, but copies the first-name input text into viewModel.fname;
        // the write comes back through observer slot 7 (bit 0x80).
        @Override
        public void onChange() {
            // Inverse of viewModel.fname.value
            //         is viewModel.fname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = inputLayoutProfileEditFname.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.fname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFname = null;
            // viewModel.fname != null
            boolean viewModelFnameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFname = viewModel.getFname();

                viewModelFnameJavaLangObjectNull = (viewModelFname) != (null);
                if (viewModelFnameJavaLangObjectNull) {




                    // Dropped silently when the view model or its fname LiveData is null.
                    viewModelFname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener inputLayoutProfileEditLnametext = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        // Same as the email handler, but copies the last-name input text into viewModel.lname; the
        // write comes back through observer slot 0 (bit 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.lname.value
            //         is viewModel.lname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = inputLayoutProfileEditLname.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.lname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLname = null;
            // viewModel.lname != null
            boolean viewModelLnameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLname = viewModel.getLname();

                viewModelLnameJavaLangObjectNull = (viewModelLname) != (null);
                if (viewModelLnameJavaLangObjectNull) {




                    // Dropped silently when the view model or its lname LiveData is null.
                    viewModelLname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-element array by the slot
        // layout in sIncludes and sViewsWithIds; the private constructor then reads views from
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, 0 through 14, that onFieldChange dispatches on;
        // the casts rely on the slot numbers set in the static block.
        super(bindingComponent, root, 15
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[8]
            , (ru.melnonor.coreuic.databinding.InputLayoutBinding) bindings[6]
            , (ru.melnonor.coreuic.databinding.InputLayoutBinding) bindings[4]
            , (ru.melnonor.coreuic.databinding.InputLayoutBinding) bindings[5]
            , (ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[9]
            );
        // Marks each include as contained by this binding, so rebind requests from an include are
        // handled by this parent.
        this.setContainedBinding(this.eventNotification);
        this.setContainedBinding(this.inputLayoutProfileEditEmail);
        this.setContainedBinding(this.inputLayoutProfileEditFname);
        this.setContainedBinding(this.inputLayoutProfileEditLname);
        this.setContainedBinding(this.layoutProfileEditSave);
        // Tags used to find views while mapping are cleared once the views are held in fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbProfileEditFemale.setTag(null);
        this.rbProfileEditMale.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; until then no view shows view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by bit 16 alone. Every
                // read and write mask in executeBindings includes 0x10000; for example 0x10000 &
                // 0x18001 != 0, so all blocks run.
                mDirtyFlags = 0x10000L;
        }
        // Includes are invalidated too, so their own static setup is redone in the same pass.
        inputLayoutProfileEditFname.invalidateAll();
        inputLayoutProfileEditLname.invalidateAll();
        inputLayoutProfileEditEmail.invalidateAll();
        layoutProfileEditSave.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or any of the five includes still has work
        // pending; the lock matches the one used by writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputLayoutProfileEditFname.hasPendingBindings()) {
            return true;
        }
        if (inputLayoutProfileEditLname.hasPendingBindings()) {
            return true;
        }
        if (inputLayoutProfileEditEmail.hasPendingBindings()) {
            return true;
        }
        if (layoutProfileEditSave.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id this returns false and changes nothing.
        // A value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel ViewModel) {
        // The field is written outside the lock; the dirty bit below is what makes the next
        // executeBindings read from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is in every read mask (0x18xxx), so all LiveData are read again from
            // the new model and their observers move to it. With a null model every value read
            // becomes null, false or 0.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // bound in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation in a binding depends on a lifecycle owner, so each include gets the
        // same owner for its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        inputLayoutProfileEditFname.setLifecycleOwner(lifecycleOwner);
        inputLayoutProfileEditLname.setLifecycleOwner(lifecycleOwner);
        inputLayoutProfileEditEmail.setLifecycleOwner(lifecycleOwner);
        layoutProfileEditSave.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or registered for
        // an include; slot n maps to dirty bit 1 << n, as in the flag mapping. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInputLayoutProfileEditFname((ru.melnonor.coreuic.databinding.InputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowLnameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowFnameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeInputLayoutProfileEditEmail((ru.melnonor.coreuic.databinding.InputLayoutBinding) object, fieldId);
            case 6 :
                return onChangeInputLayoutProfileEditLname((ru.melnonor.coreuic.databinding.InputLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelFname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 9 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 12 :
                return onChangeViewModelShowEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeLayoutProfileEditSave((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
            case 14 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler has the same shape: only BR._all, the id used for a whole-value change such as
     * a LiveData update, sets the bit and returns true so the caller schedules a rebind; any other
     * field id is ignored.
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
     * Include slots use the same pattern; bit 0x2 is not in the read mask 0x1de9d, so it alone
     * causes no view model reads.
     */
    private boolean onChangeInputLayoutProfileEditFname(ru.melnonor.coreuic.databinding.InputLayoutBinding InputLayoutProfileEditFname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLnameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the gender block, which updates both radio buttons together.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFnameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputLayoutProfileEditEmail(ru.melnonor.coreuic.databinding.InputLayoutBinding InputLayoutProfileEditEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputLayoutProfileEditLname(ru.melnonor.coreuic.databinding.InputLayoutBinding InputLayoutProfileEditLname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes only the save button's enabled state, through mask 0x18400.
     */
    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfileEditSave(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutProfileEditSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 matches mask 0x1c000, which is 0x4000 | 0x8000 | 0x10000, and refreshes the save
     * button's loading state.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed in one locked step, so a change that arrives while
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLnameGetValue = null;
        ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLnameErrorGetValue = null;
        java.lang.Integer viewModelGenderGetValue = null;
        boolean viewModelGenderIntGetValue2 = false;
        java.lang.Boolean viewModelShowFnameErrorGetValue = null;
        java.lang.String viewModelLname = null;
        int viewModelGenderGetValue$viewModelGenderIntGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLname1 = null;
        boolean viewModelGenderIntGetValue1 = false;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGender = null;
        java.lang.Boolean viewModelIsSaveButtonEnabledGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLnameError = null;
        java.lang.String viewModelFnameValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFnameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFname = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        java.lang.Boolean viewModelShowEmailErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x1de9d covers bits 0, 2, 3, 4, 7, 9, 10, 11, 12, 14, 15 and 16: every LiveData slot
        // plus the model and full-refresh bits. If only include bits are dirty, no view model
        // reads happen.
        if ((dirtyFlags & 0x1de9dL) != 0) {


            // Each read block uses its own bit OR 0x8000 OR 0x10000; here 0x1 | 0x8000 | 0x10000 =
            // 0x18001.
            if ((dirtyFlags & 0x18001L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.lname
                        viewModelLname1 = viewModel.getLname();
                    }
                    // Re-registering slot 0 replaces any earlier observer on that slot; passing
                    // null, when the model is null, drops the observation.
                    updateLiveDataRegistration(0, viewModelLname1);


                    if (viewModelLname1 != null) {
                        // read viewModel.lname.value
                        viewModelLname = viewModelLname1.getValue();
                    }
            }
            // Mask 0x18004 is bit 2 plus the model and full-refresh bits; a null model or LiveData
            // leaves the flag as null.
            if ((dirtyFlags & 0x18004L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showLnameError
                        viewModelShowLnameError = viewModel.getShowLnameError();
                    }
                    updateLiveDataRegistration(2, viewModelShowLnameError);


                    if (viewModelShowLnameError != null) {
                        // read viewModel.showLnameError.getValue()
                        viewModelShowLnameErrorGetValue = viewModelShowLnameError.getValue();
                    }
            }
            // Mask 0x18008 is bit 3 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x18008L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    updateLiveDataRegistration(3, viewModelGender);


                    // safeUnbox turns a null gender into 0, which checks neither button. Example:
                    // 2 checks rbProfileEditFemale, 1 checks rbProfileEditMale, and any other
                    // value such as 0 or 3 unchecks both.
                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }


                    // read safeUnbox(viewModel.gender.getValue())
                    viewModelGenderGetValue$viewModelGenderIntGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderGetValue);
                    // read viewModel.gender.getValue() == 2
                    viewModelGenderIntGetValue2 = (viewModelGenderGetValue$viewModelGenderIntGetValue) == (2);
                    // read viewModel.gender.getValue() == 1
                    viewModelGenderIntGetValue1 = (viewModelGenderGetValue$viewModelGenderIntGetValue) == (1);
            }
            if ((dirtyFlags & 0x18010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showFnameError
                        viewModelShowFnameError = viewModel.getShowFnameError();
                    }
                    updateLiveDataRegistration(4, viewModelShowFnameError);


                    if (viewModelShowFnameError != null) {
                        // read viewModel.showFnameError.getValue()
                        viewModelShowFnameErrorGetValue = viewModelShowFnameError.getValue();
                    }
            }
            // Mask 0x18080 is bit 7 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x18080L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fname
                        viewModelFname = viewModel.getFname();
                    }
                    updateLiveDataRegistration(7, viewModelFname);


                    if (viewModelFname != null) {
                        // read viewModel.fname.value
                        viewModelFnameValue = viewModelFname.getValue();
                    }
            }
            // Mask 0x18200 is bit 9 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x18200L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(9, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.value
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Mask 0x18400 is bit 10 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x18400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isSaveButtonEnabled
                        viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                    }
                    updateLiveDataRegistration(10, viewModelIsSaveButtonEnabled);


                    if (viewModelIsSaveButtonEnabled != null) {
                        // read viewModel.isSaveButtonEnabled.getValue()
                        viewModelIsSaveButtonEnabledGetValue = viewModelIsSaveButtonEnabled.getValue();
                    }
            }
            // Mask 0x18800 is bit 11 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x18800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(11, viewModelEventNotification);


                    if (viewModelEventNotification != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                    }
            }
            // Mask 0x19000 is bit 12 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x19000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showEmailError
                        viewModelShowEmailError = viewModel.getShowEmailError();
                    }
                    updateLiveDataRegistration(12, viewModelShowEmailError);


                    if (viewModelShowEmailError != null) {
                        // read viewModel.showEmailError.getValue()
                        viewModelShowEmailErrorGetValue = viewModelShowEmailError.getValue();
                    }
            }
            // 0x1c000 is bit 14 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x1c000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(14, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        // Writes come only after all reads and are guarded by the same masks, so a view is touched
        // only when its source may have changed. The notification value may be null.
        if ((dirtyFlags & 0x18800L) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        // Runs only on a full refresh: sets the fixed labels, hints, enabled state and background
        // color of the inputs and the save button text, and attaches the inverse listeners.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.inputLayoutProfileEditEmail.setLabel(getRoot().getResources().getString(ru.melnonor.preferences.R.string.input_layout_profile_edit_email_label));
            this.inputLayoutProfileEditEmail.setHint(getRoot().getResources().getString(ru.melnonor.preferences.R.string.input_layout_profile_edit_email_hint));
            this.inputLayoutProfileEditEmail.setIsEnabled(true);
            this.inputLayoutProfileEditEmail.setInputFieldBackgroundColor(getColorFromResource(getRoot(), ru.melnonor.preferences.R.color.colorContent2));
            // Detaches the listener recorded in mOldEmailTextListener, null on the first pass, and
            // attaches the current one; the record is updated only at the end of this method.
            setBindingInverseListener(this.inputLayoutProfileEditEmail, mOldEmailTextListener, inputLayoutProfileEditEmailtext);
            this.inputLayoutProfileEditFname.setLabel(getRoot().getResources().getString(ru.melnonor.preferences.R.string.input_layout_profile_edit_fname_label));
            this.inputLayoutProfileEditFname.setHint(getRoot().getResources().getString(ru.melnonor.preferences.R.string.input_layout_profile_edit_fname_hint));
            this.inputLayoutProfileEditFname.setIsEnabled(true);
            this.inputLayoutProfileEditFname.setInputFieldBackgroundColor(getColorFromResource(getRoot(), ru.melnonor.preferences.R.color.colorContent2));
            setBindingInverseListener(this.inputLayoutProfileEditFname, mOldFnameTextListener, inputLayoutProfileEditFnametext);
            this.inputLayoutProfileEditLname.setLabel(getRoot().getResources().getString(ru.melnonor.preferences.R.string.input_layout_profile_edit_lname_label));
            this.inputLayoutProfileEditLname.setHint(getRoot().getResources().getString(ru.melnonor.preferences.R.string.input_layout_profile_edit_lname_hint));
            this.inputLayoutProfileEditLname.setIsEnabled(true);
            this.inputLayoutProfileEditLname.setInputFieldBackgroundColor(getColorFromResource(getRoot(), ru.melnonor.preferences.R.color.colorContent2));
            setBindingInverseListener(this.inputLayoutProfileEditLname, mOldLnameTextListener, inputLayoutProfileEditLnametext);
            this.layoutProfileEditSave.setText(getRoot().getResources().getString(ru.melnonor.preferences.R.string.layout_profile_edit_save));
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Gets a Boolean that is null when the view model or its LiveData is null.
            this.inputLayoutProfileEditEmail.setShowError(viewModelShowEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Writing text into the include can fire its text change and so the inverse listener,
            // which sets the same value on viewModel.email.
            this.inputLayoutProfileEditEmail.setText(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.inputLayoutProfileEditFname.setShowError(viewModelShowFnameErrorGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.inputLayoutProfileEditFname.setText(viewModelFnameValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.inputLayoutProfileEditLname.setShowError(viewModelShowLnameErrorGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.inputLayoutProfileEditLname.setText(viewModelLname);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // May pass null when isSaveButtonEnabled is missing or has no value yet.
            this.layoutProfileEditSave.setIsEnabled(viewModelIsSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // May pass null when isLoading is missing or has no value yet.
            this.layoutProfileEditSave.setIsLoading(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged gender causes no check-change callback.
            CompoundButtonBindingAdapter.setChecked(this.rbProfileEditFemale, viewModelGenderIntGetValue2);
            CompoundButtonBindingAdapter.setChecked(this.rbProfileEditMale, viewModelGenderIntGetValue1);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Recorded after the attach calls above, so the next full refresh detaches exactly
            // these listeners.
            this.mOldEmailTextListener = inputLayoutProfileEditEmailtext;
            this.mOldFnameTextListener = inputLayoutProfileEditFnametext;
            this.mOldLnameTextListener = inputLayoutProfileEditLnametext;
        }
        // Includes run their pending bindings last, so the labels, text and flags set above show
        // in the same pass.
        executeBindingsOn(inputLayoutProfileEditFname);
        executeBindingsOn(inputLayoutProfileEditLname);
        executeBindingsOn(inputLayoutProfileEditEmail);
        executeBindingsOn(layoutProfileEditSave);
        executeBindingsOn(eventNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lname
        flag 1 (0x2L): inputLayoutProfileEditFname
        flag 2 (0x4L): viewModel.showLnameError
        flag 3 (0x8L): viewModel.gender
        flag 4 (0x10L): viewModel.showFnameError
        flag 5 (0x20L): inputLayoutProfileEditEmail
        flag 6 (0x40L): inputLayoutProfileEditLname
        flag 7 (0x80L): viewModel.fname
        flag 8 (0x100L): eventNotification
        flag 9 (0x200L): viewModel.email
        flag 10 (0x400L): viewModel.isSaveButtonEnabled
        flag 11 (0x800L): viewModel.eventNotification
        flag 12 (0x1000L): viewModel.showEmailError
        flag 13 (0x2000L): layoutProfileEditSave
        flag 14 (0x4000L): viewModel.isLoading
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
