/*
 * Concrete binding that keeps the phone-input views and the view model in two-way sync.
 * Construction maps the inflated view tree into an eight-slot array and takes the typed views from
 * it. Changes to the two nested bindings and the five LiveData values, plus setViewModel, each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears that mask,
 * re-reads only the LiveData whose bits are set, re-registers their observers and pushes the
 * values into the views and nested bindings. Three InverseBindingListeners carry checkbox states
 * and typed text back into the view model's MutableLiveData.
 */
package ru.melnonor.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.event.EventNotification;
import ru.melnonor.onboarding.BR;
import ru.melnonor.onboarding.ui.phone.PhoneInputViewModel;

public class FragmentPhoneInputBindingImpl extends FragmentPhoneInputBinding {

    /**
     * Says which view-array slots come from included layouts, so that mapBindings builds nested
     * bindings for them instead of returning plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the view
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, matching the count passed to mapBindings: 0 and 1 are the
        // ConstraintLayouts, 2 to 4 the text field and checkboxes, 5 and 6 the included bindings,
        // and 7 the TextInputLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layout in slot 0 includes event_notification, whose binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {6},
            new int[] {R.layout.event_notification});
        // The layout in slot 1 includes button_big_with_progress, whose binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"button_big_with_progress"},
            new int[] {5},
            new int[] {R.layout.button_big_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.melnonor.onboarding.R.id.til_phone_input, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Kept only so that their tags can be cleared after mapping; no value is ever bound to either
     * layout.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers

    private InverseBindingListener cbPhoneInputCommunicationandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the communication checkbox. The new state is written only if
        // both the view model and its LiveData exist; otherwise the toggle is dropped and the next
        // rebind overwrites it.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommunicationAgreement().getValue()
            boolean viewModelCommunicationAgreementGetValue = cbPhoneInputCommunication.isChecked();
            // viewModel
            PhoneInputViewModel viewModel = mViewModel;
            // viewModel.getCommunicationAgreement()
            
            MutableLiveData<Boolean> viewModelCommunicationAgreementGetValueJavaLangBooleanViewModel12 = null;
            // viewModel != null
            boolean viewModelNull1 = false;
            // viewModel.getCommunicationAgreement() != null
            boolean viewModelCommunicationAgreementJavaLangBooleanNull3 = false;



            viewModelNull1 = (viewModel) != (null);
            if (viewModelNull1) {


                viewModelCommunicationAgreementGetValueJavaLangBooleanViewModel12 = viewModel.getCommunicationAgreement();

                viewModelCommunicationAgreementJavaLangBooleanNull3 = (viewModelCommunicationAgreementGetValueJavaLangBooleanViewModel12) != (null);
                if (viewModelCommunicationAgreementJavaLangBooleanNull3) {



                    // The cast widens the primitive to Boolean for MutableLiveData.setValue, which
                    // must run on the main thread; the checkbox callback already runs there.
                    viewModelCommunicationAgreementGetValueJavaLangBooleanViewModel12.setValue(((boolean) (viewModelCommunicationAgreementGetValue)));
                }
            }
        }
    };
    /**
     * Same write-back as the communication listener, but for the privacy checkbox into
     * getPrivacyAgreement().
     */
    private InverseBindingListener cbPhoneInputPrivacyAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPrivacyAgreement().getValue()
            boolean viewModelPrivacyAgreementGetValue = cbPhoneInputPrivacyAgreement.isChecked();
            // viewModel
            PhoneInputViewModel viewModel = mViewModel;
            // viewModel.getPrivacyAgreement()
            
            MutableLiveData<Boolean> viewModelPrivacyAgreementGetValueJavaLangBooleanViewModel12 = null;
            // viewModel != null
            boolean viewModelNull1 = false;
            // viewModel.getPrivacyAgreement() != null
            boolean viewModelPrivacyAgreementJavaLangBooleanNull3 = false;



