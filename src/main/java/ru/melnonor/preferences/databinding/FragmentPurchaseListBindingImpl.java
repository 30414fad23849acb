/*
 * Drives the purchase-list screen from the view model's LiveData: it sets visibility flags for the
 * loading spinner, error panel, empty state and list, and passes the current event notification to
 * an included binding. Each setter or LiveData change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits, recomputes only the values whose masks they hit,
 * re-registers observers and pushes results to the views. The two included bindings, error and
 * event notification, share this binding's invalidation, pending check, lifecycle owner and
 * execution. showEmptyState is a LiveData holding a LiveData, so both levels are observed in
 * separate slots.
 */
package ru.melnonor.preferences.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.R;
import ru.melnonor.preferences.BR;

public class FragmentPurchaseListBindingImpl extends FragmentPurchaseListBinding {

  /**
   * Describes the includes inside view index 1: layout_error lands at bindings[5] and
   * event_notification at bindings[6], both using coreuic layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots in total: 0 to 4 are tagged views, 5 and 6 are included bindings, and 7 to
    // 9 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"layout_error", "event_notification"},
            new int[] {5, 6},
            new int[] {R.layout.layout_error, R.layout.event_notification});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ru.melnonor.preferences.R.id.iv_purchase_list_empty, 7);
    sViewsWithIds.put(ru.melnonor.preferences.R.id.tv_purchase_list_title, 8);
    sViewsWithIds.put(ru.melnonor.preferences.R.id.tv_purchase_list_subtitle, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
  @NonNull
  private final ru.melnonor.coreuic.databinding.LayoutErrorBinding errorBinding;
  @NonNull
  private final android.widget.ProgressBar loadingProgress;

  /**
   * mapBindings walks the root once and returns the 10-element array that the private constructor
   * unpacks by index.
   */
  public FragmentPurchaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPurchaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 reserves observer slots 0 to 5, matching the localFieldId cases in onFieldChange; each
    // cast relies on the slot order fixed by sIncludes, sViewsWithIds and the layout tags.
    super(bindingComponent, root, 6
      , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      );
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this binding; errorBinding is linked the same way below.
    setContainedBinding(this.eventNotification);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears the marker tag that mapBindings used to find this view; the same is done for each
    // tagged view below.
    this.contentLayout.setTag(null);
    this.errorBinding = (ru.melnonor.coreuic.databinding.LayoutErrorBinding) bindings[5];
    setContainedBinding(this.errorBinding);
    this.loadingProgress = (android.widget.ProgressBar) bindings[3];
    this.loadingProgress.setTag(null);
    this.emptyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.emptyLayout.setTag(null);
    this.rvPurchaseList.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is bit 7, which is included in every mask that guards a view-model read, so the
        // next pass recomputes every expression.
        mDirtyFlags = 0x80L;
    }
    // Included bindings are invalidated too, so a full refresh also rebinds their own expressions.
    errorBinding.invalidateAll();
    eventNotification.invalidateAll();
    requestRebind();
  }

  /**
   * Reports true if this binding has dirty bits, and otherwise if either included binding does,
   * checked in that order.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorBinding.hasPendingBindings()) {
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
    // viewModel is the only variable in this layout; any other id returns false, so the caller
    // knows the value was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnonor.preferences.ui.purchase.PurchaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.melnonor.preferences.ui.purchase.PurchaseListViewModel ViewModel) {
    // Sets bit 6, which is in every view-model mask, so the next pass re-reads all LiveData from
    // the new view model and re-registers each observer slot.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Notifies observers of this binding's own viewModel property before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so their LiveData expressions are observed under
    // it too.
    super.setLifecycleOwner(lifecycleOwner);
    errorBinding.setLifecycleOwner(lifecycleOwner);
    eventNotification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3, 4, 5) or the included
    // event notification binding's slot (1); a true result lets the base class schedule a rebind,
    // and an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
      case 2 :
        return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
      case 3 :
        return onChangeViewModelShowEmptyState((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
      case 4 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelShowEmptyStateGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to BR._all, the id a LiveData change is reported with, by setting its
   * own flag bit and returning true.
   */
  private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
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
  /**
   * Slot 3 watches the outer LiveData; when it emits a different inner LiveData, the next pass
   * moves slot 5 onto that inner one.
   */
  private boolean onChangeViewModelShowEmptyState(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> ViewModelShowEmptyState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowEmptyStateGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyStateGetValue, int fieldId) {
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
    // Takes a snapshot and clears the bits under the lock, so a change that arrives during this
    // pass sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals stay null or false when their block is skipped; each one is used only under a mask
    // that also computed it.
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
    java.lang.Boolean viewModelShowErrorGetValue = null;
    boolean viewModelShowErrorGetValueNotNull = false;
    boolean viewModelShowErrorGetValueNull = false;
    ru.melnonor.preferences.ui.purchase.PurchaseListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
    ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyStateGetValue = null;
    boolean viewModelIsLoadingGetValue = false;
    androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> viewModelShowEmptyState = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    boolean viewModelShowEmptyStateGetValueGetValue = false;
    boolean viewModelShowEmptyStateGetValueNot = false;
    boolean rvPurchaseListVisible = false;

    // Enters the reads when any view-model input, the view model itself or a full refresh is
    // dirty.
    if ((dirtyFlags & 0xfdL) != 0) {


        // 0xc1 means showError (bit 0), viewModel (bit 6) or full refresh (bit 7).
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                // Re-registers slot 0 on the current LiveData so a later value change reaches
                // onChangeViewModelShowError; with no view model the LiveData stays null.
                updateLiveDataRegistration(0, viewModelShowError);


                if (viewModelShowError != null) {
                    // read viewModel.showError.getValue()
                    viewModelShowErrorGetValue = viewModelShowError.getValue();
                }


                // read viewModel.showError.getValue(): the error layout shows only for true
                viewModelShowErrorGetValueNotNull = ViewDataBinding.safeUnbox(viewModelShowErrorGetValue);
            }
        // 0xc4 means the eventNotification LiveData (bit 2), viewModel or full refresh.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventNotification
                    viewModelEventNotification = viewModel.getEventNotification();
                }
                updateLiveDataRegistration(2, viewModelEventNotification);


                if (viewModelEventNotification != null) {
                    // read viewModel.eventNotification.getValue()
                    viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                }
            }
        // 0xe9 means showError, the outer or inner showEmptyState, viewModel or full refresh,
        // because the list's visibility depends on both showError and the empty state.
        if ((dirtyFlags & 0xe9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyState
                    viewModelShowEmptyState = viewModel.getShowEmptyState();
                }
                updateLiveDataRegistration(3, viewModelShowEmptyState);


                if (viewModelShowEmptyState != null) {
                    // read viewModel.showEmptyState.getValue()
                    viewModelShowEmptyStateGetValue = viewModelShowEmptyState.getValue();
                }
                // Slot 5 follows whichever inner LiveData the outer one holds now; if the outer
                // value is null, the inner reference stays null and safeUnbox gives false.
                updateLiveDataRegistration(5, viewModelShowEmptyStateGetValue);


                // read viewModel.showEmptyState.getValue().getValue()
                viewModelShowEmptyStateGetValueGetValue = ViewDataBinding.safeUnbox(viewModelShowEmptyStateGetValue != null ? viewModelShowEmptyStateGetValue.getValue() : null);
                // read !viewModel.showEmptyState.getValue.getValue
                viewModelShowEmptyStateGetValueNot = !viewModelShowEmptyStateGetValueGetValue;
            // Records which branch of the list-visibility ternary is needed: 0x200 when the empty
            // state is false, so showError must be read again below, and 0x100 otherwise.
            if((dirtyFlags & 0xe9L) != 0) {
                if(viewModelShowEmptyStateGetValueNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xd0 means isLoading (bit 4), viewModel or full refresh; a null LiveData or null value
        // counts as false.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(4, viewModelIsLoading);


                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
    }

    // Runs only when the empty state is false; viewModelShowErrorGetValueNull then holds the
    // negation of showError, so showError true gives false.
    if ((dirtyFlags & 0x200L) != 0) {

            if (viewModel != null) {
                // read viewModel.showError
                viewModelShowError = viewModel.getShowError();
            }
            updateLiveDataRegistration(0, viewModelShowError);


            if (viewModelShowError != null) {
                // read viewModel.showError.getValue()
                viewModelShowErrorGetValue = viewModelShowError.getValue();
            }


            // read !viewModel.showError.getValue()
            viewModelShowErrorGetValueNull = !ViewDataBinding.safeUnbox(viewModelShowErrorGetValue);
    }

    // Example: empty state false and showError false give a Not value of true and a
    // ShowErrorGetValueNull value of true, so rvPurchaseListVisible is true; an empty state of
    // true gives false whatever showError is.
    if ((dirtyFlags & 0xe9L) != 0) {

            // the list is shown only when there is neither an empty state nor an error
            rvPurchaseListVisible = viewModelShowEmptyStateGetValueNot ? viewModelShowErrorGetValueNull : false;
    }

    // Passes the latest event value, possibly null, into the included binding's variable; that
    // binding applies it in its own pass below.
    if ((dirtyFlags & 0xc4L) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.errorBinding.getRoot(), viewModelShowErrorGetValueNotNull);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.loadingProgress, viewModelIsLoadingGetValue);
    }
    // 0xe8 leaves out showError (bit 0), because the empty layout depends only on the empty-state
    // values.
    if ((dirtyFlags & 0xe8L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.emptyLayout, viewModelShowEmptyStateGetValueGetValue);
    }
    if ((dirtyFlags & 0xe9L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.rvPurchaseList, rvPurchaseListVisible);
    }
    // Included bindings run after this one, so they see the values set above in this same pass.
    executeBindingsOn(errorBinding);
    executeBindingsOn(eventNotification);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showError
      flag 1 (0x2L): eventNotification
      flag 2 (0x4L): viewModel.eventNotification
      flag 3 (0x8L): viewModel.showEmptyState
      flag 4 (0x10L): viewModel.isLoading
      flag 5 (0x20L): viewModel.showEmptyState.getValue
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): viewModel.showEmptyState.getValue.getValue
      flag 9 (0x200L): !viewModel.showEmptyState.getValue.getValue
    flag mapping end*/
}
