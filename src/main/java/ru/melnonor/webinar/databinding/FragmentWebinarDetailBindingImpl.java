/*
 * Binds the webinar detail screen to a WebinarDetailViewModel through Android data binding. The
 * constructor maps the inflated view tree into a 35-slot array, links ten included layout bindings
 * as children, and calls invalidateAll so the first pass binds everything. Changes arrive through
 * setViewModel or through LiveData observers registered in executeBindings; their callbacks in
 * onFieldChange each set one bit in mDirtyFlags. executeBindings takes a snapshot of those bits
 * and clears them under the lock, recomputes only the values whose masks meet the snapshot, pushes
 * them into views and children, and then runs each child binding's own pending work.
 */
package ru.melnonor.webinar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding;
import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.event.EventNotification;
import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.shared.model.webinar.WebinarDetail;
import ru.melnonor.shared.model.webinar.WebinarInfoType;
import ru.melnonor.webinar.BR;
import ru.melnonor.webinar.detail.WebinarDetailViewModel;

/**
 * Dirty bits 0x1 to 0x8000 match local field ids 0 to 15 (bit = 1 << id), 0x10000 marks a new view
 * model, and 0x20000 marks a full invalidation; bits 0x40000 and above exist only in the local
 * copy inside executeBindings.
 */
public class FragmentWebinarDetailBindingImpl extends FragmentWebinarDetailBinding {
	
	/**
	 * Describes which slots hold included layouts: for each parent slot, the layout names, the
	 * slots the child bindings occupy, and their layout resources.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	/**
	 * Maps view ids that are not bound to anything to their slots (28 to 34), so mapBindings can
	 * still find them and hand them to the superclass as plain fields.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		
		// 35 is the total slot count, covering indices 0 to 34, and must equal the count passed to
		// mapBindings in the public constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(35);
		// Slot 1 (boundView1) contains the event notification layout, whose binding lands in slot
		// 27.
		sIncludes.setIncludes(1, new String[]{"event_notification"}, new int[]{27}, new int[]{R.layout.event_notification});
		// Slot 4 (layoutTop) contains three webinar info layouts in slots 18 to 20 and two big
		// progress buttons in slots 21 and 22, in the same order as the names array.
		sIncludes.setIncludes(4, new String[]{"layout_webinar_info", "layout_webinar_info", "layout_webinar_info", "button_big_with_progress", "button_big_with_progress"}, new int[]{18, 19, 20, 21, 22}, new int[]{ru.melnonor.webinar.R.layout.layout_webinar_info, ru.melnonor.webinar.R.layout.layout_webinar_info, ru.melnonor.webinar.R.layout.layout_webinar_info, R.layout.button_big_with_progress, R.layout.button_big_with_progress});
		// Slot 9 (boundView9) contains three step layouts in slots 23 to 25 and one big progress
		// button in slot 26.
		sIncludes.setIncludes(9, new String[]{"layout_webinar_step", "layout_webinar_step", "layout_webinar_step", "button_big_with_progress"}, new int[]{23, 24, 25, 26}, new int[]{ru.melnonor.webinar.R.layout.layout_webinar_step, ru.melnonor.webinar.R.layout.layout_webinar_step, ru.melnonor.webinar.R.layout.layout_webinar_step, R.layout.button_big_with_progress});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ru.melnonor.webinar.R.id.tv_webinar_detail_description_title, 28);
		sViewsWithIds.put(ru.melnonor.webinar.R.id.tv_webinar_detail_schedule_title, 29);
		sViewsWithIds.put(ru.melnonor.webinar.R.id.rv_webinar_detail_schedule, 30);
		sViewsWithIds.put(ru.melnonor.webinar.R.id.iv_webinar_detail_out_of_date, 31);
		sViewsWithIds.put(ru.melnonor.webinar.R.id.tv_webinar_detail_out_of_date_title, 32);
		sViewsWithIds.put(ru.melnonor.webinar.R.id.tv_webinar_detail_out_of_date_hint, 33);
		sViewsWithIds.put(ru.melnonor.webinar.R.id.bt_webinar_detail_to_list, 34);
	}
	
	// views
	@NonNull
	private final ConstraintLayout boundView1;
	/**
	 * boundView15 and boundView16 are shown while the placeholder is shown (see the 0x31000
	 * block), and boundView3 is shown in the opposite state.
	 */
	@NonNull
	private final FrameLayout boundView15;
	@NonNull
	private final ShimmerFrameLayout boundView16;
	/**
	 * boundView17 is shown only when the loaded webinar is out of date; the scroll view takes the
	 * opposite visibility.
	 */
	@NonNull
	private final ConstraintLayout boundView17;
	@NonNull
	private final ConstraintLayout boundView3;
	@NonNull
	private final LinearLayout boundView9;
	// processed bit flags
	private long mDirtyFlags = -1;
	
