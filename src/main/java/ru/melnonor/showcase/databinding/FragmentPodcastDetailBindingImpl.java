/*
 * Binds the podcast detail screen's views to a PodcastDetailViewModel. The view model's LiveData
 * values control view visibility, the description HTML, the title and an included event
 * notification layout. An update takes two steps. First, setViewmodel or a LiveData change sets a
 * bit in mDirtyFlags and asks for a rebind. Then executeBindings takes and clears those bits and
 * updates only the views whose mask overlaps them. Each method that touches the flag word does so
 * inside synchronized(this). The included event notification binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.event.EventNotification;
import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.shared.model.podcasts.Podcast;
import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.podcast.PodcastDetailViewModel;

public class FragmentPodcastDetailBindingImpl extends FragmentPodcastDetailBinding {

    /**
     * Fifteen binding slots in all; the event_notification layout is included inside slot 1 (the
     * ConstraintLayout), and its binding lands in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are found by id and put in slots 11 to 14,
     * after the slots for bound views and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"event_notification"}, new int[] {10},
                new int[] {R.layout.event_notification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.melnonor.showcase.R.id.player_podcast, 11);
        sViewsWithIds.put(ru.melnonor.showcase.R.id.ti_about, 12);
        sViewsWithIds.put(ru.melnonor.showcase.R.id.ti_hosts, 13);
        sViewsWithIds.put(ru.melnonor.showcase.R.id.barrier_tabs, 14);
    }

    public FragmentPodcastDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 15-element array, indexed by the
        // slot numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentPodcastDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, matching cases 0 to 5 in onFieldChange; each slot is
        // cast to the view type the base class expects, so a layout that disagrees with these
        // casts throws ClassCastException here.
        super(bindingComponent, root, 6
            , (Barrier) bindings[14]
            , (EventNotificationBinding) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[3]
            , (PlayerView) bindings[11]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (TabItem) bindings[12]
            , (TabItem) bindings[13]
            , (TabLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.eventNotification);
        // Clearing the tags removes the markers used to find these views during mapping;
        // setRootTag then ties the root view to this binding object.
        this.layoutPodcastDetail.setTag(null);
        this.pbPodcastDetail.setTag(null);
        this.rvHosts.setTag(null);
        this.rvPodcasts.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tlPodcastDetail.setTag(null);
        this.tvAllPodcasts.setTag(null);
        this.tvDescription.setTag(null);
        this.tvShowMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
        }
        // The included layout is reset too, so one invalidateAll refreshes both.
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any flag set or the included binding has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and stores nothing, and a
        // value of the wrong type throws ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((ru.melnonor.showcase.podcast.PodcastDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ru.melnonor.showcase.podcast.PodcastDetailViewModel Viewmodel) {
        // executeBindings reads mViewmodel once per pass; a null view model leaves every derived
        // value at its default, so the adapters receive false and null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0xc1, 0xce, 0xca, 0xe0, 0xc8, 0xc4), so all
            // LiveData are re-read and re-registered from the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Schedules a rebind instead of updating views now; executePendingBindings forces it at
        // once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's LiveData are observed with the same
        // lifecycle.
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 showPlayerProgress, 1
        // selectedTab, 2 podcastLiveData, 3 isPortrait, 5 eventNotification; 4 is the included
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowPlayerProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedTab((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPodcastLiveData((androidx.lifecycle.LiveData<ru.melnonor.shared.model.podcasts.Podcast>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsPortrait((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 5 :
                return onChangeViewmodelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewmodelShowPlayerProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowPlayerProgress, int fieldId) {
        // LiveData changes arrive with BR._all; only then is the bit set and true returned, which
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedTab(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPodcastLiveData(androidx.lifecycle.LiveData<ru.melnonor.shared.model.podcasts.Podcast> ViewmodelPodcastLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPortrait(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings, so a change here only makes work pending
     * and reaches the closing executeBindingsOn call.
     */
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewmodelEventNotification, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0; when the view model or a LiveData is null, or a
        // LiveData has no value yet, those defaults flow to the views.
        java.lang.Integer viewmodelSelectedTabGetValue = null;
        java.lang.Boolean viewmodelShowPlayerProgressGetValue = null;
        boolean viewmodelShowPlayerProgressGetValueJavaLangObjectNull = false;
        boolean viewmodelSelectedTabGetValueJavaLangObjectNull = false;
        PodcastDetailViewModel viewmodel = mViewmodel;
        boolean viewmodelShowPlayerProgressGetValueUnboxed = false;
        LiveData<java.lang.Boolean> viewmodelIsPortrait = null;
        int viewmodelSelectedTabGetValueUnboxed = 0;
        boolean viewmodelSelectedTabInt1ViewmodelIsPortrait = false;
        LiveData<Podcast> viewmodelPodcastLiveData = null;
        LiveData<EventNotification> viewmodelEventNotification = null;
        java.lang.Boolean viewmodelIsPortraitGetValue = null;
        Podcast viewmodelPodcastLiveDataGetValue = null;
        LiveData<java.lang.Boolean> viewmodelShowPlayerProgress = null;
        boolean viewmodelShowMoreVisible = false;
        boolean viewmodelIsPortraitGetValueJavaLangObjectNull = false;
        java.lang.String viewmodelPodcastLiveDataGetValueDescription = null;
        LiveData<java.lang.Integer> viewmodelSelectedTab = null;
        EventNotification viewmodelEventNotificationGetValue = null;
        boolean viewmodelIsPortraitGetValueUnboxed = false;
        boolean viewmodelSelectedTabInt0ViewmodelIsPortrait = false;

        // 0xef is every bit except 0x10, so a change only in the included binding skips reading
        // the view model.
        if ((dirtyFlags & 0xefL) != 0) {
            // Player progress needs its own LiveData bit (0x1), a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPlayerProgress
                        viewmodelShowPlayerProgress = viewmodel.getShowPlayerProgress();
                    }
                    // Re-registering slot 0 on each pass points the observer at whatever LiveData
                    // the current view model returns; with no view model the slot gets null.
                    updateLiveDataRegistration(0, viewmodelShowPlayerProgress);

                    if (viewmodelShowPlayerProgress != null) {
                        // read viewmodel.showPlayerProgress.getValue()
                        viewmodelShowPlayerProgressGetValue = viewmodelShowPlayerProgress.getValue();
                    }

                    viewmodelShowPlayerProgressGetValueJavaLangObjectNull = (viewmodelShowPlayerProgressGetValue) == (null);
                    // A null Boolean becomes false instead of throwing on unboxing.
                    if (viewmodelShowPlayerProgressGetValueJavaLangObjectNull) {
                        viewmodelShowPlayerProgressGetValueUnboxed = false;
                    }
                    else {
                        viewmodelShowPlayerProgressGetValueUnboxed = viewmodelShowPlayerProgressGetValue;
                    }
            }
            // selectedTab, podcastLiveData and isPortrait are read together because the show-more
            // flag depends on all three.
            if ((dirtyFlags & 0xceL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedTab
                        viewmodelSelectedTab = viewmodel.getSelectedTab();
                        // read viewmodel.podcastLiveData
                        viewmodelPodcastLiveData = viewmodel.getPodcastLiveData();
                        // read viewmodel.isPortrait
                        viewmodelIsPortrait = viewmodel.isPortrait();
                    }
                    updateLiveDataRegistration(1, viewmodelSelectedTab);
                    updateLiveDataRegistration(2, viewmodelPodcastLiveData);
                    updateLiveDataRegistration(3, viewmodelIsPortrait);

                    if (viewmodelSelectedTab != null) {
                        // read viewmodel.selectedTab.getValue()
                        viewmodelSelectedTabGetValue = viewmodelSelectedTab.getValue();
                    }
                    if (viewmodelPodcastLiveData != null) {
                        // read viewmodel.podcastLiveData.getValue()
                        viewmodelPodcastLiveDataGetValue = viewmodelPodcastLiveData.getValue();
                    }
                    if (viewmodelIsPortrait != null) {
                        // read viewmodel.isPortrait.getValue()
                        viewmodelIsPortraitGetValue = viewmodelIsPortrait.getValue();
                    }

                    viewmodelSelectedTabGetValueJavaLangObjectNull = (viewmodelSelectedTabGetValue) == (null);
                    viewmodelIsPortraitGetValueJavaLangObjectNull = (viewmodelIsPortraitGetValue) == (null);

                    // A null tab value leaves the unboxed tab at 0, so it counts as the first tab.
                    if (!viewmodelSelectedTabGetValueJavaLangObjectNull) {
                        // read viewmodel.selectedTab.getValue().intValue()
                        viewmodelSelectedTabGetValueUnboxed = viewmodelSelectedTabGetValue;
                    }
                    // With no podcast the description stays null, which passes null to setHtmlText
                    // and makes the show-more flag false.
                    if (viewmodelPodcastLiveDataGetValue != null) {
                        // read viewmodel.podcastLiveData.getValue().description
                        viewmodelPodcastLiveDataGetValueDescription = viewmodelPodcastLiveDataGetValue.getDescription();
                    }
                    if (viewmodelIsPortraitGetValueJavaLangObjectNull) {
                        viewmodelIsPortraitGetValueUnboxed = false;
                    }
                    else {
                        viewmodelIsPortraitGetValueUnboxed = viewmodelIsPortraitGetValue;
                    }
                // A podcast-only change (0x4) skips this block, leaving both tab flags false, and
                // the view updates that use them sit under the same 0xca mask, so the two masks
                // must stay equal.
                if((dirtyFlags & 0xcaL) != 0) {
                    // Example: tab 1 and portrait true give hosts true and description false;
                    // portrait false makes both false whatever the tab.
                    viewmodelSelectedTabInt1ViewmodelIsPortrait = (viewmodelSelectedTabGetValueUnboxed) == (1) & viewmodelIsPortraitGetValueUnboxed;
                    viewmodelSelectedTabInt0ViewmodelIsPortrait = (viewmodelSelectedTabGetValueUnboxed) == (0) & viewmodelIsPortraitGetValueUnboxed;
                }
                // "show more" is offered on the first tab in portrait when there is a description
                viewmodelShowMoreVisible = (viewmodelSelectedTabGetValueUnboxed) == (0) & viewmodelPodcastLiveDataGetValueDescription != null & viewmodelIsPortraitGetValueUnboxed;
            }
            // The notification needs its own LiveData bit (0x20), a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.eventNotification
                        viewmodelEventNotification = viewmodel.getEventNotification();
                    }
                    updateLiveDataRegistration(5, viewmodelEventNotification);

                    if (viewmodelEventNotification != null) {
                        // read viewmodel.eventNotification.getValue()
                        viewmodelEventNotificationGetValue = viewmodelEventNotification.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Null is passed on when the view model, its LiveData or the value is null.
            this.eventNotification.setEventNotification(viewmodelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.booleanVisibility(this.pbPodcastDetail, viewmodelShowPlayerProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            BindingAdaptersKt.booleanVisibility(this.rvHosts, viewmodelSelectedTabInt1ViewmodelIsPortrait);
            BindingAdaptersKt.booleanVisibility(this.tvDescription, viewmodelSelectedTabInt0ViewmodelIsPortrait);
        }
        // Landscape, or a null isPortrait, passes false for the podcast list, tabs, all-podcasts
        // label and title.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdaptersKt.booleanVisibility(this.rvPodcasts, viewmodelIsPortraitGetValueUnboxed);
            BindingAdaptersKt.booleanVisibility(this.tlPodcastDetail, viewmodelIsPortraitGetValueUnboxed);
            BindingAdaptersKt.booleanVisibility(this.tvAllPodcasts, viewmodelIsPortraitGetValueUnboxed);
            BindingAdaptersKt.booleanVisibility(this.tvTitle, viewmodelIsPortraitGetValueUnboxed);
        }
        // Both texts follow the podcast alone; the title adapter receives the whole Podcast, which
        // may be null.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.setHtmlText(this.tvDescription, viewmodelPodcastLiveDataGetValueDescription);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastDetailTitle(this.tvTitle, viewmodelPodcastLiveDataGetValue);
        }
        // Show more is refreshed on tab, podcast or orientation changes, the same inputs that
        // computed it.
        if ((dirtyFlags & 0xceL) != 0) {
            BindingAdaptersKt.booleanVisibility(this.tvShowMore, viewmodelShowMoreVisible);
        }
        // Runs the included binding's pending work after this binding's views are set, including
        // the value passed to it above.
        executeBindingsOn(eventNotification);
    }
    // dirty flags: 0x1 showPlayerProgress, 0x2 selectedTab, 0x4 podcastLiveData, 0x8 isPortrait,
    // 0x10 eventNotification binding, 0x20 viewmodel.eventNotification, 0x40 viewmodel, 0x80 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
