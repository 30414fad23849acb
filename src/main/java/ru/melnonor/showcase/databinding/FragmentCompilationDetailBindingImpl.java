/*
 * Setters and LiveData changes set bits in mDirtyFlags and ask for a rebind; executeBindings then
 * copies and clears the bits under the lock, and for each dirty group reads the view model's
 * LiveData, re-registers it in its observed slot (0, 2 or 3), unboxes the value and applies it.
 * The error and notification layouts are included bindings: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to them as well. A new view model or a
 * full rebind touches all three groups, while a single LiveData change touches only its own.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;

/**
 * Binds fragment_compilation_detail to CompilationDetailViewModel: the loader while loading, the
 * error view when the compilation could not be had, and the event notification.
 */
public class FragmentCompilationDetailBindingImpl extends FragmentCompilationDetailBinding {

    /**
     * Shared by every instance; filled once in the static block and passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find the list by its id; views with binding expressions are found by their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root SwipeRefreshLayout, 1 inner ConstraintLayout holding the two includes
        // in slots 2 and 3, 4 the list, 5 the loader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Each include name is paired by position with a slot and a layout resource, so the three
        // arrays must stay in the same order.
        sIncludes.setIncludes(1,
            new String[] {"layout_error", "event_notification"},
            new int[] {2, 3},
            new int[] {ru.melnonor.coreuic.R.layout.layout_error, ru.melnonor.coreuic.R.layout.event_notification});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_compilation_detail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The error layout's binding; only its root's visibility is set here.
     */
    @Nullable
    private final ru.melnonor.coreuic.databinding.LayoutErrorBinding mboundView11;
    /**
     * The loader, visible while isLoading holds true.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView5;

    /**
     * mapBindings walks the root once and fills a six-entry array, which the private constructor
     * then casts slot by slot.
     */
    public FragmentCompilationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 and 3 hold the included bindings rather than views; the super call receives the
     * notification binding, the list and the root layout.
     */
    private FragmentCompilationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Contained bindings follow this binding's lifecycle and rebinds; onFieldChange handles
        // changes from the notification binding in case 1.
        setContainedBinding(this.eventNotification);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // mapBindings has already read the binding tag, so it is cleared from the view.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.melnonor.coreuic.databinding.LayoutErrorBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root so that a later lookup from the same root view finds it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; each of the three masks in executeBindings includes
                // it, so every branch runs. It is assigned, not or-ed, and both includes are
                // invalidated too.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.showcase.compilation.CompilationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.showcase.compilation.CompilationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three masks, so a new view model makes executeBindings read and
            // re-register all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings are observed only while a lifecycle owner is set,
        // so both includes are given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0, 2 and 3 are the view model's LiveData,
        // 1 the notification binding. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change reports BR._all; any other field id leaves the flags as they are and
        // returns false.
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
                    // 0x2 is in no mask of executeBindings, so a change inside the notification
                    // binding sets this bit and redraws nothing here, although hasPendingBindings
                    // reports it until the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        ru.melnonor.showcase.compilation.CompilationDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelShowErrorGetValue = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        // Defaults of false, so a null view model or value hides the loader and the error view.
        boolean viewModelIsLoadingGetValueSafeUnbox = false;
        boolean viewModelShowErrorGetValueSafeUnbox = false;

        // 0x31: viewModel.isLoading, the view model or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            // With no view model the LiveData stays null, slot 0 is emptied, and the loader is
            // hidden.
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering in slot 0 replaces any earlier LiveData there, so swapping view models
            // stops observing the old one.
            updateLiveDataRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
            // safeUnbox turns a null value, such as a LiveData not yet set, into false.
            viewModelIsLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // 0x34: viewModel.showError, the view model or a full rebind.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.showError
                viewModelShowError = viewModel.getShowError();
            }
            updateLiveDataRegistration(2, viewModelShowError);
            if (viewModelShowError != null) {
                viewModelShowErrorGetValue = viewModelShowError.getValue();
            }
            // A null showError (no request failed yet) hides the error view.
            viewModelShowErrorGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGetValue);
        }
        // 0x38: viewModel.eventNotification, the view model or a full rebind.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.eventNotification
                viewModelEventNotification = viewModel.getEventNotification();
            }
            // Slot 3 is observed, and the value is passed to the include even when it is null.
            updateLiveDataRegistration(3, viewModelEventNotification);
            if (viewModelEventNotification != null) {
                viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
            }
        }

        // Example: a new EventNotification value sets 0x8, which only the 0x38 mask matches, so
        // only this setter runs and the loader and error view keep their state.
        if ((dirtyFlags & 0x38L) != 0) {
            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The visibility of the included error layout's root follows showError.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView11.getRoot(), viewModelShowErrorGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The loader's visibility follows isLoading.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView5, viewModelIsLoadingGetValueSafeUnbox);
        }
        // Included bindings run their own pending bindings on every pass, after the values above
        // have been pushed into them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(eventNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): eventNotification
        flag 2 (0x4L): viewModel.showError
        flag 3 (0x8L): viewModel.eventNotification
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
