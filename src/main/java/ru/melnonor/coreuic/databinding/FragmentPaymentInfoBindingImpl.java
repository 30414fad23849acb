/*
 * Binds a payment-info screen layout to a PaymentInfoViewModel. It reads the view model's LiveData
 * values into the screen: title, price, promocode check result, profile text, event notification,
 * action button state and three agreement flags. These go to views and to four included child
 * bindings, and checkbox toggles are written back into the three agreement MutableLiveData. Shared
 * state is one long of dirty bits: onFieldChange and setViewModel set bits, and executeBindings
 * snapshots and clears them, then refreshes only the views whose source bits are set. The
 * constructor ends with invalidateAll, so the first executeBindings pass is a full bind that also
 * installs the checkbox listeners.
 */
package ru.melnonor.coreuic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.R;

/**
 * Keeps the two ConstraintLayouts that get no field in the base binding, the three write-back
 * listeners and the dirty bits; every other view and child binding is handed to the base class
 * through the super call below.
 */
public class FragmentPaymentInfoBindingImpl extends FragmentPaymentInfoBinding  {

    /**
     * Tells mapBindings which included layouts sit under which parent slot, so it can inflate-bind
     * them into the shared bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, mapped to their slot in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 14 matches the bindings array length used by mapBindings, slots 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 0 is the root layout; its single include, event_notification, lands in slot 11.
        sIncludes.setIncludes(0, 
                new String[] {"event_notification"},
                new int[] {11},
                new int[] {R.layout.event_notification});
        // Slot 1 is the inner ConstraintLayout; its three includes land in slots 8, 9 and 10 in
        // the order listed, so the two input_layout_button entries map to slots 8 and 9
        // respectively.
        sIncludes.setIncludes(1, 
                new String[] {"input_layout_button", "input_layout_button", "button_big_with_progress"},
                new int[] {8, 9, 10},
                new int[] {R.layout.input_layout_button,
                        R.layout.input_layout_button,
                        R.layout.button_big_with_progress});
        // Slots 12 and 13 hold the total text and the divider; neither is touched by
        // executeBindings, they are only exposed through the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_payment_info_total, 12);
        sViewsWithIds.put(R.id.v_payment_info_divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the inner container of the three includes; it receives no data, only its tag is
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPaymentCommunicationAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the communication-agreement checkbox and copies isChecked
        // into viewModel.communicationAgreement. If the view model or that LiveData is null, the
        // toggle is dropped and only the checkbox shows the new state. Setting the LiveData fires
        // its observer at local id 10, which sets bit 0x400, so the next pass pushes the same
        // value back into the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.communicationAgreement
            boolean callbackArg_0 = cbPaymentCommunicationAgreement.isChecked();
            // localize variables for thread safety
            // viewModel
            ru.melnonor.coreuic.us.payment.PaymentInfoViewModel viewModel = mViewModel;
            // viewModel.communicationAgreement
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommunicationAgreement = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read at toggle time, so the listener installed once still writes into
            // whichever view model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommunicationAgreement = viewModel.getCommunicationAgreement();

                boolean viewModelCommunicationAgreementJavaLangObjectNull = false;
                viewModelCommunicationAgreementJavaLangObjectNull = (viewModelCommunicationAgreement) != (null);
                if (viewModelCommunicationAgreementJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; this call comes from
                    // the checkbox's own change callback.
                    viewModelCommunicationAgreement.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbPaymentOfertaandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the oferta checkbox into viewModel.ofertaAgreement; the change
        // returns through local id 7 (bit 0x80) to cbPaymentOferta.
        @Override
        public void onChange() {
            // Inverse of viewModel.ofertaAgreement
            boolean callbackArg_0 = cbPaymentOferta.isChecked();
            // localize variables for thread safety
            // viewModelOfertaAgreement
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOfertaAgreement = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.melnonor.coreuic.us.payment.PaymentInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A view model whose getter returns null LiveData makes the toggle a no-op, as in
                // the communication listener.
                viewModelOfertaAgreement = viewModel.getOfertaAgreement();

                boolean viewModelOfertaAgreementJavaLangObjectNull = false;
                viewModelOfertaAgreementJavaLangObjectNull = (viewModelOfertaAgreement) != (null);
                if (viewModelOfertaAgreementJavaLangObjectNull) {




                    viewModelOfertaAgreement.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbPaymentPrivacyAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the privacy checkbox into viewModel.privacyAgreement; the change
        // returns through local id 12 (bit 0x1000).
        @Override
        public void onChange() {
            // Inverse of viewModel.privacyAgreement
            boolean callbackArg_0 = cbPaymentPrivacyAgreement.isChecked();
            // localize variables for thread safety
            // viewModel
            ru.melnonor.coreuic.us.payment.PaymentInfoViewModel viewModel = mViewModel;
            // viewModel.privacyAgreement
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrivacyAgreement = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivacyAgreement = viewModel.getPrivacyAgreement();

                boolean viewModelPrivacyAgreementJavaLangObjectNull = false;
                viewModelPrivacyAgreementJavaLangObjectNull = (viewModelPrivacyAgreement) != (null);
                if (viewModelPrivacyAgreementJavaLangObjectNull) {




                    viewModelPrivacyAgreement.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-14: observed fields (see onFieldChange), bit 15: viewModel, bit 16: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 14-slot array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks it.
     */
    public FragmentPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field ids, 0 to 14, that onFieldChange dispatches. The casts
        // read slots 7, 5, 6 for the three checkboxes, 11, 8, 9, 10 for the includes, 3, 4, 2, 12
        // for the text views and 13 for the divider, so the slot numbers must stay in step with
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 15
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[11]
            , (ru.melnonor.coreuic.databinding.InputLayoutButtonBinding) bindings[8]
            , (ru.melnonor.coreuic.databinding.InputLayoutButtonBinding) bindings[9]
            , (ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the tags of the tagged views once mapBindings has located them.
        this.cbPaymentCommunicationAgreement.setTag(null);
        this.cbPaymentOferta.setTag(null);
        this.cbPaymentPrivacyAgreement.setTag(null);
        // Registers the four included bindings as children of this one; their changes are handled
        // in onFieldChange under ids 13, 14, 8 and 1.
        setContainedBinding(this.eventNotification);
        setContainedBinding(this.includePaymentInfoProfileInfo);
        setContainedBinding(this.includePaymentInfoPromocode);
        setContainedBinding(this.layoutPaymentInfoActionButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPaymentInfoPrice.setTag(null);
        this.tvPaymentInfoPriceBeforePromocode.setTag(null);
        this.tvPaymentInfoTitle.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Must come last: invalidateAll calls into the four child bindings, which are only
        // assigned by the super call above.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and its children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 16 alone; that is enough because every read and
                // apply mask in executeBindings includes 0x10000, so all blocks run, and the
                // listener block runs only for this bit.
                mDirtyFlags = 0x10000L;
        }
        // The children are invalidated too, so the full pass also refreshes everything inside them
        // when executeBindingsOn runs.
        includePaymentInfoProfileInfo.invalidateAll();
        includePaymentInfoPromocode.invalidateAll();
        layoutPaymentInfoActionButton.invalidateAll();
        eventNotification.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any of the four children still has pending
     * work. Zero bits here with a dirty child still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePaymentInfoProfileInfo.hasPendingBindings()) {
            return true;
        }
        if (includePaymentInfoPromocode.hasPendingBindings()) {
            return true;
        }
        if (layoutPaymentInfoActionButton.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point by BR id. Only BR.viewModel is accepted; any other id returns false and
     * changes nothing. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.coreuic.us.payment.PaymentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 15, which every read mask includes, so all LiveData are fetched again from the new
     * model and re-registered on the same ids, moving observation off the old model's LiveData.
     * The bit-16 block (listeners, fixed strings) does not rerun. A null model leaves every value
     * null: checkboxes false, action text the pay string, price-before view hidden by a false
     * visibility flag.
     */
    @Override
    public void setViewModel(@Nullable ru.melnonor.coreuic.us.payment.PaymentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property-change listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass rather than binding synchronously, so several setters before the next
        // frame cost one executeBindings.
        super.requestRebind();
    }

    /**
     * The same lifecycle owner is passed to all four children; LiveData bound in a layout is only
     * observed while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePaymentInfoProfileInfo.setLifecycleOwner(lifecycleOwner);
        includePaymentInfoPromocode.setLifecycleOwner(lifecycleOwner);
        layoutPaymentInfoActionButton.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0, 2 to 7 and 9 to 12 are the LiveData registered in executeBindings through
     * updateLiveDataRegistration with the same number; ids 1, 8, 13 and 14 are the included child
     * bindings. Each case casts the changed object and sets bit 1 shifted left by the id.
     * Returning true asks for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionButtonType((androidx.lifecycle.LiveData<ru.melnonor.coreuic.us.payment.PaymentInfoViewModel.ActionButtonType>) object, fieldId);
            case 1 :
                return onChangeLayoutPaymentInfoActionButton((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsActionButtonLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckPromocodeData((androidx.lifecycle.LiveData<ru.melnonor.shared.model.payment.CheckPromocodeData>) object, fieldId);
            case 6 :
                return onChangeViewModelProfileInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOfertaAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeIncludePaymentInfoPromocode((ru.melnonor.coreuic.databinding.InputLayoutButtonBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsActionButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCommunicationAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSubjectTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPrivacyAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 14 :
                return onChangeIncludePaymentInfoProfileInfo((ru.melnonor.coreuic.databinding.InputLayoutButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; any other fieldId is ignored and returns false, so no
     * rebind is requested. Bit 0x1 reruns the action-button text block.
     */
    private boolean onChangeViewModelActionButtonType(androidx.lifecycle.LiveData<ru.melnonor.coreuic.us.payment.PaymentInfoViewModel.ActionButtonType> ViewModelActionButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no read or apply mask, so a change in the action-button child only leads to a
     * pass where the final executeBindingsOn calls run.
     */
    private boolean onChangeLayoutPaymentInfoActionButton(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutPaymentInfoActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rereads isActionButtonLoading and calls setIsLoading on the action-button child.
     */
    private boolean onChangeViewModelIsActionButtonLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionButtonLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the price block and the strike-through, but not the inner promocode branch,
     * whose mask 0x18020 lacks this bit.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rereads the notification and hands it to the event-notification child.
     */
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the price block, including its inner promocode branch, so promocode text,
     * title, validity, price and the price-before view all refresh.
     */
    private boolean onChangeViewModelCheckPromocodeData(androidx.lifecycle.LiveData<ru.melnonor.shared.model.payment.CheckPromocodeData> ViewModelCheckPromocodeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the profile-info child's text.
     */
    private boolean onChangeViewModelProfileInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the oferta checkbox; it also fires after the oferta listener writes a
     * toggle back.
     */
    private boolean onChangeViewModelOfertaAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOfertaAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, like 0x2, belongs to a child binding and drives no view here.
     */
    private boolean onChangeIncludePaymentInfoPromocode(ru.melnonor.coreuic.databinding.InputLayoutButtonBinding IncludePaymentInfoPromocode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes setIsEnabled on the action-button child.
     */
    private boolean onChangeViewModelIsActionButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the communication-agreement checkbox.
     */
    private boolean onChangeViewModelCommunicationAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommunicationAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the title text.
     */
    private boolean onChangeViewModelSubjectTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubjectTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the privacy checkbox.
     */
    private boolean onChangeViewModelPrivacyAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrivacyAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to the event-notification child and drives no view here.
     */
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to the profile-info child and drives no view here.
     */
    private boolean onChangeIncludePaymentInfoProfileInfo(ru.melnonor.coreuic.databinding.InputLayoutButtonBinding IncludePaymentInfoProfileInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads values from the view model under bit masks, then it
     * applies them to views under the same masks, so a view is touched only when its source bit,
     * bit 15 or bit 16 is set. It ends by running the four children.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a notification arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false; whatever a skipped block would have read stays at
        // that default, and the matching apply step is skipped by the same mask.
        java.lang.Boolean viewModelIsActionButtonEnabledGetValue = null;
        java.lang.String viewModelProfileInfoGetValue = null;
        boolean viewModelOfertaAgreementInt0 = false;
        java.lang.Boolean viewModelCheckPromocodeDataIsValid = null;
        java.lang.String viewModelSubjectTitleGetValue = null;
        ru.melnonor.shared.model.payment.CheckPromocodeData viewModelCheckPromocodeDataGetValue = null;
        boolean viewModelCheckPromocodeDataGetValueJavaLangObjectNull = false;
        boolean viewModelCommunicationAgreementInt0 = false;
        boolean viewModelPrivacyAgreementInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionButtonLoading = null;
        java.lang.Boolean viewModelIsActionButtonLoadingGetValue = null;
        java.lang.String viewModelActionButtonTypeGainAccessLayoutPaymentInfoActionButtonGainAccessLayoutPaymentInfoActionButtonPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrivacyAgreement = null;
        java.lang.Boolean viewModelPrivacyAgreementKTXgetValue = null;
        ru.melnonor.coreuic.us.payment.PaymentInfoViewModel.ActionButtonType viewModelActionButtonTypeGainAccess = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommunicationAgreement = null;
        java.lang.Boolean viewModelCommunicationAgreementKTXgetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOfertaAgreement = null;
        java.lang.Boolean viewModelOfertaAgreementKTXgetValue = null;
        java.lang.Integer viewModelPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrice = null;
        androidx.lifecycle.LiveData<ru.melnonor.shared.model.payment.CheckPromocodeData> viewModelCheckPromocodeData = null;
        java.lang.String viewModelCheckPromocodeDataGetPromocode = null;
        java.lang.String viewModelCheckPromocodeDataGetPromocodeLayoutPaymentInfoGetStringRInStringIncludePaymentInfoPromocodeTitleEmptyLayoutPaymentInfoGetStringRInStringIncludePaymentInfoPromocodeTitle = null;
        java.lang.Integer viewModelCheckPromocodeDataGetValueCost = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.us.payment.PaymentInfoViewModel.ActionButtonType> viewModelActionButtonType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubjectTitle = null;
        // The view model is read once, so one pass uses a single model throughout.
        ru.melnonor.coreuic.us.payment.PaymentInfoViewModel viewModel = mViewModel;

        // 0x19efd covers bits 0, 2 to 7, 9 to 12, 15 and 16; when only child bits 1, 8, 13 or 14
        // are set, every read is skipped.
        if ((dirtyFlags & 0x19efdL) != 0) {


            // Action-button text: runs for bit 0, a view-model swap or a full rebind.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonType
                        viewModelActionButtonType = viewModel.getActionButtonType();
                    }
                    // Re-registers observation on id 0 each time: if the model returns a different
                    // LiveData, observation moves to it, and null stops observing.
                    updateLiveDataRegistration(0, viewModelActionButtonType);


                    if (viewModelActionButtonType != null) {
                        // read viewModel.actionButtonType.getValue()
                        viewModelActionButtonTypeGainAccess = viewModelActionButtonType.getValue();
                    }


                    // read viewModel.actionButtonType.getValue() == ru.melnonor.coreuic.us.payment.PaymentInfoViewModel.ActionButtonType.GAIN_ACCESS
                    boolean viewModelActionButtonTypeGainAccessViewModelActionButtonTypeGainAccessGAINACCESS = false;
                    // A null LiveData or null value compares unequal to GAIN_ACCESS, so it falls
                    // back to the pay string.
                    viewModelActionButtonTypeGainAccessViewModelActionButtonTypeGainAccessGAINACCESS = (viewModelActionButtonTypeGainAccess) == (ru.melnonor.coreuic.us.payment.PaymentInfoViewModel.ActionButtonType.GAIN_ACCESS);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelActionButtonTypeGainAccessViewModelActionButtonTypeGainAccessGAINACCESS) {
                            // Records in the local copy which branch was taken: bit 20 for
                            // GAIN_ACCESS, bit 19 otherwise.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.actionButtonType.getValue() == ru.melnonor.coreuic.us.payment.PaymentInfoViewModel.ActionButtonType.GAIN_ACCESS ? getRoot().getResources().getString(R.string.layout_payment_info_action_button_gain_access) : getRoot().getResources().getString(R.string.layout_payment_info_action_button_pay)
                    viewModelActionButtonTypeGainAccessLayoutPaymentInfoActionButtonGainAccessLayoutPaymentInfoActionButtonPay = ((viewModelActionButtonTypeGainAccessViewModelActionButtonTypeGainAccessGAINACCESS) ? (getRoot().getResources().getString(R.string.layout_payment_info_action_button_gain_access)) : (getRoot().getResources().getString(R.string.layout_payment_info_action_button_pay)));
            }
            // Loading flag for the action button, kept as a nullable Boolean and passed through as
            // is.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionButtonLoading
                        viewModelIsActionButtonLoading = viewModel.isActionButtonLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsActionButtonLoading);


                    if (viewModelIsActionButtonLoading != null) {
                        // read viewModel.isActionButtonLoading.getValue()
                        viewModelIsActionButtonLoadingGetValue = viewModelIsActionButtonLoading.getValue();
                    }
            }
            // Price and promocode data are fetched together because setPrice needs both, so the
            // mask is bit 3 plus bit 5 (0x28) plus bits 15 and 16.
            if ((dirtyFlags & 0x18028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                        // read viewModel.checkPromocodeData
                        viewModelCheckPromocodeData = viewModel.getCheckPromocodeData();
                    }
                    // Ids 3 and 5 are registered in the same block, so either change reruns both
                    // reads.
                    updateLiveDataRegistration(3, viewModelPrice);
                    updateLiveDataRegistration(5, viewModelCheckPromocodeData);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }

                    if (viewModelCheckPromocodeData != null) {
                        // read viewModel.checkPromocodeData.getValue()
                        viewModelCheckPromocodeDataGetValue = viewModelCheckPromocodeData.getValue();
                    }


                    // read viewModel.checkPromocodeData.getValue() != null
                    viewModelCheckPromocodeDataGetValueJavaLangObjectNull = (viewModelCheckPromocodeDataGetValue) != (null);
                // Entered only when promocode data changed or on a swap or full pass. A price-only
                // change skips it, leaving validity, promocode and title null, which is harmless
                // because the apply step at the same mask is skipped too.
                if ((dirtyFlags & 0x18020L) != 0) {

                        if (viewModelCheckPromocodeDataGetValue != null) {
                            // read viewModel.checkPromocodeData.getValue().isValid()
                            viewModelCheckPromocodeDataIsValid = viewModelCheckPromocodeDataGetValue.isValid();
                            // read viewModel.checkPromocodeData.getValue().getPromocode()
                            viewModelCheckPromocodeDataGetPromocode = viewModelCheckPromocodeDataGetValue.getPromocode();
                        }


                        // read viewModel.checkPromocodeData.getValue().getPromocode() == null
                        boolean viewModelCheckPromocodeDataGetPromocodeJavaLangObjectNull = false;
                        // Example: getValue() null leaves the promocode null, so the title becomes
                        // include_payment_info_promocode_title_empty and the child gets isValid
                        // null; a result with promocode "X" picks
                        // include_payment_info_promocode_title.
                        viewModelCheckPromocodeDataGetPromocodeJavaLangObjectNull = (viewModelCheckPromocodeDataGetPromocode) == (null);
                    if((dirtyFlags & 0x18020L) != 0) {
                        if(viewModelCheckPromocodeDataGetPromocodeJavaLangObjectNull) {
                                // Bit 18 in the local copy marks the empty-title branch, bit 17
                                // the regular one.
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.checkPromocodeData.getValue().getPromocode() == null ? getRoot().getResources().getString(R.string.include_payment_info_promocode_title_empty) : getRoot().getResources().getString(R.string.include_payment_info_promocode_title)
                        viewModelCheckPromocodeDataGetPromocodeLayoutPaymentInfoGetStringRInStringIncludePaymentInfoPromocodeTitleEmptyLayoutPaymentInfoGetStringRInStringIncludePaymentInfoPromocodeTitle = ((viewModelCheckPromocodeDataGetPromocodeJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.include_payment_info_promocode_title_empty)) : (getRoot().getResources().getString(R.string.include_payment_info_promocode_title)));
                }





                    // Cost is read whenever this block runs, because setPrice uses it even when
                    // only the price changed. Example: bit 3 alone runs this block, skips the
                    // branch above, and setPrice gets the new price with the current cost, or null
                    // cost when there is no check result.
                    if (viewModelCheckPromocodeDataGetValue != null) {
                        // read viewModel.checkPromocodeData.getValue().getCost()
                        viewModelCheckPromocodeDataGetValueCost = viewModelCheckPromocodeDataGetValue.getCost();
                    }
            }
            // Event notification: bit 4, id 4.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(4, viewModelEventNotification);


                    if (viewModelEventNotification != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                    }
            }
            // Profile text: bit 6, id 6.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileInfo
                        viewModelProfileInfo = viewModel.getProfileInfo();
                    }
                    updateLiveDataRegistration(6, viewModelProfileInfo);


                    if (viewModelProfileInfo != null) {
                        // read viewModel.profileInfo.getValue()
                        viewModelProfileInfoGetValue = viewModelProfileInfo.getValue();
                    }
            }
            // Oferta flag: a null LiveData or null value unboxes to false through safeUnbox, so
            // the checkbox shows unchecked.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofertaAgreement
                        viewModelOfertaAgreement = viewModel.getOfertaAgreement();
                    }
                    updateLiveDataRegistration(7, viewModelOfertaAgreement);


                    if (viewModelOfertaAgreement != null) {
                        // read viewModel.ofertaAgreement.getValue()
                        viewModelOfertaAgreementKTXgetValue = viewModelOfertaAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ofertaAgreement.getValue())
                    viewModelOfertaAgreementInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOfertaAgreementKTXgetValue);
            }
            // Action-button enabled flag, passed on as a nullable Boolean.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionButtonEnabled
                        viewModelIsActionButtonEnabled = viewModel.isActionButtonEnabled();
                    }
                    updateLiveDataRegistration(9, viewModelIsActionButtonEnabled);


                    if (viewModelIsActionButtonEnabled != null) {
                        // read viewModel.isActionButtonEnabled.getValue()
                        viewModelIsActionButtonEnabledGetValue = viewModelIsActionButtonEnabled.getValue();
                    }
            }
            // Communication flag, unboxed the same way as the oferta flag.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communicationAgreement
                        viewModelCommunicationAgreement = viewModel.getCommunicationAgreement();
                    }
                    updateLiveDataRegistration(10, viewModelCommunicationAgreement);


                    if (viewModelCommunicationAgreement != null) {
                        // read viewModel.communicationAgreement.getValue()
                        viewModelCommunicationAgreementKTXgetValue = viewModelCommunicationAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.communicationAgreement.getValue())
                    viewModelCommunicationAgreementInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommunicationAgreementKTXgetValue);
            }
            // Subject title text: bit 11, id 11.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectTitle
                        viewModelSubjectTitle = viewModel.getSubjectTitle();
                    }
                    updateLiveDataRegistration(11, viewModelSubjectTitle);


                    if (viewModelSubjectTitle != null) {
                        // read viewModel.subjectTitle.getValue()
                        viewModelSubjectTitleGetValue = viewModelSubjectTitle.getValue();
                    }
            }
            // Privacy flag, unboxed the same way as the oferta flag.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyAgreement
                        viewModelPrivacyAgreement = viewModel.getPrivacyAgreement();
                    }
                    updateLiveDataRegistration(12, viewModelPrivacyAgreement);


                    if (viewModelPrivacyAgreement != null) {
                        // read viewModel.privacyAgreement.getValue()
                        viewModelPrivacyAgreementKTXgetValue = viewModelPrivacyAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privacyAgreement.getValue())
                    viewModelPrivacyAgreementInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyAgreementKTXgetValue);
            }
        }
        // Apply phase; each guard below reuses the mask of the read block that produced its value.
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPaymentCommunicationAgreement, viewModelCommunicationAgreementInt0);
        }
        // Runs only on a full rebind, such as the first pass after construction. The listeners are
        // installed once; setViewModel does not reinstall them, which works because they read
        // mViewModel at toggle time. Fixed hint and title strings are set here too.
        if ((dirtyFlags & 0x10000L) != 0) {

            // No plain OnCheckedChangeListener is attached; only the write-back listener receives
            // each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPaymentCommunicationAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPaymentCommunicationAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPaymentOferta, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPaymentOfertaandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPaymentPrivacyAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPaymentPrivacyAgreementandroidCheckedAttrChanged);
            this.includePaymentInfoProfileInfo.setHint(getRoot().getResources().getString(R.string.include_payment_info_participant_hint));
            this.includePaymentInfoProfileInfo.setTitle(getRoot().getResources().getString(R.string.include_payment_info_participant_title));
            this.includePaymentInfoPromocode.setHint(getRoot().getResources().getString(R.string.include_payment_info_promocode_hint));
        }
        // Oferta checkbox from bit 7 or a swap or full pass.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPaymentOferta, viewModelOfertaAgreementInt0);
        }
        // Privacy checkbox from bit 12 or a swap or full pass.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPaymentPrivacyAgreement, viewModelPrivacyAgreementInt0);
        }
        // The notification value, possibly null, goes to the child binding, which applies it in
        // executeBindingsOn below.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        // Profile text, possibly null, goes to the profile-info child.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.includePaymentInfoProfileInfo.setText(viewModelProfileInfoGetValue);
        }
        // All promocode-derived values move together. The price-before view's visibility is driven
        // by whether a check result exists at all, not by its validity.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.includePaymentInfoPromocode.setIsValid(viewModelCheckPromocodeDataIsValid);
            this.includePaymentInfoPromocode.setText(viewModelCheckPromocodeDataGetPromocode);
            this.includePaymentInfoPromocode.setTitle(viewModelCheckPromocodeDataGetPromocodeLayoutPaymentInfoGetStringRInStringIncludePaymentInfoPromocodeTitleEmptyLayoutPaymentInfoGetStringRInStringIncludePaymentInfoPromocodeTitle);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvPaymentInfoPriceBeforePromocode, viewModelCheckPromocodeDataGetValueJavaLangObjectNull);
        }
        // Enabled state goes to the action-button child, null included.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.layoutPaymentInfoActionButton.setIsEnabled(viewModelIsActionButtonEnabledGetValue);
        }
        // Loading state goes to the action-button child, null included.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.layoutPaymentInfoActionButton.setIsLoading(viewModelIsActionButtonLoadingGetValue);
        }
        // Button text is always one of the two resource strings chosen in the read phase.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.layoutPaymentInfoActionButton.setText(viewModelActionButtonTypeGainAccessLayoutPaymentInfoActionButtonGainAccessLayoutPaymentInfoActionButtonPay);
        }
        // Runs on a price change or a promocode change, because the shown price combines the base
        // price with the promocode cost.
        if ((dirtyFlags & 0x18028L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.setPrice(this.tvPaymentInfoPrice, viewModelPriceGetValue, viewModelCheckPromocodeDataGetValueCost);
        }
        // The strike-through depends on the price alone, so its mask leaves out the promocode bit
        // 0x20.
        if ((dirtyFlags & 0x18008L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.setPriceStrikeThrough(this.tvPaymentInfoPriceBeforePromocode, viewModelPriceGetValue);
        }
        // Title text, possibly null, set through the standard TextView adapter.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentInfoTitle, viewModelSubjectTitleGetValue);
        }
        // The children run after the setters above, so the values just passed to them are applied
        // in this same pass; this also covers passes where only child bits were set.
        executeBindingsOn(includePaymentInfoProfileInfo);
        executeBindingsOn(includePaymentInfoPromocode);
        executeBindingsOn(layoutPaymentInfoActionButton);
        executeBindingsOn(eventNotification);
    }
}
