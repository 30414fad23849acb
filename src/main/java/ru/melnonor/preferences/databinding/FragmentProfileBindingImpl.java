/*
 * Concrete binding for the profile layout that turns five LiveData values of ProfileViewModel into
 * view state. mapBindings fills a sixteen-slot array: slots 0 to 8 are found without the id table,
 * slots 9 and 10 hold the two included layouts, and slots 11 to 15 hold the id-mapped views. The
 * private constructor then hands these to the parent's fields. setViewModel and the onFieldChange
 * callbacks for the observed LiveData both OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits and re-reads only the LiveData whose own bit, or the
 * viewModel bit, is set. It then pushes the results to views and nested bindings and finally runs
 * the nested bindings' own passes.
 */
package ru.melnonor.preferences.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.preferences.BR;
import ru.melnonor.preferences.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the view in slot 1, layoutInfo, contains two include tags, and
        // their bindings land in slots 9 and 10 in the order of the name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_start_invest", "event_notification"},
            new int[] {9, 10},
            new int[] {ru.melnonor.coreuic.R.layout.layout_start_invest,
                ru.melnonor.coreuic.R.layout.event_notification});
        // Id-to-slot table for slots 11 to 15; each view found is stored at its slot in the array
        // given to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile_info, 11);
        sViewsWithIds.put(R.id.layout_avatar, 12);
        sViewsWithIds.put(R.id.tv_profile_purchase_list, 13);
        sViewsWithIds.put(R.id.tv_profile_about, 14);
        sViewsWithIds.put(R.id.tv_profile_feedback, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView layoutScroll;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;
    /**
     * Visible while the avatar loads; setProgress is applied to it once, on a full invalidation.
     */
    @NonNull
    private final android.view.View progressView;
    @NonNull
    private final android.widget.LinearLayout layoutContainer;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must equal the size given to IncludedLayouts so that slots 9 to 15 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match observer ids 0 to 6 in onFieldChange; for example, btEditAvatar
        // comes from slot 4 and the start-invest banner from slot 9.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[4]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ru.melnonor.coreuic.databinding.LayoutStartInvestBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Clears the tags of the views this binding writes to; the root's tag is later replaced by
        // setRootTag.
        this.btEditAvatar.setTag(null);
        // Registers each included binding as contained by this one, so executeBindingsOn at the
        // end of executeBindings can run it.
        setContainedBinding(this.eventNotification);
        this.ivProfile.setTag(null);
        setContainedBinding(this.layoutProfileStartInvest);
        this.layoutScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.layoutScroll.setTag(null);
        this.layoutInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutInfo.setTag(null);
        this.progressView = (android.view.View) bindings[3];
        this.progressView.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[8];
        this.layoutContainer.setTag(null);
        this.tvProfileEmail.setTag(null);
        this.tvProfileName.setTag(null);
        this.tvProfilePhone.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass computes every expression and the constant
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so it forces a full
                // recompute and, alone, triggers the constant bindings; the nested bindings are
                // invalidated with it.
                mDirtyFlags = 0x100L;
        }
        layoutProfileStartInvest.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because this binding's pass is what
        // runs theirs.
        if (layoutProfileStartInvest.hasPendingBindings()) {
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.preferences.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.preferences.ui.profile.ProfileViewModel ViewModel) {
        // The field is written before the bit, so the pass that clears 0x80 sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask, so a new model re-reads and re-registers all
            // five LiveData sources at once.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both nested bindings so that their own LiveData is observed
        // along with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutProfileStartInvest.setLifecycleOwner(lifecycleOwner);
        this.eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3, 5 or 6) or the
        // slot of a nested binding (1 or 4); each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutProfileStartInvest((ru.melnonor.coreuic.databinding.LayoutStartInvestBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsAvatarLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<ru.melnonor.shared.model.UserProfile>) object, fieldId);
            case 4 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatarUri, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit; a true result reports that the
        // binding became dirty and needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfileStartInvest(ru.melnonor.coreuic.databinding.LayoutStartInvestBinding LayoutProfileStartInvest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is not part of any mask in executeBindings; the nested banner is
                    // still refreshed by executeBindingsOn in every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAvatarLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAvatarLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<ru.melnonor.shared.model.UserProfile> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a new profile value sets 0x8, which matches mask 0x188 and
                    // refreshes the name, e-mail and banner views.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileFullName = null;
        boolean viewModelProfileFullNameNotNull = false;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationValue = null;
        java.lang.String viewModelPhoneValue = null;
        boolean viewModelIsAvatarLoadingValueBool = false;
        java.lang.String viewModelProfileEmail = null;
        java.lang.Boolean viewModelProfileIsBrokerAccountOpenedValue = null;
        ru.melnonor.shared.model.UserProfile viewModelProfileValue = null;
        boolean viewModelProfileEmailVisible = false;
        boolean viewModelProfileEmailNotNull = false;
        boolean viewModelProfileFullNameVisible = false;
        java.lang.String viewModelAvatarUriValue = null;
        boolean viewModelIsAvatarLoadingValueNot = false;
        androidx.lifecycle.LiveData<ru.melnonor.shared.model.UserProfile> viewModelProfile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.Boolean viewModelProfileIsBrokerAccountOpened = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAvatarLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUri = null;
        // The model is read once, so the whole pass uses one consistent instance even if
        // setViewModel runs at the same time.
        ru.melnonor.preferences.ui.profile.ProfileViewModel viewModel = mViewModel;

        // 0x1ed combines the five LiveData bits with 0x80 and 0x100; without any of them, no
        // values are read and the locals keep their null or false defaults.
        if ((dirtyFlags & 0x1edL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUri
                        viewModelAvatarUri = viewModel.getAvatarUri();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when the model or
                    // its LiveData is null.
                    updateLiveDataRegistration(0, viewModelAvatarUri);


                    if (viewModelAvatarUri != null) {
                        // read viewModel.avatarUri.getValue()
                        viewModelAvatarUriValue = viewModelAvatarUri.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAvatarLoading
                        viewModelIsAvatarLoading = viewModel.isAvatarLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsAvatarLoading);


                    if (viewModelIsAvatarLoading != null) {
                        // read viewModel.isAvatarLoading.getValue()
                        viewModelIsAvatarLoadingValueBool = safeUnbox(viewModelIsAvatarLoading.getValue());
                    }
                // Example: a null or false loading value gives true here, so the button and image
                // get visibility true and the progress view false.
                viewModelIsAvatarLoadingValueNot = !(viewModelIsAvatarLoadingValueBool);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProfile()
                        viewModelProfile = viewModel.getProfile();
                    }
                    updateLiveDataRegistration(3, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.getProfile().getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }


                    // With no profile value, the broker flag, e-mail and name stay null, and both
                    // visibility flags end up false.
                    if (viewModelProfileValue != null) {
                        // read viewModel.getProfile().getValue().isBrokerAccountOpened()
                        viewModelProfileIsBrokerAccountOpenedValue = viewModelProfileValue.isBrokerAccountOpened();
                        // read viewModel.getProfile().getValue().getEmail()
                        viewModelProfileEmail = viewModelProfileValue.getEmail();
                        // read viewModel.getProfile().getValue().getFullName()
                        viewModelProfileFullName = viewModelProfileValue.getFullName();
                    }
                    // read viewModel.getProfile().getValue().isBrokerAccountOpened()
                    viewModelProfileIsBrokerAccountOpened = viewModelProfileIsBrokerAccountOpenedValue;


                    // read viewModel.getProfile().getValue().getEmail() != null
                    viewModelProfileEmailNotNull = null != viewModelProfileEmail;
                // These conditional bits are set only on the local copy, never stored back to
                // mDirtyFlags; they exist for the visibility expressions that follow.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelProfileEmailNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.getProfile().getValue().getFullName() != null
                    viewModelProfileFullNameNotNull = null != viewModelProfileFullName;
                // Bit 0x400 marks a non-null name and 0x200 a null one; only 0x400 is tested
                // below.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelProfileFullNameNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(5, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(6, viewModelEventNotification);


                    if (viewModelEventNotification != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationValue = viewModelEventNotification.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // name and e-mail are shown only when present and non-empty
            viewModelProfileFullNameVisible = viewModelProfileFullNameNotNull && (dirtyFlags & 0x400L) != 0 && !"".equals(viewModelProfileFullName);
            // Example: an e-mail of "" gives NotNull true and sets 0x1000, but equals("") makes it
            // invisible; a null e-mail fails the first test.
            viewModelProfileEmailVisible = viewModelProfileEmailNotNull && (dirtyFlags & 0x1000L) != 0 && !"".equals(viewModelProfileEmail);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The button and image take the inverse of the loading value, and the progress view
            // takes the value itself, so exactly one side is visible.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.btEditAvatar, viewModelIsAvatarLoadingValueNot);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivProfile, viewModelIsAvatarLoadingValueNot);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.progressView, viewModelIsAvatarLoadingValueBool);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Receives null when the model or its LiveData is absent, so the nested binding
            // decides what a missing event shows.
            this.eventNotification.setEventNotification(viewModelEventNotificationValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs only when the avatar URI or the model changed, so the image is not reloaded on
            // profile or phone updates.
            ru.melnonor.preferences.BindingAdaptersKt.setAvatarUrl(this.ivProfile, viewModelAvatarUriValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Passes a nullable Boolean, which is null when no profile value is present.
            this.layoutProfileStartInvest.setIsBrokerAccountOpened(viewModelProfileIsBrokerAccountOpened);
            // The e-mail and name texts are set even when hidden, so an empty string still clears
            // stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileEmail, viewModelProfileEmail);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvProfileEmail, viewModelProfileEmailVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, viewModelProfileFullName);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvProfileName, viewModelProfileFullNameVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Constants that change nothing between passes are applied only when the full-refresh
            // bit 0x100 is set, which happens in invalidateAll.
            this.layoutProfileStartInvest.setShowClose(false);
            ru.melnonor.preferences.BindingAdaptersKt.setProgress(this.progressView, true);
            // setClipToOutline exists from API 21, so builds below that skip it.
            if (getBuildSdkInt() >= 21) {
                this.layoutContainer.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null phone or model sets null text, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfilePhone, viewModelPhoneValue);
        }
        // The nested passes run at the end of every pass, after their variables were set above,
        // whatever bits were dirty.
        executeBindingsOn(layoutProfileStartInvest);
        executeBindingsOn(eventNotification);
    }
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x100 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUri
        flag 1 (0x2L): layoutProfileStartInvest
        flag 2 (0x4L): viewModel.isAvatarLoading
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): eventNotification
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.eventNotification
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.profile.fullName == null
        flag 10 (0x400L): viewModel.profile.fullName != null
        flag 11 (0x800L): viewModel.profile.email == null
        flag 12 (0x1000L): viewModel.profile.email != null
    flag mapping end*/
}
