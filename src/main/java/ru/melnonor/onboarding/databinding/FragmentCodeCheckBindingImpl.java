/*
 * Binds the code-check screen by observing six LiveData fields of CodeCheckViewModel and pushing
 * their values into a PIN field, two text views and two included layouts. Each observed field,
 * each included binding, the view model itself and a full invalidation owns one bit in
 * mDirtyFlags. onFieldChange and setViewModel set those bits; executeBindings snapshots and clears
 * them, re-reads only the groups whose mask meets the snapshot, and applies the matching setters.
 * Text typed into the PIN field flows back into viewModel.code through an InverseBindingListener,
 * which makes the code two-way. The lifecycle owner, invalidation and pending-binding checks are
 * forwarded to both included bindings.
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
import androidx.lifecycle.MutableLiveData;

import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.onboarding.BR;
import ru.melnonor.onboarding.ui.codecheck.CodeCheckViewModel;

public class FragmentCodeCheckBindingImpl extends FragmentCodeCheckBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six bound views in total. The two included layouts sit under the root at index 0
    // and take binding slots 4 and 5, matching the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"button_big_with_progress", "event_notification"},
        new int[] {4, 5},
        new int[] {ru.melnonor.coreuic.R.layout.button_big_with_progress,
            ru.melnonor.coreuic.R.layout.event_notification});
    // No id-only view table is passed to mapBindings.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Runs when the PIN text changes; the watcher is installed on a 0x200 pass of executeBindings.
   * It copies the text into viewModel.code and does nothing when the model or its code LiveData is
   * null.
   */
  private InverseBindingListener etCodeCheckCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCodeCheckCode);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      CodeCheckViewModel viewModel = mViewModel;
      // viewModel.code
      MutableLiveData<String> viewModelCode = null;
      // viewModel.code != null
      boolean viewModelCodeJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCode = viewModel.getCode();

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {




          viewModelCode.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200.
   */
  private long mDirtyFlags = -1L;

  public FragmentCodeCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns the views and include bindings in the index order
    // given by sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCodeCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves eight observation slots: 0-3 and 6-7 for LiveData, and 4-5 for the included
    // bindings, as routed in onFieldChange.
    super(bindingComponent, root, 8
        , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[2]
        , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[5]
        , (ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // The tags used to locate these views are cleared here. setRootTag below then ties the root
    // view to this binding.
    this.etCodeCheckCode.setTag(null);
    // Registers both included bindings as children of this binding.
    setContainedBinding(this.eventNotification);
    setContainedBinding(this.layoutCodeCheckResendButton);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCodeCheckHint.setTag(null);
    this.tvCodeCheckResendHint.setTag(null);
    setRootTag(root);
    // Schedules the first pass with only 0x200 set, and every group mask in executeBindings
    // contains that bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR. Any pending field bits are dropped because 0x200 on its
      // own re-runs every group.
      mDirtyFlags = 0x200L;
    }
    // Included bindings are invalidated too, so their own first-pass work also reruns.
    layoutCodeCheckResendButton.invalidateAll();
    eventNotification.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if this binding or either included binding is dirty; this binding's
      // bits are read under the same lock the setters use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutCodeCheckResendButton.hasPendingBindings()) {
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
    // Only BR.viewModel (42) is accepted. Any other id, including BR.viewmodel (43), leaves the
    // binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CodeCheckViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CodeCheckViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in every group mask, so a new model makes executeBindings re-read all six
      // LiveData and re-register each slot.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Included bindings get the same owner, so they observe their own LiveData with it.
    super.setLifecycleOwner(lifecycleOwner);
    layoutCodeCheckResendButton.setLifecycleOwner(lifecycleOwner);
    eventNotification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match those passed to updateLiveDataRegistration in executeBindings. Each
    // handler sets bit 1 << slot; for example, slot 6 sets 0x40.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelResendHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelShowResendButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
      case 5 :
        return onChangeLayoutCodeCheckResendButton((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
      case 6 :
        return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
      case 7 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint,
      int fieldId) {
    // Only a whole-object change (BR._all) marks the hint dirty. Returning true tells the base
    // class that a rebind is needed; false means the change is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResendHint(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelResendHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowResendButton(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowResendButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEventNotification(
      ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCodeCheckResendButton(
      ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutCodeCheckResendButton,
      int fieldId) {
    // Follows the same pattern for the resend button include, using bit 0x20.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEventNotification(
      androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are snapshotted and cleared under the lock. A change that arrives while bindings run
    // sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHintGetValue = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    java.lang.Boolean viewModelShowResendButtonGetValue = null;
    ru.melnonor.onboarding.ui.codecheck.CodeCheckViewModel viewModel = mViewModel;
    java.lang.String viewModelResendHintGetValue = null;
    ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelResendHint = null;
    androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
    boolean booleanVisibilityViewModelShowResendButtonGetValueInt0ViewVISIBLEViewGONE = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
    java.lang.String viewModelCodeGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    boolean booleanVisibilityViewModelResendHintInt0ViewVISIBLEViewGONE = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowResendButton = null;

    // 0x3cf is the union of the group masks below: 0x1, 0x2, 0x4, 0x8, 0x40 and 0x80, plus 0x100
    // and 0x200. Changes confined to the included bindings (0x10, 0x20) skip every read.
    if ((dirtyFlags & 0x3cfL) != 0) {



        // Each group mask is its own field bit plus 0x100 (new model) and 0x200 (full pass). For
        // example, a hint change alone gives 0x1, so only this group runs and only tvCodeCheckHint
        // is set below.
        if ((dirtyFlags & 0x301L) != 0) {

            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.getHint();
            }
            // Points slot 0 at the current hint LiveData, or at null when there is no model, so
            // that later value changes arrive through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelHint);


            if (viewModelHint != null) {
                // read viewModel.hint.getValue()
                viewModelHintGetValue = viewModelHint.getValue();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            if (viewModel != null) {
                // read viewModel.resendHint
                viewModelResendHint = viewModel.getResendHint();
            }
            updateLiveDataRegistration(1, viewModelResendHint);


            if (viewModelResendHint != null) {
                // read viewModel.resendHint.getValue()
                viewModelResendHintGetValue = viewModelResendHint.getValue();
            }


            // read (viewModel.resendHint.getValue()) != (null)
            booleanVisibilityViewModelResendHintInt0ViewVISIBLEViewGONE = (viewModelResendHintGetValue) != (null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            if (viewModel != null) {
                // read viewModel.showResendButton
                viewModelShowResendButton = viewModel.getShowResendButton();
            }
            updateLiveDataRegistration(2, viewModelShowResendButton);


            if (viewModelShowResendButton != null) {
                // read viewModel.showResendButton.getValue()
                viewModelShowResendButtonGetValue = viewModelShowResendButton.getValue();
            }


            // read safeUnbox(viewModel.showResendButton.getValue())
            booleanVisibilityViewModelShowResendButtonGetValueInt0ViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowResendButtonGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
            }
            updateLiveDataRegistration(3, viewModelCode);


            if (viewModelCode != null) {
                // read viewModel.code.getValue()
                viewModelCodeGetValue = viewModelCode.getValue();
            }
        }

        if ((dirtyFlags & 0x340L) != 0) {

            if (viewModel != null) {
                // read viewModel.eventNotification
                viewModelEventNotification = viewModel.getEventNotification();
            }
            updateLiveDataRegistration(6, viewModelEventNotification);


            if (viewModelEventNotification != null) {
                // read viewModel.eventNotification.getValue()
                viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(7, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x308L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCodeCheckCode, viewModelCodeGetValue);
    }
    // Only invalidateAll sets 0x200, so the text watcher and the fixed resend-button label are
    // applied on full passes, not on model swaps.
    if ((dirtyFlags & 0x200L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCodeCheckCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeCheckCodeandroidTextAttrChanged);
        this.layoutCodeCheckResendButton.setText(getRoot().getResources().getString(ru.melnonor.onboarding.R.string.resend_code_button));
    }
    if ((dirtyFlags & 0x340L) != 0) {

        // This value is null when the model or its LiveData is null, and the included binding
        // receives it unchanged.
        this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        BindingAdaptersKt.booleanVisibility(this.layoutCodeCheckResendButton.getRoot(), booleanVisibilityViewModelShowResendButtonGetValueInt0ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        // Passes the boxed Boolean, null included, unlike the visibility call above, which
        // receives an unboxed value.
        this.layoutCodeCheckResendButton.setIsLoading(viewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeCheckHint, viewModelHintGetValue);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeCheckResendHint, viewModelResendHintGetValue);
        BindingAdaptersKt.booleanVisibility(this.tvCodeCheckResendHint, booleanVisibilityViewModelResendHintInt0ViewVISIBLEViewGONE);
    }
    // Included bindings run their pending bindings after receiving the values above, within the
    // same pass.
    executeBindingsOn(layoutCodeCheckResendButton);
    executeBindingsOn(eventNotification);
  }
}