	/**
	 * Public entry point: mapBindings walks the root view and fills an Object array indexed by
	 * slot, which the private constructor then casts into typed fields.
	 */
	public FragmentWebinarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		
		this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
	}
	
	private FragmentWebinarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		
		// The 16 passed to the superclass is the number of local observable fields, ids 0 to 15,
		// matching the cases in onFieldChange; each cast relies on the slot layout declared in the
		// static block.
		super(bindingComponent, root, 16, (Button) bindings[7], (Button) bindings[12], (Button) bindings[8], (Button) bindings[13], (Button) bindings[34], (EventNotificationBinding) bindings[27], (ImageView) bindings[31], (LinearLayout) bindings[4], (LayoutWebinarInfoBinding) bindings[18], (ButtonBigWithProgressBinding) bindings[21], (LayoutWebinarInfoBinding) bindings[19], (LayoutWebinarInfoBinding) bindings[20], (ButtonBigWithProgressBinding) bindings[22], (ButtonBigWithProgressBinding) bindings[26], (LayoutWebinarStepBinding) bindings[23], (LayoutWebinarStepBinding) bindings[24], (LayoutWebinarStepBinding) bindings[25], (NestedScrollView) bindings[2], (RecyclerView) bindings[30], (ShimmerFrameLayout) bindings[14], (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[5], (MaterialTextView) bindings[10], (MaterialTextView) bindings[28], (MaterialTextView) bindings[33], (MaterialTextView) bindings[32], (MaterialTextView) bindings[29], (MaterialTextView) bindings[11], (MaterialTextView) bindings[6]);
		// Clearing the tags removes the binding markers that mapBindings used to locate these
		// views, so the views can be used as ordinary widgets.
		this.btWebinarDetailPay1.setTag(null);
		this.btWebinarDetailPay2.setTag(null);
		this.btWebinarDetailPromocode1.setTag(null);
		this.btWebinarDetailPromocode2.setTag(null);
		// setContainedBinding makes each included binding a child of this one, so its changes and
		// lifecycle are tied to this binding.
		setContainedBinding(this.eventNotification);
		this.layoutTop.setTag(null);
		setContainedBinding(this.layoutWebinarDetailDate);
		setContainedBinding(this.layoutWebinarDetailOpenLink);
		setContainedBinding(this.layoutWebinarDetailPlace);
		setContainedBinding(this.layoutWebinarDetailPrice);
		setContainedBinding(this.layoutWebinarDetailSignIn1);
		setContainedBinding(this.layoutWebinarDetailSignIn2);
		setContainedBinding(this.layoutWebinarDetailStep1);
		setContainedBinding(this.layoutWebinarDetailStep2);
		setContainedBinding(this.layoutWebinarDetailStep3);
		this.boundView1 = (ConstraintLayout) bindings[1];
		this.boundView1.setTag(null);
		this.boundView15 = (FrameLayout) bindings[15];
		this.boundView15.setTag(null);
		this.boundView16 = (ShimmerFrameLayout) bindings[16];
		this.boundView16.setTag(null);
		this.boundView17 = (ConstraintLayout) bindings[17];
		this.boundView17.setTag(null);
		this.boundView3 = (ConstraintLayout) bindings[3];
		this.boundView3.setTag(null);
		this.boundView9 = (LinearLayout) bindings[9];
		this.boundView9.setTag(null);
		this.nsvArticleDetail.setTag(null);
		this.shimmerWebinarDetailHeader.setTag(null);
		this.swipeRefresh.setTag(null);
		this.tvRegistered.setTag(null);
		this.tvWebinarDetailDescription.setTag(null);
		this.tvWebinarDetailStepsTitle.setTag(null);
		this.tvWebinarDetailTitle.setTag(null);
		// Tags the root with this binding so the binding can later be looked up from the view.
		setRootTag(root);
		// Marks every value dirty so the first executeBindings sets texts, icons and visibilities
		// before anything is observed.
		invalidateAll();
	}
	
	/**
	 * Resets the flags to exactly 0x20000 instead of OR-ing, because every mask in executeBindings
	 * includes that bit, so this one bit forces a full rebind.
	 */
	@Override
	public void invalidateAll() {
		
		synchronized (this) {
			mDirtyFlags = 0x20000L;
		}
		// Children are invalidated too, since their static inputs are only set in the 0x20000
		// block and must be re-applied in their own pass.
		layoutWebinarDetailDate.invalidateAll();
		layoutWebinarDetailPlace.invalidateAll();
		layoutWebinarDetailPrice.invalidateAll();
		layoutWebinarDetailOpenLink.invalidateAll();
		layoutWebinarDetailSignIn1.invalidateAll();
		layoutWebinarDetailStep1.invalidateAll();
		layoutWebinarDetailStep2.invalidateAll();
		layoutWebinarDetailStep3.invalidateAll();
		layoutWebinarDetailSignIn2.invalidateAll();
		eventNotification.invalidateAll();
		requestRebind();
	}
	
	/**
	 * Checks this binding's own flags under the lock first, then asks each child in turn and
	 * returns true on the first one with pending work.
	 */
	@Override
	public boolean hasPendingBindings() {
		
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layoutWebinarDetailDate.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailPlace.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailPrice.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailOpenLink.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailSignIn1.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailStep1.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailStep2.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailStep3.hasPendingBindings()) {
			return true;
		}
		if (layoutWebinarDetailSignIn2.hasPendingBindings()) {
			return true;
		}
		if (eventNotification.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Only BR.viewModel is accepted; any other id returns false so the caller can see that the
	 * variable does not belong to this layout, and the value is ignored.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((WebinarDetailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Setting the view model, even to null, marks bit 0x10000, which every view-model-derived mask
	 * includes, so all LiveData registrations are redone against the new instance.
	 */
	@Override
	public void setViewModel(@Nullable WebinarDetailViewModel ViewModel) {
		
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10000L;
		}
		// Notifies observers of this binding itself that its viewModel property changed, then
		// schedules a rebind.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	
	/**
	 * The owner is passed down to every child because LiveData is only observed by data binding
	 * when a lifecycle owner is set.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		
		super.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailDate.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailPlace.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailPrice.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailOpenLink.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailSignIn1.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailStep1.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailStep2.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailStep3.setLifecycleOwner(lifecycleOwner);
		layoutWebinarDetailSignIn2.setLifecycleOwner(lifecycleOwner);
		eventNotification.setLifecycleOwner(lifecycleOwner);
	}
	
	/**
	 * Called by the base class when an observed object changes; a true result tells it the binding
	 * is now dirty. Ids 2, 3, 6, 9, 12 and 15 are view-model LiveData registered in
	 * executeBindings, and the rest are the included child bindings.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		
		// Each case casts to the type registered under that id; an id registered with a different
		// type would fail here with a ClassCastException.
		switch (localFieldId) {
			case 0:
				return onChangeLayoutWebinarDetailOpenLink((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
			case 1:
				return onChangeLayoutWebinarDetailStep1((ru.melnonor.webinar.databinding.LayoutWebinarStepBinding) object, fieldId);
			case 2:
				return onChangeViewModelIsSigningLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 3:
				return onChangeViewModelPriceFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 4:
				return onChangeLayoutWebinarDetailSignIn1((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
			case 5:
				return onChangeLayoutWebinarDetailStep2((ru.melnonor.webinar.databinding.LayoutWebinarStepBinding) object, fieldId);
			case 6:
				return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
			case 7:
				return onChangeLayoutWebinarDetailSignIn2((ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding) object, fieldId);
			case 8:
				return onChangeLayoutWebinarDetailDate((ru.melnonor.webinar.databinding.LayoutWebinarInfoBinding) object, fieldId);
			case 9:
				return onChangeViewModelIsSessionLinksLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 10:
				return onChangeLayoutWebinarDetailStep3((ru.melnonor.webinar.databinding.LayoutWebinarStepBinding) object, fieldId);
			case 11:
				return onChangeLayoutWebinarDetailPlace((ru.melnonor.webinar.databinding.LayoutWebinarInfoBinding) object, fieldId);
			case 12:
				return onChangeViewModelShowPlaceholder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 13:
				return onChangeLayoutWebinarDetailPrice((ru.melnonor.webinar.databinding.LayoutWebinarInfoBinding) object, fieldId);
			case 14:
				return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
			case 15:
				return onChangeViewModelWebinarDetail((androidx.lifecycle.LiveData<ru.melnonor.shared.model.webinar.WebinarDetail>) object, fieldId);
		}
		// Unknown ids report no change, so no rebind is requested.
		return false;
	}
	
	/**
	 * Only a whole-object change (BR._all) sets the bit, and a change to a single property of the
	 * child returns false; the same pattern repeats in every handler below.
	 */
	private boolean onChangeLayoutWebinarDetailOpenLink(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutWebinarDetailOpenLink, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				// Bit 0x1 is not part of any mask in executeBindings, so it only makes
				// hasPendingBindings report work; the child updates itself through
				// executeBindingsOn.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailStep1(ru.melnonor.webinar.databinding.LayoutWebinarStepBinding LayoutWebinarDetailStep1, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Any change to isSigningLoading sets 0x4, which is part of mask 0x30004 and so refreshes the
	 * loading state of both sign-in buttons.
	 */
	private boolean onChangeViewModelIsSigningLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSigningLoading, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelPriceFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceFormatted, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailSignIn1(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutWebinarDetailSignIn1, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailStep2(ru.melnonor.webinar.databinding.LayoutWebinarStepBinding LayoutWebinarDetailStep2, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailSignIn2(ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding LayoutWebinarDetailSignIn2, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailDate(ru.melnonor.webinar.databinding.LayoutWebinarInfoBinding LayoutWebinarDetailDate, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelIsSessionLinksLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSessionLinksLoading, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailStep3(ru.melnonor.webinar.databinding.LayoutWebinarStepBinding LayoutWebinarDetailStep3, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailPlace(ru.melnonor.webinar.databinding.LayoutWebinarInfoBinding LayoutWebinarDetailPlace, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelShowPlaceholder(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPlaceholder, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLayoutWebinarDetailPrice(ru.melnonor.webinar.databinding.LayoutWebinarInfoBinding LayoutWebinarDetailPrice, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * A new WebinarDetail value sets 0x8000, the key bit of mask 0x38000, which drives titles,
	 * texts, prices and most visibility rules.
	 */
	private boolean onChangeViewModelWebinarDetail(androidx.lifecycle.LiveData<ru.melnonor.shared.model.webinar.WebinarDetail> ViewModelWebinarDetail, int fieldId) {
		
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Runs on the binding's rebind pass. Locals start at defaults, so any branch skipped because
	 * its bits are clear leaves its values unused rather than stale.
	 */
	@Override
	protected void executeBindings() {
		
		long dirtyFlags = 0;
		// Takes a snapshot of the flags and clears them under the lock, so a change that arrives
		// during this pass sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelShowContent = false;
		boolean viewModelShowPlaceholderValue = false;
		java.lang.String viewModelWebinarDetailDescription = null;
		boolean viewModelWebinarDetailIsFree = false;
		java.lang.String viewModelWebinarDetailTitle = null;
		java.lang.String viewModelWebinarDetailPlace = null;
		java.lang.Boolean viewModelWebinarDetailIsRegistered = null;
		java.lang.Integer viewModelWebinarDetailPrice = null;
		boolean viewModelWebinarDetailIsOutOfDate = false;
		java.lang.String viewModelWebinarDetailEventDate = null;
		boolean viewModelWebinarDetailIsRegisteredUnboxed = false;
		boolean viewModelWebinarDetailNotRegistered = false;
		boolean viewModelWebinarDetailNotOutOfDate = false;
		boolean stepsVisible = false;
		java.lang.String layoutWebinarDetailStep1Text = null;
		java.lang.String btWebinarDetailPay1Text = null;
		java.lang.String btWebinarDetailPay2Text = null;
		java.lang.Boolean viewModelIsSigningLoadingValue = null;
		java.lang.Boolean viewModelIsSessionLinksLoadingValue = null;
		java.lang.String viewModelPriceFormattedValue = null;
		EventNotification viewModelEventNotificationValue = null;
		
		// The view model is read once into a local, so one pass uses a single instance even if
		// setViewModel runs concurrently.
		WebinarDetailViewModel viewModel = mViewModel;
		// 0x3924c is the union of the per-LiveData masks below (bits 2, 3, 6, 9, 12, 15, 16, 17);
		// if none of them is set, no view-model value needs reading.
		if ((dirtyFlags & 0x3924cL) != 0) {
			
			if ((dirtyFlags & 0x30004L) != 0) {
				LiveData<java.lang.Boolean> viewModelIsSigningLoading = null;
				if (viewModel != null) {
					// read viewModel.isSigningLoading
					viewModelIsSigningLoading = viewModel.isSigningLoading();
				}
				// Re-registers the observer under id 2, replacing any previous LiveData; passing
				// null when the view model is null drops the old observation.
				updateLiveDataRegistration(2, viewModelIsSigningLoading);
				
				if (viewModelIsSigningLoading != null) {
					viewModelIsSigningLoadingValue = viewModelIsSigningLoading.getValue();
				}
			}
			if ((dirtyFlags & 0x30008L) != 0) {
				LiveData<java.lang.String> viewModelPriceFormatted = null;
				if (viewModel != null) {
					// read viewModel.priceFormatted
					viewModelPriceFormatted = viewModel.getPriceFormatted();
				}
				updateLiveDataRegistration(3, viewModelPriceFormatted);
				
				if (viewModelPriceFormatted != null) {
					viewModelPriceFormattedValue = viewModelPriceFormatted.getValue();
				}
			}
			if ((dirtyFlags & 0x30040L) != 0) {
				LiveData<EventNotification> viewModelEventNotification = null;
				if (viewModel != null) {
					// read viewModel.eventNotification
					viewModelEventNotification = viewModel.getEventNotification();
				}
				updateLiveDataRegistration(6, viewModelEventNotification);
				
				if (viewModelEventNotification != null) {
					viewModelEventNotificationValue = viewModelEventNotification.getValue();
				}
			}
			if ((dirtyFlags & 0x30200L) != 0) {
				LiveData<java.lang.Boolean> viewModelIsSessionLinksLoading = null;
				if (viewModel != null) {
					// read viewModel.isSessionLinksLoading
					viewModelIsSessionLinksLoading = viewModel.isSessionLinksLoading();
				}
				updateLiveDataRegistration(9, viewModelIsSessionLinksLoading);
				
				if (viewModelIsSessionLinksLoading != null) {
					viewModelIsSessionLinksLoadingValue = viewModelIsSessionLinksLoading.getValue();
				}
			}
			if ((dirtyFlags & 0x31000L) != 0) {
				LiveData<java.lang.Boolean> viewModelShowPlaceholder = null;
				if (viewModel != null) {
					// read viewModel.showPlaceholder
					viewModelShowPlaceholder = viewModel.getShowPlaceholder();
				}
				updateLiveDataRegistration(12, viewModelShowPlaceholder);
				
				// safeUnbox turns a null LiveData or null value into false, so the placeholder is
				// hidden and the content shown until a value arrives.
				viewModelShowPlaceholderValue = ViewDataBinding.safeUnbox(viewModelShowPlaceholder != null ? viewModelShowPlaceholder.getValue() : null);
				// content is shown while the placeholder is hidden
				viewModelShowContent = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelShowPlaceholderValue));
			}
			if ((dirtyFlags & 0x38000L) != 0) {
				LiveData<WebinarDetail> viewModelWebinarDetail = null;
				if (viewModel != null) {
					// read viewModel.webinarDetail
					viewModelWebinarDetail = viewModel.getWebinarDetail();
				}
				updateLiveDataRegistration(15, viewModelWebinarDetail);
				
				WebinarDetail viewModelWebinarDetailValue = null;
				if (viewModelWebinarDetail != null) {
					viewModelWebinarDetailValue = viewModelWebinarDetail.getValue();
				}
				
				// If the detail is null, every field keeps its default: isFree and isOutOfDate
				// false, strings, price and isRegistered null.
				if (viewModelWebinarDetailValue != null) {
					viewModelWebinarDetailTitle = viewModelWebinarDetailValue.getTitle();
					viewModelWebinarDetailPlace = viewModelWebinarDetailValue.getPlace();
					viewModelWebinarDetailIsFree = viewModelWebinarDetailValue.isFree();
					viewModelWebinarDetailEventDate = viewModelWebinarDetailValue.getEventDate();
					viewModelWebinarDetailIsRegistered = viewModelWebinarDetailValue.isRegistered();
					viewModelWebinarDetailIsOutOfDate = viewModelWebinarDetailValue.isOutOfDate();
					viewModelWebinarDetailPrice = viewModelWebinarDetailValue.getPrice();
					viewModelWebinarDetailDescription = viewModelWebinarDetailValue.getDescription();
				}
				// Records the free-or-paid choice as an extra bit in the local copy only; 0x200000
				// means free and 0x100000 means paid.
				if ((dirtyFlags & 0x38000L) != 0) {
					if (viewModelWebinarDetailIsFree) {
							dirtyFlags |= 0x200000L;
					}
					else {
							dirtyFlags |= 0x100000L;
					}
				}
				// read viewModel.webinarDetail.isFree ? step1_text_free : step1_text_pay
				layoutWebinarDetailStep1Text = ((viewModelWebinarDetailIsFree) ? (getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_step1_text_free)) : (getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_step1_text_pay)));
				// A null isRegistered, including a missing detail, unboxes to false and is treated
				// as not registered.
				viewModelWebinarDetailIsRegisteredUnboxed = ViewDataBinding.safeUnbox(viewModelWebinarDetailIsRegistered);
				// read !viewModel.webinarDetail.isOutOfDate
				viewModelWebinarDetailNotOutOfDate = !viewModelWebinarDetailIsOutOfDate;
				// Both pay buttons format the same bt_pay string with the price, each through its
				// own view's Resources; the price may be null when no detail is loaded.
				btWebinarDetailPay2Text = btWebinarDetailPay2.getResources().getString(ru.melnonor.webinar.R.string.bt_pay, viewModelWebinarDetailPrice);
				btWebinarDetailPay1Text = btWebinarDetailPay1.getResources().getString(ru.melnonor.webinar.R.string.bt_pay, viewModelWebinarDetailPrice);
				// read !viewModel.webinarDetail.isRegistered
				viewModelWebinarDetailNotRegistered = !viewModelWebinarDetailIsRegisteredUnboxed;
				// Extra local bits record the registration state: 0x80000 and 0x800000 when not
				// registered, 0x40000 and 0x400000 when registered. 0x80000 is read just below to
				// choose the pay visibility.
				if ((dirtyFlags & 0x38000L) != 0) {
					if (viewModelWebinarDetailNotRegistered) {
							dirtyFlags |= 0x80000L | 0x800000L;
					}
					else {
							dirtyFlags |= 0x40000L | 0x400000L;
					}
				}
				// The three steps and their title are shown exactly when the user is not
				// registered.
				stepsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelWebinarDetailNotRegistered));
			}
		}
		// 0x80000 is set only when the user is not registered
		boolean payVisibleIfNotRegistered = (dirtyFlags & 0x80000L) != 0 ? !viewModelWebinarDetailIsFree : false;
		// Example: isRegistered false and isFree false gives notRegistered true, so 0x80000 is set
		// and payVisibleIfNotRegistered is true; payVisible then becomes true and signInVisible
		// false. If isRegistered is true, both are false and the open-link button is shown
		// instead.
		boolean signInVisible = false;
		boolean payVisible = false;
		// signInVisible and payVisible exclude each other: when the user is not registered, isFree
		// picks one of them, and when registered, both are false.
		if ((dirtyFlags & 0x38000L) != 0) {
			// read !viewModel.webinarDetail.isRegistered ? viewModel.webinarDetail.isFree : false
			signInVisible = ((viewModelWebinarDetailNotRegistered) ? (viewModelWebinarDetailIsFree) : (false));
			// read !viewModel.webinarDetail.isRegistered ? !viewModel.webinarDetail.isFree : false
			payVisible = ((viewModelWebinarDetailNotRegistered) ? (payVisibleIfNotRegistered) : (false));
		}
		// Everything derived from WebinarDetail is pushed here; the same payVisible flag drives
		// both pay buttons and both promocode buttons.
		if ((dirtyFlags & 0x38000L) != 0) {
			
			TextViewBindingAdapter.setText(this.btWebinarDetailPay1, btWebinarDetailPay1Text);
			BindingAdaptersKt.booleanVisibility(this.btWebinarDetailPay1, payVisible);
			TextViewBindingAdapter.setText(this.btWebinarDetailPay2, btWebinarDetailPay2Text);
			BindingAdaptersKt.booleanVisibility(this.btWebinarDetailPay2, payVisible);
			BindingAdaptersKt.booleanVisibility(this.btWebinarDetailPromocode1, payVisible);
			BindingAdaptersKt.booleanVisibility(this.btWebinarDetailPromocode2, payVisible);
			this.layoutWebinarDetailDate.setText(viewModelWebinarDetailEventDate);
			// The open-link button and the "registered" label are tied directly to the unboxed
			// registration flag.
			BindingAdaptersKt.booleanVisibility(this.layoutWebinarDetailOpenLink.getRoot(), viewModelWebinarDetailIsRegisteredUnboxed);
			this.layoutWebinarDetailPlace.setText(viewModelWebinarDetailPlace);
			BindingAdaptersKt.booleanVisibility(this.layoutWebinarDetailSignIn1.getRoot(), signInVisible);
			BindingAdaptersKt.booleanVisibility(this.layoutWebinarDetailSignIn2.getRoot(), signInVisible);
			BindingAdaptersKt.booleanVisibility(this.layoutWebinarDetailStep1.getRoot(), stepsVisible);
			this.layoutWebinarDetailStep1.setText(layoutWebinarDetailStep1Text);
			BindingAdaptersKt.booleanVisibility(this.layoutWebinarDetailStep2.getRoot(), stepsVisible);
			BindingAdaptersKt.booleanVisibility(this.layoutWebinarDetailStep3.getRoot(), stepsVisible);
			// The out-of-date block and the scroll view take opposite visibilities; with no detail
			// loaded, isOutOfDate is false, so the scroll view is shown.
			BindingAdaptersKt.booleanVisibility(this.boundView17, viewModelWebinarDetailIsOutOfDate);
			BindingAdaptersKt.booleanVisibility(this.nsvArticleDetail, viewModelWebinarDetailNotOutOfDate);
			BindingAdaptersKt.booleanVisibility(this.tvRegistered, viewModelWebinarDetailIsRegisteredUnboxed);
			// The description goes through setHtmlText rather than plain setText, so it is set as
			// HTML text.
			BindingAdaptersKt.setHtmlText(this.tvWebinarDetailDescription, viewModelWebinarDetailDescription);
			BindingAdaptersKt.booleanVisibility(this.tvWebinarDetailStepsTitle, stepsVisible);
			TextViewBindingAdapter.setText(this.tvWebinarDetailTitle, viewModelWebinarDetailTitle);
		}
		// Bit 0x40 or a new view model forwards the current notification, which may be null, to
		// the included notification layout.
		if ((dirtyFlags & 0x30040L) != 0) {
			
			this.eventNotification.setEventNotification(viewModelEventNotificationValue);
		}
		// Titles, info types, icons and fixed button texts never depend on the view model, so they
		// are applied only on full invalidation (0x20000).
		if ((dirtyFlags & 0x20000L) != 0) {
			
			this.layoutWebinarDetailDate.setTitle(getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_date_title));
			this.layoutWebinarDetailDate.setWebinarInfoType(WebinarInfoType.DATE);
			this.layoutWebinarDetailOpenLink.setIsEnabled(true);
			this.layoutWebinarDetailOpenLink.setText(getRoot().getResources().getString(ru.melnonor.webinar.R.string.bt_webinar_detail_open_link));
			this.layoutWebinarDetailPlace.setTitle(getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_place_title));
			this.layoutWebinarDetailPlace.setWebinarInfoType(WebinarInfoType.PLACE);
			this.layoutWebinarDetailPrice.setTitle(getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_price_title));
			this.layoutWebinarDetailPrice.setWebinarInfoType(WebinarInfoType.PRICE);
			this.layoutWebinarDetailSignIn1.setIsEnabled(true);
			this.layoutWebinarDetailSignIn1.setText(getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_sign_in));
			this.layoutWebinarDetailSignIn2.setIsEnabled(true);
			this.layoutWebinarDetailSignIn2.setText(getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_sign_in));
			this.layoutWebinarDetailStep1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), ru.melnonor.webinar.R.drawable.ic_webinar_step_1));
			this.layoutWebinarDetailStep2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), ru.melnonor.webinar.R.drawable.ic_webinar_step_2));
			this.layoutWebinarDetailStep2.setText(getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_step2_text));
			this.layoutWebinarDetailStep3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), ru.melnonor.webinar.R.drawable.ic_webinar_step_3));
			this.layoutWebinarDetailStep3.setText(getRoot().getResources().getString(ru.melnonor.webinar.R.string.layout_webinar_detail_step3_text));
		}
		// Passes the boxed Boolean, which may be null, straight to the open-link button's loading
		// state.
		if ((dirtyFlags & 0x30200L) != 0) {
			
			this.layoutWebinarDetailOpenLink.setIsLoading(viewModelIsSessionLinksLoadingValue);
		}
		if ((dirtyFlags & 0x30008L) != 0) {
			
			this.layoutWebinarDetailPrice.setText(viewModelPriceFormattedValue);
		}
		// Both sign-in buttons share the same isSigningLoading value, so they always show the same
		// loading state.
		if ((dirtyFlags & 0x30004L) != 0) {
			
			this.layoutWebinarDetailSignIn1.setIsLoading(viewModelIsSigningLoadingValue);
			this.layoutWebinarDetailSignIn2.setIsLoading(viewModelIsSigningLoadingValue);
		}
		// The placeholder views, including the header shimmer, follow showPlaceholder, while
		// boundView3 gets the inverse computed earlier.
		if ((dirtyFlags & 0x31000L) != 0) {
			
			BindingAdaptersKt.booleanVisibility(this.boundView15, viewModelShowPlaceholderValue);
			BindingAdaptersKt.booleanVisibility(this.boundView16, viewModelShowPlaceholderValue);
			BindingAdaptersKt.booleanVisibility(this.boundView3, viewModelShowContent);
			BindingAdaptersKt.booleanVisibility(this.shimmerWebinarDetailHeader, viewModelShowPlaceholderValue);
		}
		// Children run after this binding has set their variables, so they render this pass's
		// values in the same frame instead of waiting for their own scheduled pass.
		executeBindingsOn(layoutWebinarDetailDate);
		executeBindingsOn(layoutWebinarDetailPlace);
		executeBindingsOn(layoutWebinarDetailPrice);
		executeBindingsOn(layoutWebinarDetailOpenLink);
		executeBindingsOn(layoutWebinarDetailSignIn1);
		executeBindingsOn(layoutWebinarDetailStep1);
		executeBindingsOn(layoutWebinarDetailStep2);
		executeBindingsOn(layoutWebinarDetailStep3);
		executeBindingsOn(layoutWebinarDetailSignIn2);
		executeBindingsOn(eventNotification);
	}
}
