/*
 * Implements the credentials binding with two-way text binding. View-model LiveData flows into the
 * login and password fields, and edits in those fields flow back through InverseBindingListener
 * objects into the view model's MutableLiveData. setViewModel, observed LiveData and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes the mask, re-reads only the
 * affected LiveData, re-registers observers, and pushes values into the edit texts, the
 * notification include and the button include. Both included bindings are invalidated, queried for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package ru.melnonor.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.onboarding.BR;
import ru.melnonor.onboarding.R;

public class FragmentCredentialsBindingImpl extends FragmentCredentialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 and 1 are the outer and inner ConstraintLayout, 2 and 3 the
        // login and password edit texts, 4 the button include, 5 the notification include, and 6
        // to 8 the views found by id. The root hosts the notification include, and the inner
        // layout in slot 1 hosts the button include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {5},
            new int[] {ru.melnonor.coreuic.R.layout.event_notification});
        sIncludes.setIncludes(1, 
            new String[] {"button_big_with_progress"},
            new int[] {4},
            new int[] {ru.melnonor.coreuic.R.layout.button_big_with_progress});
        // The input layouts and the hint text view take part in no expression and are located by
        // id. The edit texts in slots 2 and 3 are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_credentials_login, 6);
        sViewsWithIds.put(R.id.til_credentials_password, 7);
        sViewsWithIds.put(R.id.tv_credentials_hint, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tietCredentialsLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login.getValue()
            //         is viewModel.login.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietCredentialsLogin);
            // localize variables for thread safety
            // viewModel.login
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.melnonor.onboarding.ui.credentials.CredentialsViewModel viewModel = mViewModel;



            // mViewModel is copied into a local first, so the null check and the later calls act
            // on the same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLogin = viewModel.getLogin();

                if (viewModelLogin != null) {
                    // Setting the value fires the login observer (bit 0x4), so the next
                    // executeBindings writes the same text back into the field.
                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // which ends the round trip.
                    viewModelLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the login listener for the password field and viewModel.password, with the same null
     * guards.
     */
    private androidx.databinding.InverseBindingListener tietCredentialsPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietCredentialsPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            ru.melnonor.onboarding.ui.credentials.CredentialsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must equal the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed slots, matching the six cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[5]
            , (ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Both includes are linked as contained bindings before invalidateAll schedules the first
        // bind.
        setContainedBinding(this.eventNotification);
        setContainedBinding(this.layoutCredentialsGoButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the mapping tags on the views that were located by tag. setRootTag then stores
        // this binding on the root view.
        this.tietCredentialsLogin.setTag(null);
        this.tietCredentialsPassword.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that installs the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the mask to 0x80 alone, the full-refresh bit included in every mask
        // executeBindings tests. Both included bindings are invalidated so they refresh in the
        // same pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutCredentialsGoButton.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or if either included binding has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCredentialsGoButton.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Other ids return false and have no effect.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.onboarding.ui.credentials.CredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.onboarding.ui.credentials.CredentialsViewModel ViewModel) {
        // Sets bit 0x40, which is part of each value mask (0xc2, 0xc4, 0xd0, 0xe0). A new model
        // therefore re-reads all four LiveData, but it does not reinstall the watchers or the
        // button label, which need 0x80.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the owner so their LiveData observers share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCredentialsGoButton.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids: 0 notification include, 1 event-notification LiveData, 2 login, 3 button
        // include, 4 isLoading, 5 password. Each handler below sets the bit of its slot's index
        // only for a whole-object change (BR._all) and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 2 :
                return onChangeViewModelLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutCredentialsGoButton((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCredentialsGoButton(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutCredentialsGoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading is observed one way only. No inverse listener exists for it, and its value goes
     * solely to the button's loading state.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the mask under the lock, then evaluates each value only if a bit that
        // feeds it is set. Example: typing in the password field sets 0x20. 0x20 & 0xf6 enters the
        // block, and of the inner masks only 0xe0 matches, so the password LiveData is re-read and
        // written back while login, loading and notification are left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.onboarding.ui.credentials.CredentialsViewModel viewModel = mViewModel;
        // 0xf6 is every bit except 0x1 and 0x8, the two included bindings. Their reported changes
        // request a rebind but need no value read here.
        if ((dirtyFlags & 0xf6L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel != null ? viewModel.eventNotification : null
            androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
            // read viewModel.isLoading.getValue()
            java.lang.Boolean viewModelIsLoadingGetValue = null;
            // read viewModel.login != null ? viewModel.login.getValue() : null
            java.lang.String viewModelLoginGetValue = null;
            // read viewModel.eventNotification.getValue()
            ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
            // read viewModel.password != null ? viewModel.password.getValue() : null
            java.lang.String viewModelPasswordGetValue = null;
            // read viewModel != null ? viewModel.login : null
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogin = null;
            // read viewModel != null ? viewModel.isLoading : null
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
            // read viewModel != null ? viewModel.password : null
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            if ((dirtyFlags & 0xc2L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.eventNotification
                    viewModelEventNotification = viewModel.getEventNotification();
                }

                // Moves observer slot 1 to the current LiveData. Passing null when there is no
                // view model drops the earlier observer, and null is then handed to the
                // notification include.
                updateLiveDataRegistration(1, viewModelEventNotification);


                if (viewModelEventNotification != null) {
                    // read viewModel.eventNotification.getValue()
                    viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.login
                    viewModelLogin = viewModel.getLogin();
                }

                updateLiveDataRegistration(2, viewModelLogin);


                if (viewModelLogin != null) {
                    // read viewModel.login.getValue()
                    viewModelLoginGetValue = viewModelLogin.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }

                // A null isLoading value, whether from no view model, no LiveData or no value yet,
                // is passed on to the button unchanged.
                updateLiveDataRegistration(4, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }

                updateLiveDataRegistration(5, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.layoutCredentialsGoButton.setIsLoading(viewModelIsLoadingGetValue);
        }
        // Only a full refresh (0x80) sets the button label from the go_on_button string and
        // installs the text watchers. They are set up again after each invalidateAll, not on each
        // value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutCredentialsGoButton.setText(getRoot().getResources().getString(R.string.go_on_button));
            // Only the after-change inverse listener is supplied; the before, on and after
            // callback slots are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietCredentialsLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietCredentialsLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietCredentialsPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietCredentialsPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null value is passed through when there is no view model, LiveData or value. The
            // adapter skips the write when the field already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietCredentialsLogin, viewModelLoginGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietCredentialsPassword, viewModelPasswordGetValue);
        }
        }
        // These run outside every mask check, so both included bindings flush their own pending
        // work on each pass.
        executeBindingsOn(layoutCredentialsGoButton);
        executeBindingsOn(eventNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventNotification
        flag 1 (0x2L): viewModel.eventNotification
        flag 2 (0x4L): viewModel.login
        flag 3 (0x8L): layoutCredentialsGoButton
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
