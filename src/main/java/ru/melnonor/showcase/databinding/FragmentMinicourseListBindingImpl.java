/*
 * Binds the mini-course list screen to a MiniCourseListViewModel. It observes the model's loading,
 * showError, miniCourseList and eventNotification LiveData and turns them into the visibility of
 * an included placeholder and error layout, and into the value shown by an included event
 * notification binding. Each observed change or setter sets a bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and recomputes
 * only the expressions whose mask overlaps them. Bits 0–4 match the local field ids shared by
 * onFieldChange and updateLiveDataRegistration, bit 5 marks a new view model, and bit 6 forces
 * every block.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;

/**
 * Concrete binding whose root is the SwipeRefreshLayout in slot 0; the three included layouts sit
 * inside the ConstraintLayout held in slot 1.
 */
public class FragmentMinicourseListBindingImpl extends FragmentMinicourseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the ConstraintLayout, 2–4 the placeholder, error and event
        // notification bindings, and 5 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the parent holding the includes; the name, slot and resource arrays are
        // parallel, so index i of each describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"minicourse_list_placeholder", "layout_error", "event_notification"},
            new int[] {2, 3, 4},
            new int[] {R.layout.minicourse_list_placeholder, ru.melnonor.coreuic.R.layout.layout_error, ru.melnonor.coreuic.R.layout.event_notification});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no expression; it is looked up only so it can be handed
        // to the base class from slot 5.
        sViewsWithIds.put(R.id.rv_minicourse_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * These two included bindings are kept here because they are not passed to the base class;
     * their roots are shown or hidden in executeBindings.
     */
    @Nullable
    private final ru.melnonor.showcase.databinding.MinicourseListPlaceholderBinding mboundView11;
    @Nullable
    private final ru.melnonor.coreuic.databinding.LayoutErrorBinding mboundView12;

    public FragmentMinicourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array from the two static tables; the
        // private constructor then unpacks that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMinicourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, ids 0 to 4, which onFieldChange and the
        // registration calls share; the casts follow the slot layout from the static block.
        super(bindingComponent, root, 5
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.eventNotification);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tag served only as a marker for mapBindings and is cleared once the view is held in
        // a field.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.melnonor.showcase.databinding.MinicourseListPlaceholderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.melnonor.coreuic.databinding.LayoutErrorBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings applies all values.
        invalidateAll();
    }

    /**
     * Sets bit 6, which every mask in executeBindings contains, so all expressions are recomputed;
     * the included bindings are invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 6 alone already enters every block in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of its three included bindings still has changes to apply; the
     * own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than viewModel, so a caller can tell the variable is not part
     * of this layout; a value of another type for that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.showcase.minicourse.MiniCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.showcase.minicourse.MiniCourseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // All read masks include bit 5, so a new model makes executeBindings re-read and
            // re-register every LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included bindings so their LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the index given to updateLiveDataRegistration (0, 1, 3, 4), or 2 for the
        // event notification binding; returning true means a bit was set and a rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 4 :
                return onChangeViewModelMiniCourseList((androidx.lifecycle.LiveData<java.util.List<ru.melnonor.shared.model.compilation.CompilationElement.Article>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, meaning the whole value changed; any other field id
     * sets nothing and returns false, as in the four handlers below.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which none of the masks in executeBindings tests, so the rebind it starts
     * only reaches the executeBindingsOn calls at the end.
     */
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMiniCourseList(androidx.lifecycle.LiveData<java.util.List<ru.melnonor.shared.model.compilation.CompilationElement.Article>> ViewModelMiniCourseList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.melnonor.shared.model.compilation.CompilationElement.Article> viewModelMiniCourseListGetValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelShowErrorGetValue = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelShowErrorNull = false;
        ru.melnonor.showcase.minicourse.MiniCourseListViewModel viewModel = mViewModel;
        boolean viewModelMiniCourseListGetValueNull = false;
        androidx.lifecycle.LiveData<java.util.List<ru.melnonor.shared.model.compilation.CompilationElement.Article>> viewModelMiniCourseList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
        boolean viewModelLoadingGetValueSafeUnbox = false;
        boolean placeholderVisible = false;
        boolean errorVisible = false;

        // 0x7b covers every bit except 0x4, meaning anything that needs a read from the view
        // model.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x73 covers loading, showError, miniCourseList, a new model or a full rebind, which
            // are the inputs of placeholderVisible.
            if ((dirtyFlags & 0x73L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                        // read viewModel.miniCourseList
                        viewModelMiniCourseList = viewModel.getMiniCourseList();
                    }
                    // Registering the current LiveData moves observation onto it; with a null
                    // model each call receives null and the previous observation is dropped.
                    updateLiveDataRegistration(0, viewModelLoading);
                    updateLiveDataRegistration(1, viewModelShowError);
                    updateLiveDataRegistration(4, viewModelMiniCourseList);


                    // A null LiveData leaves its value null, and safeUnbox turns a null loading
                    // into false. For example, loading=true with showError and the list both null
                    // gives placeholderVisible=true, while loading=null gives false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue = viewModelShowError.getValue();
                    }
                    if (viewModelMiniCourseList != null) {
                        // read viewModel.miniCourseList.getValue()
                        viewModelMiniCourseListGetValue = viewModelMiniCourseList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read viewModel.showError.getValue() == null
                    viewModelShowErrorNull = (viewModelShowErrorGetValue) == (null);
                    // read viewModel.miniCourseList.getValue() == null
                    viewModelMiniCourseListGetValueNull = (viewModelMiniCourseListGetValue) == (null);
                    // placeholder is shown while loading, with no error and no list yet
                    placeholderVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelLoadingGetValueSafeUnbox & viewModelShowErrorNull & viewModelMiniCourseListGetValueNull));
                // 0x72 leaves out the loading bit because errorVisible does not use it. A
                // loading-only change (0x1) recomputes the placeholder but leaves the error view
                // untouched. Any non-null showError, even false, counts as set: showError=false
                // with list=null gives errorVisible=true.
                if ((dirtyFlags & 0x72L) != 0) {

                    // error is shown when an error is set and there is no list yet
                    errorVisible = (viewModelShowErrorGetValue != null) & viewModelMiniCourseListGetValueNull;
                }
            }
            // 0x68 covers the eventNotification LiveData, a new model or a full rebind.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(3, viewModelEventNotification);


                    if (viewModelEventNotification != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                    }
            }
        }

        // The apply phase uses the same masks as the read phase, so each view is touched only when
        // its inputs may have changed.
        if ((dirtyFlags & 0x68L) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // The placeholder's included root receives the computed flag through
            // booleanVisibility.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView11.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView12.getRoot(), errorVisible);
        }
        // Included bindings flush their own pending changes in this same pass, after their inputs
        // have been set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(eventNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): eventNotification
        flag 3 (0x8L): viewModel.eventNotification
        flag 4 (0x10L): viewModel.miniCourseList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
