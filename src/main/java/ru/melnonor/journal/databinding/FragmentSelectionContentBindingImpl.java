/*
 * Connects a SelectionContentViewModel to the selection content layout and its included
 * notification layout, using a bit mask of pending changes. Setters and change callbacks set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the mask in one step,
 * reads viewModel.getEventNotification() and pushes its current value into the included binding.
 * That LiveData is registered as local field 1, so each new value comes back through
 * onFieldChange, sets bit 0x2 and triggers another pass.
 */
package ru.melnonor.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.journal.BR;

public class FragmentSelectionContentBindingImpl extends FragmentSelectionContentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has four bound views; view 0, the root, includes event_notification, whose
        // binding fills slot 1 of the bindings array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {1},
            new int[] {ru.melnonor.coreuic.R.layout.event_notification});
        // The refresh layout and the list are found by id and take slots 2 and 3, which the
        // constructor below casts back to their types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.melnonor.journal.R.id.swipe_refresh_selection_content, 2);
        sViewsWithIds.put(ru.melnonor.journal.R.id.rv_selection_content, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of four entries, one for each
        // slot described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: field 0 for the included notification binding and field 1
        // for the view model's notification LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Registers the included binding as a child, so its changes and rebinds are routed through
        // this binding.
        setContainedBinding(this.eventNotification);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root view while mapping, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-refresh bit 0x8, which falls inside the 0xe
                // mask in executeBindings, so the next pass rereads the view model.
                mDirtyFlags = 0x8L;
        }
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because its views are refreshed
        // only from this binding's executeBindings.
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, leaving that id for the
        // caller to handle.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.journal.ui.selections.SelectionContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnonor.journal.ui.selections.SelectionContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed, so the next pass reads a new notification
            // LiveData from it and registers that one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner; without an owner, LiveData values are not
        // observed and the notification does not update by itself.
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change to a known local field marked this binding dirty;
        // unknown field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.journal.ui.selections.SelectionContentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. A change only in the included binding sets 0x1, so 0x1
        // & 0xe is 0 and only executeBindingsOn runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.eventNotification
                    viewModelEventNotification = viewModel.getEventNotification();
                }
                // Registering null when there is no view model or no LiveData drops any earlier
                // observation, so a LiveData from a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelEventNotification);


                if (viewModelEventNotification != null) {
                    // read viewModel.eventNotification.getValue()
                    viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        // Runs the included layout's own pending bindings in the same pass, after the new
        // notification value has been handed to it.
        executeBindingsOn(eventNotification);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventNotification
        flag 1 (0x2L): viewModel.eventNotification
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
