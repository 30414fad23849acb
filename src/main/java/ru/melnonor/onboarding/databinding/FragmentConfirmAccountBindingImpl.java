/*
 * Implements the confirm-account binding by tracking changed inputs in a bit mask and pushing only
 * the affected values into the views. setViewModel and the LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the mask under the lock, reads the
 * view model's hint and event-notification LiveData, and re-registers observers on them. It then
 * writes the hint text and the notification into the included binding. The included
 * event-notification binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this one.
 */
package ru.melnonor.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.onboarding.BR;
import ru.melnonor.onboarding.R;

public class FragmentConfirmAccountBindingImpl extends FragmentConfirmAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root layout, 1 the hint text view, 2 the included
        // event_notification layout, and 3 to 5 the views found by id below. The root in slot 0
        // hosts the include stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {2},
            new int[] {ru.melnonor.coreuic.R.layout.event_notification});
        // Views listed here are located by resource id and stored at the given slot. The hint text
        // view in slot 1 is not listed; it is located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_confirm_account, 3);
        sViewsWithIds.put(R.id.bt_confirm_account_its_me, 4);
        sViewsWithIds.put(R.id.bt_confirm_account_not_me, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfirmAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks. The count of 6 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Links the included binding to this one as its container before any rebind is scheduled.
        setContainedBinding(this.eventNotification);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapping used to locate these views.
        this.mboundView0.setTag(null);
        this.tvConfirmAccountHint.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind with only the full-refresh bit set, so the first
        // executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it. The 0x10 bit alone satisfies every mask
        // tested in executeBindings (0x1d, 0x19, 0x1c), so any older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        eventNotification.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local dirty bit is set or while the included binding has its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any variable id other than BR.viewModel returns false and changes nothing, so callers can
     * tell whether this layout declares the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 instead of reading the LiveData here. The next executeBindings re-reads both
     * the hint and the notification from the new model, and observers of this binding learn
     * through notifyPropertyChanged that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration or for the contained binding: 0
     * is hint, 1 the included binding, 2 the event notification. Unknown ids return false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
     * leaves the mask unchanged and returns false. The two handlers below follow the same rule for
     * bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so changes that arrive while the bind runs
        // set fresh bits for the next pass. Example: a new hint value sets only 0x1. 0x1 & 0x1d is
        // nonzero, so the block runs; 0x1 & 0x19 reads and writes the hint; 0x1 & 0x1c is zero, so
        // the notification is not touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountViewModel viewModel = mViewModel;
        // 0x1d covers hint, event notification, view model and full refresh. Bit 0x2 by itself
        // (the included binding reporting a change) is excluded because it changes no value read
        // here.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel != null ? viewModel.eventNotification : null
            androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
            // read viewModel.eventNotification.getValue()
            ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
            // read viewModel != null ? viewModel.hint : null
            androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
            // read viewModel.hint.getValue()
            java.lang.String viewModelHintGetValue = null;

            if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }

                // Moves observer slot 0 to the current hint LiveData. With a null view model, null
                // is passed, which drops any earlier observation, and the text view later receives
                // null.
                updateLiveDataRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.eventNotification
                    viewModelEventNotification = viewModel.getEventNotification();
                }

                // Same re-registration for slot 2. When the view model or its LiveData is null,
                // viewModelEventNotificationGetValue stays null and null is handed to the included
                // binding.
                updateLiveDataRegistration(2, viewModelEventNotification);


                if (viewModelEventNotification != null) {
                    // read viewModel.eventNotification.getValue()
                    viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                }
            }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmAccountHint, viewModelHintGetValue);
        }
        }
        // Sits outside every mask check, so the included binding flushes its own pending changes
        // on each pass.
        executeBindingsOn(eventNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): eventNotification
        flag 2 (0x4L): viewModel.eventNotification
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