            viewModelNull1 = (viewModel) != (null);
            if (viewModelNull1) {


                viewModelPrivacyAgreementGetValueJavaLangBooleanViewModel12 = viewModel.getPrivacyAgreement();

                viewModelPrivacyAgreementJavaLangBooleanNull3 = (viewModelPrivacyAgreementGetValueJavaLangBooleanViewModel12) != (null);
                if (viewModelPrivacyAgreementJavaLangBooleanNull3) {



                    viewModelPrivacyAgreementGetValueJavaLangBooleanViewModel12.setValue(((boolean) (viewModelPrivacyAgreementGetValue)));
                }
            }
        }
    };
    /**
     * Write-back for the phone field: getTextString turns the field's current text into a String,
     * which is then stored in getPhoneNumber() under the same null checks as the checkbox
     * listeners.
     */
    private InverseBindingListener tietPhoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber().getValue()
            String viewModelPhoneNumberGetValue = TextViewBindingAdapter.getTextString(tietPhoneInput);
            // viewModel
            PhoneInputViewModel viewModel = mViewModel;
            // viewModel.getPhoneNumber()
            
            MutableLiveData<String> viewModelPhoneNumberGetValueJavaLangStringViewModel12 = null;
            // viewModel != null
            boolean viewModelNull1 = false;
            // viewModel.getPhoneNumber() != null
            boolean viewModelPhoneNumberJavaLangStringNull3 = false;



            viewModelNull1 = (viewModel) != (null);
            if (viewModelNull1) {


                viewModelPhoneNumberGetValueJavaLangStringViewModel12 = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangStringNull3 = (viewModelPhoneNumberGetValueJavaLangStringViewModel12) != (null);
                if (viewModelPhoneNumberJavaLangStringNull3) {



                    viewModelPhoneNumberGetValueJavaLangStringViewModel12.setValue(((String) (viewModelPhoneNumberGetValue)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentPhoneInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable slot count; the casts follow the slot layout described at sIncludes.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[6]
            , (ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The views were found through their tags during mapping; clearing the tags afterwards
        // leaves them free for other uses.
        this.cbPhoneInputCommunication.setTag(null);
        this.cbPhoneInputPrivacyAgreement.setTag(null);
        // Ties the nested bindings to this one so that their lifecycle and rebinds follow it.
        setContainedBinding(this.eventNotification);
        setContainedBinding(this.layoutPhoneInputReceiveCodeButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tietPhoneInput.setTag(null);
        // Marks the root so that the root view maps back to this binding.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing from the view
        // model until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough, because every test mask in executeBindings
                // includes that bit.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches the included layouts as
        // well.
        layoutPhoneInputReceiveCodeButton.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in executeBindings, so the check never sees a half-finished
        // snapshot-and-clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included layout counts as pending for this binding too.
        if (layoutPhoneInputReceiveCodeButton.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // was not used.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PhoneInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhoneInputViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so a rebind that sees bit 0x80 always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of all five LiveData masks, so a new view model makes every LiveData be
            // fetched again and its observer moved to the new object.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of the @Bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner, so LiveData they observe follows the same lifecycle
        // as this binding.
        layoutPhoneInputReceiveCodeButton.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the slot of a nested
        // binding; ids outside 0 to 6 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoneInputReceiveCodeButton((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCommunicationAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrivacyAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 5 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoneInputReceiveCodeButton(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutPhoneInputReceiveCodeButton, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunicationAgreement(MutableLiveData<Boolean> ViewModelCommunicationAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyAgreement(MutableLiveData<Boolean> ViewModelPrivacyAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(LiveData<EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // isLoading is read-only LiveData; bit 0x40 drives only the button's loading state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets a
        // fresh bit and is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue2 = null;
        java.lang.String viewModelPhoneNumberInt0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        ru.melnonor.onboarding.ui.phone.PhoneInputViewModel viewModel = mViewModel;
        boolean viewModelCommunicationAgreementInt0 = false;
        java.lang.Boolean viewModelCommunicationAgreementGetValueJavaLangBooleanViewModel12 = null;
        boolean viewModelPrivacyAgreementInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommunicationAgreement = null;
        java.lang.Boolean viewModelPrivacyAgreementGetValueJavaLangBooleanViewModel12 = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrivacyAgreement = null;

        // 0x182 is 0x100, 0x80 and 0x2: a full rebind, a new view model or a
        // communication-agreement change. For example, a change in getPhoneNumber() alone sets
        // only 0x4, so this block is skipped.
        if ((dirtyFlags & 0x182) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCommunicationAgreement()
                    viewModelCommunicationAgreement = viewModel.getCommunicationAgreement();
                }
            // Moves the slot-1 observer to the current LiveData; passing null removes the old
            // observer when no view model is set.
            updateLiveDataRegistration(1, viewModelCommunicationAgreement);


                if (viewModelCommunicationAgreement != null) {
                    // read viewModel.getCommunicationAgreement().getValue()
                    viewModelCommunicationAgreementGetValueJavaLangBooleanViewModel12 = viewModelCommunicationAgreement.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCommunicationAgreement().getValue())
                viewModelCommunicationAgreementInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommunicationAgreementGetValueJavaLangBooleanViewModel12);
        }
        // 0x188 adds bit 0x8, the privacy LiveData in slot 3; safeUnbox turns a null value into
        // false, so the box shows unchecked.
        if ((dirtyFlags & 0x188) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrivacyAgreement()
                    viewModelPrivacyAgreement = viewModel.getPrivacyAgreement();
                }
            updateLiveDataRegistration(3, viewModelPrivacyAgreement);


                if (viewModelPrivacyAgreement != null) {
                    // read viewModel.getPrivacyAgreement().getValue()
                    viewModelPrivacyAgreementGetValueJavaLangBooleanViewModel12 = viewModelPrivacyAgreement.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrivacyAgreement().getValue())
                viewModelPrivacyAgreementInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyAgreementGetValueJavaLangBooleanViewModel12);
        }
        // 0x1a0 covers the event-notification LiveData in slot 5; its value, which may be null, is
        // passed on without unboxing.
        if ((dirtyFlags & 0x1a0) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEventNotification()
                    viewModelEventNotification = viewModel.getEventNotification();
                }
            updateLiveDataRegistration(5, viewModelEventNotification);


                if (viewModelEventNotification != null) {
                    // read viewModel.getEventNotification().getValue()
                    viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                }
        }
        // 0x184 covers the phone-number LiveData in slot 2; a null value is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x184) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhoneNumber()
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            updateLiveDataRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.getPhoneNumber().getValue()
                    viewModelPhoneNumberInt0 = viewModelPhoneNumber.getValue();
                }
        }
        // 0x1c0 covers isLoading in slot 6; the Boolean is kept boxed, so null reaches the button
        // binding as is.
        if ((dirtyFlags & 0x1c0) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateLiveDataRegistration(6, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue2 = viewModelIsLoading.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x182) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPhoneInputCommunication, viewModelCommunicationAgreementInt0);
        }
        // Listeners and the button label do not depend on the view model, so they are installed
        // only on a full rebind rather than on every change.
        if ((dirtyFlags & 0x100) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPhoneInputCommunication, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPhoneInputCommunicationandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPhoneInputPrivacyAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPhoneInputPrivacyAgreementandroidCheckedAttrChanged);
            // The label is a string resource of this module, read through the root view's
            // resources.
            layoutPhoneInputReceiveCodeButton.setText(getRoot().getResources().getString(ru.melnonor.onboarding.R.string.get_code));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietPhoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPhoneInputPrivacyAgreement, viewModelPrivacyAgreementInt0);
        }
        if ((dirtyFlags & 0x1a0) != 0) {

            // Hands the notification to the included layout's binding, which shows it on its own
            // next pass.
            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x1c0) != 0) {

            // The loading flag goes to the button's binding, not to a view of this layout.
            this.layoutPhoneInputReceiveCodeButton.setIsLoading(viewModelIsLoadingGetValue2);
        }
        if ((dirtyFlags & 0x184) != 0) {

            // Runs after the values are read, so the text shown always comes from the snapshot
            // taken at the start of this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietPhoneInput, viewModelPhoneNumberInt0);
        }
        // Nested bindings run last, so they apply the label, loading state and notification set
        // just above in this same pass.
        executeBindingsOn(layoutPhoneInputReceiveCodeButton);
        executeBindingsOn(eventNotification);
    }
}
