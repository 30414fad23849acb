/*
 * Concrete binding for the webinar list layout. It maps the tree into six slots: the root
 * SwipeRefreshLayout, a ConstraintLayout holding the included error and event-notification
 * layouts, a ProgressBar and the list. Three LiveData on WebinarListViewModel drive them, and each
 * change sets one dirty bit through onFieldChange. setViewModel and invalidateAll set bits
 * covering every group. executeBindings re-reads and applies only the flagged groups, then runs
 * the included bindings. LiveData updates arrive only once a lifecycle owner is set, and with no
 * view model each group binds as null or false.
 */
package ru.melnonor.webinar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.webinar.BR;

public class FragmentWebinarListBindingImpl extends FragmentWebinarListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the container, 2 the progress bar, 3 and 4 the included error
    // and notification bindings inside slot 1, and 5 the list found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_error", "event_notification"},
            new int[] {3, 4},
            new int[] {R.layout.layout_error,
                R.layout.event_notification});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ru.melnonor.webinar.R.id.rv_webinar_list, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final ru.melnonor.coreuic.databinding.LayoutErrorBinding mboundView11;
  @NonNull
  private final android.widget.ProgressBar mboundView2;

  public FragmentWebinarListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWebinarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Marks this binding as the parent of the included binding, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.eventNotification);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ru.melnonor.coreuic.databinding.LayoutErrorBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    // Tags on mapped views are cleared once mapping has read them; setRootTag then tags the root
    // with this binding so DataBindingUtil can look it up from the view.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside all three masks used in executeBindings (0x34, 0x31, 0x38), so the next
        // pass re-reads every LiveData. The children are invalidated too, because their flags are
        // separate.
        mDirtyFlags = 0x20L;
    }
    mboundView11.invalidateAll();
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
    // Any other id returns false and leaves the state unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnonor.webinar.list.WebinarListViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.melnonor.webinar.list.WebinarListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask, so a new view model re-reads all three LiveData and moves each
      // registration from the old model's LiveData to the new one's.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children observe through their own registrations, so they need the same owner; without
    // one, LiveData registrations deliver no changes.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    eventNotification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given to updateLiveDataRegistration: 0 for showError, 2 for
    // eventNotification and 3 for isLoading; 1 maps to the included notification binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
      case 2 :
        return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
      case 3 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
    // LiveData changes arrive with BR._all; returning true makes the caller request a rebind.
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
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
    ru.melnonor.webinar.list.WebinarListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
    boolean viewModelShowErrorBoolean = false;
    ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelShowErrorGetValue = null;
    boolean viewModelIsLoadingBoolean = false;
    java.lang.Boolean viewModelIsLoadingGetValue = null;

    // Runs when bit 0x4, 0x10 or 0x20 is set. For example, a new event value sets only 0x4, which
    // passes here but fails the 0x31 and 0x38 tests.
    if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
            // read viewModel.eventNotification
            viewModelEventNotification = viewModel.getEventNotification();
        }
        // Re-registering slot 2 replaces any earlier observer; passing null, when there is no view
        // model, drops it.
        updateLiveDataRegistration(2, viewModelEventNotification);

        if (viewModelEventNotification != null) {
            // read viewModel.eventNotification.getValue()
            viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
        }
    }
    // Error visibility depends only on whether showError holds a value: any non-null Boolean, even
    // false, gives true, and null gives false.
    if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
            // read viewModel.showError
            viewModelShowError = viewModel.getShowError();
        }
        updateLiveDataRegistration(0, viewModelShowError);

        if (viewModelShowError != null) {
            // read viewModel.showError.getValue()
            viewModelShowErrorGetValue = viewModelShowError.getValue();
        }

        // read ((viewModel.showError.getValue()) != null)
        viewModelShowErrorBoolean = viewModelShowErrorGetValue != null;
    }
    // isLoading is unboxed with safeUnbox, so a null value or a missing view model gives false
    // rather than an exception.
    if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(3, viewModelIsLoading);

        if (viewModelIsLoading != null) {
            // read viewModel.isLoading.getValue()
            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }


        // read safeUnbox(viewModel.isLoading.getValue())
        viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
    }
    // Views are written only after all reads, each under the same mask that guarded its read.
    if ((dirtyFlags & 0x34L) != 0) {
        this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        BindingAdaptersKt.booleanVisibility(this.mboundView11.getRoot(), viewModelShowErrorBoolean);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        BindingAdaptersKt.booleanVisibility(this.mboundView2, viewModelIsLoadingBoolean);
    }
    // Included bindings run last, so the notification value set just above is applied in this same
    // pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(eventNotification);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showError
      flag 1 (0x2L): eventNotification
      flag 2 (0x4L): viewModel.eventNotification
      flag 3 (0x8L): viewModel.isLoading
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
