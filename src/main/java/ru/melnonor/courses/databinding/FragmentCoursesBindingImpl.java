/*
 * Binds the courses fragment layout to a CoursesViewModel. Four LiveData properties drive the
 * visibility of the loading, list and empty-state views and the content of an included
 * event-notification layout. Each change sets a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads only the properties whose bits are set, re-registers
 * observers on them and then pushes the values to the views. The two included bindings, for the
 * tabs and the event notification, are invalidated, bound and given the lifecycle owner together
 * with this binding.
 */
package ru.melnonor.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.courses.BR;

public class FragmentCoursesBindingImpl extends FragmentCoursesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the bound views. Slot 1, the layoutCourses ConstraintLayout, includes
        // recycler_view_tabs into slot 6 and event_notification into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"recycler_view_tabs", "event_notification"},
            new int[] {6, 7},
            new int[] {ru.melnonor.coreuic.R.layout.recycler_view_tabs, ru.melnonor.coreuic.R.layout.event_notification});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_courses_courses has no binding expression, so it is found by its id and stored in
        // slot 8.
        sViewsWithIds.put(ru.melnonor.courses.R.id.rv_courses_courses, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a nine-element array by the slot numbers
        // above. The private constructor then casts each slot to its view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one for each LiveData read in
        // executeBindings, using registration slots 0 to 3. Slot 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 4
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (ru.melnonor.coreuic.databinding.RecyclerViewTabsBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Linking the included bindings makes their pending work part of this binding's rebind and
        // lifecycle.
        setContainedBinding(this.eventNotification);
        // Clearing the tags that were used to locate views keeps them from remaining on the views
        // after mapping.
        this.ivCoursesDownloadEmpty.setTag(null);
        this.layoutCourses.setTag(null);
        this.layoutCoursesLoading.setTag(null);
        this.nsvCourses.setTag(null);
        setContainedBinding(this.rvCoursesTabsLayout);
        this.swipeRefreshCourses.setTag(null);
        this.tvCoursesDownloadEmpty.setTag(null);
        // Ties the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which has no variable. Every property mask below (0xc1, 0xc2,
                // 0xc4, 0xc8) includes it, so the next pass re-reads all four properties. For
                // example, 0x80 & 0xc1 = 0x80, which is not zero.
                mDirtyFlags = 0x80L;
        }
        rvCoursesTabsLayout.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or either included binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rvCoursesTabsLayout.hasPendingBindings()) {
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
        // Only viewModel is accepted here. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.courses.ui.courses.CoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.courses.ui.courses.CoursesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is flag 6, and all four masks include it. A new view model therefore re-reads
            // every LiveData and moves each observer from the old LiveData objects to the new
            // ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner so that their own LiveData expressions are
        // observed too.
        rvCoursesTabsLayout.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings, and slots 0 to 3 map to
        // bits 0x1 to 0x8. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Only a change reported for BR._all marks the bit. Any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives while views are
        // being set adds fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.courses.ui.courses.CoursesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCourses = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDownloadEmpty = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        java.lang.Boolean showLoading = null;
        java.lang.Boolean showCourses = null;
        java.lang.Boolean showDownloadEmpty = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;

        // The 0xc1 mask means showLoading changed (0x1), the view model was replaced (0x40), or
        // everything was invalidated (0x80). If only showCourses changed, the dirty value is 0x2,
        // and 0x2 & 0xc1 = 0, so this block is skipped while the 0xc2 block runs.
        if ((dirtyFlags & 0xc1L) != 0) {
                // With no view model, the LiveData stays null. The registration for this slot is
                // then cleared, and the value passed on is null.
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Points registration slot 0 at the current LiveData, or drops it when that is
                // null, so later value changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelShowLoading);
                if (viewModelShowLoading != null) {
                    showLoading = viewModelShowLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCourses
                    viewModelShowCourses = viewModel.getShowCourses();
                }
                updateLiveDataRegistration(1, viewModelShowCourses);
                if (viewModelShowCourses != null) {
                    showCourses = viewModelShowCourses.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDownloadEmpty
                    viewModelShowDownloadEmpty = viewModel.getShowDownloadEmpty();
                }
                updateLiveDataRegistration(2, viewModelShowDownloadEmpty);
                if (viewModelShowDownloadEmpty != null) {
                    showDownloadEmpty = viewModelShowDownloadEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventNotification
                    viewModelEventNotification = viewModel.getEventNotification();
                }
                updateLiveDataRegistration(3, viewModelEventNotification);
                if (viewModelEventNotification != null) {
                    viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // The value may be null, when there is no view model or no value yet, and it is passed
            // on to the included binding as it is.
            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // One showDownloadEmpty value drives both the empty-state image and its text, so the
            // two views change visibility together.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivCoursesDownloadEmpty, showDownloadEmpty);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvCoursesDownloadEmpty, showDownloadEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.layoutCoursesLoading, showLoading);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.nsvCourses, showCourses);
        }
        // The included bindings run their pending work after this binding has set its own views.
        executeBindingsOn(rvCoursesTabsLayout);
        executeBindingsOn(eventNotification);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.showCourses
        flag 2 (0x4L): viewModel.showDownloadEmpty
        flag 3 (0x8L): viewModel.eventNotification
        flag 4 (0x10L): rvCoursesTabsLayout
        flag 5 (0x20L): eventNotification
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
