/*
 * Keeps the course detail screen's views in step with a CourseDetailViewModel. It observes eleven
 * of the view model's LiveData values and two included layout bindings under local field ids 0 to
 * 12. A change notice reaches onFieldChange, which sets that source's bit in mDirtyFlags and lets
 * a rebind be scheduled. executeBindings then takes and clears the bits, reads only the values
 * they cover, and derives combined conditions such as not-loading-and-portrait. It writes texts,
 * images and visibilities, and runs the two included bindings last. mDirtyFlags is the shared
 * state and is touched under synchronized(this); the constructor and setViewModel both mark it so
 * that a full pass follows.
 */
package ru.melnonor.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.courses.BR;
import ru.melnonor.courses.ui.course.CourseDetailViewModel;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding  {

    /**
     * Describes the two included layouts. For each containing slot it holds the include's layout
     * name, the slot its binding fills and its layout resource. It is built once in the static
     * block and handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots 23 to 27. None of these five views is written by
     * executeBindings; they are only passed to the super constructor as references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 28 slots, the same count given to mapBindings. Slots 0 to 22 hold views and
        // includes from the layout, and slots 23 to 27 are the entries added to sViewsWithIds
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The root layout in slot 0 contains the event_notification include, whose binding lands
        // in slot 22 and reaches the super constructor as eventNotification.
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {22},
            new int[] {ru.melnonor.coreuic.R.layout.event_notification});
        // The content layout in slot 1 contains layout_start_invest_small, whose binding lands in
        // slot 21 and becomes layoutCourseDetailStartInvest.
        sIncludes.setIncludes(1, 
            new String[] {"layout_start_invest_small"},
            new int[] {21},
            new int[] {ru.melnonor.courses.R.layout.layout_start_invest_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnonor.courses.R.id.barrier_course_detail_player_bottom, 23);
        sViewsWithIds.put(ru.melnonor.courses.R.id.layout_course_detail_rating, 24);
        sViewsWithIds.put(ru.melnonor.courses.R.id.tv_course_detail_rating_title, 25);
        sViewsWithIds.put(ru.melnonor.courses.R.id.ti_course_detail_about_course, 26);
        sViewsWithIds.put(ru.melnonor.courses.R.id.ti_course_detail_about_speaker, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView20;

    /**
     * mapBindings walks the view tree under root once and fills an array of 28 views and included
     * bindings, which the private constructor then hands out to fields.
     */
    public FragmentCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the object actually mapped to that slot, or construction fails
     * here with a ClassCastException.
     */
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids this binding observes, one per case of
        // onFieldChange, 0 to 12.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (ru.melnonor.courses.databinding.LayoutStartInvestSmallBinding) bindings[21]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.RatingBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[26]
            , (com.google.android.material.tabs.TabItem) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // mapBindings has already used these tags to locate the views, so each one is reset to
        // null before any value is bound.
        this.btCourseDetailPayFirst.setTag(null);
        this.btCourseDetailPaySecond.setTag(null);
        this.btCourseDetailPromocodeFirst.setTag(null);
        this.btCourseDetailPromocodeSecond.setTag(null);
        // Links the included event notification binding to this binding as its container; the
        // start-invest include is linked the same way further down.
        setContainedBinding(this.eventNotification);
        this.ivCourseDetailNotAvailable.setTag(null);
        this.ivCourseDetailNotAvailablePreview.setTag(null);
        this.layoutCourseDetail.setTag(null);
        this.layoutCourseDetailContent.setTag(null);
        this.layoutCourseDetailLoading.setTag(null);
        setContainedBinding(this.layoutCourseDetailStartInvest);
        // mboundView20 is only located and cleared here; executeBindings never writes to it.
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.pbCourseDetail.setTag(null);
        this.pbCourseDetailRating.setTag(null);
        this.playerCourseDetail.setTag(null);
        this.rbCourseDetail.setTag(null);
        this.rvCourseDetailLessons.setTag(null);
        this.tlCourseDetail.setTag(null);
        this.tvCourseDetailCurrentLessonPosition.setTag(null);
        this.tvCourseDetailCurrentLessonTitle.setTag(null);
        this.tvCourseDetailProgram.setTag(null);
        this.tvCourseDetailTabText.setTag(null);
        this.tvCourseDetailTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass so the views get view model values, or null and false defaults,
        // without waiting for a change notice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is part of every mask tested in executeBindings,
                // so this one bit makes every block run, and it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated too, so their own views are rebound when
        // executeBindingsOn runs them at the end of the next pass.
        layoutCourseDetailStartInvest.invalidateAll();
        eventNotification.invalidateAll();
        // Only schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Checks this binding's bits first and leaves the lock before asking either included binding.
     * It returns true if any of the three has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCourseDetailStartInvest.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with a ClassCastException, while null passes through as a null
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDetailViewModel ViewModel) {
        // A null view model is allowed. executeBindings then finds no LiveData at all and falls
        // back to null texts, 0 and false everywhere.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 appears in every mask, so a new view model recomputes and re-registers every
            // observed value. Example: setViewModel after invalidateAll leaves 0x6000, which
            // matches 0x73ff and each inner mask.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding's own properties learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCourseDetailStartInvest.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field id n to the handler that sets bit 1<<n in mDirtyFlags. For
     * example, id 9 (tabText) sets 0x200. Ids outside 0 to 12 return false. Each cast relies on an
     * id always carrying the same kind of object.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBrokerAccountOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNotAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<ru.melnonor.courses.ui.course.CourseDetailViewState>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPlayerProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPortrait((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 6 :
                return onChangeViewModelShowRatingProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCourseName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTabText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLayoutCourseDetailStartInvest((ru.melnonor.courses.databinding.LayoutStartInvestSmallBinding) object, fieldId);
            case 11 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 12 :
                return onChangeViewModelShowLessons((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has the same shape. Only a whole-object notice (BR._all) sets the bit and
     * returns true, which is what lets the base class schedule a rebind. A notice for any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsBrokerAccountOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBrokerAccountOpened, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNotAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNotAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ru.melnonor.courses.ui.course.CourseDetailViewState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayerProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPlayerProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPortrait(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRatingProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRatingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCourseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTabText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is in no mask tested by executeBindings. A change reported for the included
     * start-invest binding therefore sets a bit but recomputes nothing here; its own pass runs
     * through executeBindingsOn.
     */
    private boolean onChangeLayoutCourseDetailStartInvest(ru.melnonor.courses.databinding.LayoutStartInvestSmallBinding LayoutCourseDetailStartInvest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Likewise 0x800 for the included event notification binding triggers a pass but no reads in
     * this class.
     */
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is tested only by the 0x7010 masks, together with isPortrait (0x10), because the
     * lessons list depends on both.
     */
    private boolean onChangeViewModelShowLessons(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLessons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A notice that arrives while views are being written
        // sets fresh bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setViewModel is called
        // while it runs.
        CourseDetailViewModel viewModel = this.mViewModel;
        // Locals start at null, 0 or false and keep that default whenever the block that would
        // read them is skipped.
        ru.melnonor.shared.model.Course stateCourse = null;
        boolean showPlayerProgressAndAvailable = false;
        boolean notShowLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBrokerAccountOpened = null;
        boolean showLessons = false;
        java.lang.Boolean viewModelIsPortraitGetValue = null;
        boolean showLoading = false;
        int stateCurrentLessonPosition = 0;
        java.lang.String btPayFirstText = null;
        boolean showNotAvailable = false;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        java.lang.String viewModelCourseNameGetValue = null;
        java.lang.String viewModelTabTextGetValue = null;
        java.lang.String stateCurrentLessonTitle = null;
        java.lang.String stateCurrentLessonPreview = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPortrait = null;
        java.lang.String btPaySecondText = null;
        boolean isPortrait = false;
        boolean notShowRatingProgress = false;
        java.lang.Boolean viewModelIsBrokerAccountOpenedGetValue = null;
        boolean showRatingProgress = false;
        ru.melnonor.courses.ui.course.CourseDetailViewState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.courses.ui.course.CourseDetailViewState> viewModelState = null;
        boolean stateCourseAvailable = false;
        boolean notShowLoadingBoolean = false;

        // 0x73ff covers bits 0 to 9 and 12 to 14. A change to an included binding alone (0x400 or
        // 0x800) therefore skips every read below.
        if ((dirtyFlags & 0x73ffL) != 0) {
            // Each inner mask pairs its source bits with 0x6000, the view model and full-rebind
            // bits. Here 0x6001 adds isBrokerAccountOpened.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBrokerAccountOpened
                        viewModelIsBrokerAccountOpened = viewModel.isBrokerAccountOpened();
                    }
                    // Registering the current LiveData under id 0 moves the observer when the view
                    // model or its LiveData instance changes; a null argument leaves id 0
                    // observing nothing.
                    updateLiveDataRegistration(0, viewModelIsBrokerAccountOpened);


                    // The raw Boolean is kept, null included. It is passed unchanged to the
                    // start-invest binding and later tested against null.
                    if (viewModelIsBrokerAccountOpened != null) {
                        // read viewModel.isBrokerAccountOpened.getValue()
                        viewModelIsBrokerAccountOpenedGetValue = viewModelIsBrokerAccountOpened.getValue();
                    }
            }
            // This one flag feeds seven views written under the same mask. safeUnbox below turns a
            // missing LiveData or a null value into false.
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNotAvailable = null;

                    if (viewModel != null) {
                        // read viewModel.showNotAvailable
                        viewModelShowNotAvailable = viewModel.getShowNotAvailable();
                    }
                    updateLiveDataRegistration(1, viewModelShowNotAvailable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNotAvailable.getValue())
                    showNotAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotAvailable != null ? viewModelShowNotAvailable.getValue() : null);
            }
            // 0x600c fires for state (0x4) or showPlayerProgress (0x8). State is read here because
            // the pay texts, the current lesson and the player's visibility all come from its
            // value.
            if ((dirtyFlags & 0x600cL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPlayerProgress = null;

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                        // read viewModel.showPlayerProgress
                        viewModelShowPlayerProgress = viewModel.getShowPlayerProgress();
                    }
                    // Both ids are registered even when only one bit changed, since this block
                    // derives a value from both sources.
                    updateLiveDataRegistration(2, viewModelState);
                    updateLiveDataRegistration(3, viewModelShowPlayerProgress);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                    // read viewModel.showPlayerProgress.getValue()
                    java.lang.Boolean viewModelShowPlayerProgressGetValue = viewModelShowPlayerProgress != null ? viewModelShowPlayerProgress.getValue() : null;

                // Lesson fields are re-read only when state itself or the view model changed, not
                // on a progress-only change. A null state or null current lesson leaves title and
                // preview null and position 0.
                if ((dirtyFlags & 0x6004L) != 0) {
                        ru.melnonor.courses.ui.course.CurrentLesson stateCurrentLesson = null;

                        if (viewModelStateGetValue != null) {
                            // read viewModel.state.getValue().getCurrentLesson()
                            stateCurrentLesson = viewModelStateGetValue.getCurrentLesson();
                        }
                        if (stateCurrentLesson != null) {
                            // read viewModel.state.getValue().getCurrentLesson().getTitle()
                            stateCurrentLessonTitle = stateCurrentLesson.getTitle();
                            // read viewModel.state.getValue().getCurrentLesson().getPosition()
                            stateCurrentLessonPosition = stateCurrentLesson.getPosition();
                            // read viewModel.state.getValue().getCurrentLesson().getPreview()
                            stateCurrentLessonPreview = stateCurrentLesson.getPreview();
                        }
                }

                    // Course availability is needed both for the player progress condition and for
                    // the player's own visibility. A null state or null course leaves it false.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getCourse()
                        stateCourse = viewModelStateGetValue.getCourse();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPlayerProgress.getValue())
                    boolean viewModelShowPlayerProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPlayerProgressGetValue);

                if ((dirtyFlags & 0x6004L) != 0) {
                        // Example: a price of 1500 formats R.string.bt_pay with Integer 1500 for
                        // both buttons. With no course, the same string is formatted with 0.
                        int stateCoursePrice = 0;

                        if (stateCourse != null) {
                            // read viewModel.state.getValue().getCourse().getPrice()
                            stateCoursePrice = stateCourse.getPrice();
                        }


                        // read @string/bt_pay(viewModel.state.getValue().getCourse().getPrice())
                        btPayFirstText = btCourseDetailPayFirst.getResources().getString(ru.melnonor.courses.R.string.bt_pay, java.lang.Integer.valueOf(stateCoursePrice));
                        // Both buttons get the same text, each formatted from its own view's
                        // resources.
                        btPaySecondText = btCourseDetailPaySecond.getResources().getString(ru.melnonor.courses.R.string.bt_pay, java.lang.Integer.valueOf(stateCoursePrice));
                }

                    // Example for the combined flag: progress true with an available course gives
                    // true. A progress LiveData holding null gives false whatever the
                    // availability, since safeUnbox already turned null into false before the AND.
                    if (stateCourse != null) {
                        // read viewModel.state.getValue().getCourse().isAvailable()
                        stateCourseAvailable = stateCourse.isAvailable();
                    }


                    // read (viewModel.showPlayerProgress.getValue()) & (viewModel.state.getValue().getCourse().isAvailable())
                    showPlayerProgressAndAvailable = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelShowPlayerProgressGetValueBoolean & stateCourseAvailable));
            }
            // 0x6014 fires for state or isPortrait. The value read here picks which branch bit is
            // added, so later sections know whether course availability must be read for the
            // portrait condition.
            if ((dirtyFlags & 0x6014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPortrait
                        viewModelIsPortrait = viewModel.isPortrait();
                    }
                    updateLiveDataRegistration(4, viewModelIsPortrait);


                    if (viewModelIsPortrait != null) {
                        // read viewModel.isPortrait.getValue()
                        viewModelIsPortraitGetValue = viewModelIsPortrait.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPortrait.getValue())
                    isPortrait = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPortraitGetValue);
                // 0x100000 records isPortrait true and 0x80000 records false. These branch bits
                // live only in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x6014L) != 0) {
                    if(isPortrait) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The notification value may be null; it is handed unchanged to the included binding.
            if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;

                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(5, viewModelEventNotification);


                    if (viewModelEventNotification != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                    }
            }
            // Example: showRatingProgress true gives true to the rating progress bar and false to
            // the rating bar. A null value gives the reverse, false and true.
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRatingProgress = null;

                    if (viewModel != null) {
                        // read viewModel.showRatingProgress
                        viewModelShowRatingProgress = viewModel.getShowRatingProgress();
                    }
                    updateLiveDataRegistration(6, viewModelShowRatingProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRatingProgress.getValue())
                    showRatingProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRatingProgress != null ? viewModelShowRatingProgress.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRatingProgress.getValue())
                    notShowRatingProgress = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showRatingProgress));
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCourseName = null;

                    if (viewModel != null) {
                        // read viewModel.courseName
                        viewModelCourseName = viewModel.getCourseName();
                    }
                    updateLiveDataRegistration(7, viewModelCourseName);


                    if (viewModelCourseName != null) {
                        // read viewModel.courseName.getValue()
                        viewModelCourseNameGetValue = viewModelCourseName.getValue();
                    }
            }
            // 0x6115 fires for isBrokerAccountOpened, state, isPortrait or showLoading.
            // showLoading feeds the loading layout, the tab views and the start-invest condition,
            // which together depend on all four sources.
            if ((dirtyFlags & 0x6115L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(8, viewModelShowLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                    showLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
                // 0x40000 records showLoading true and 0x20000 false, but only when isPortrait or
                // showLoading changed (0x6110). A change to isBrokerAccountOpened or state alone
                // sets neither bit.
                if((dirtyFlags & 0x6110L) != 0) {
                    if(showLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                    notShowLoading = !showLoading;
                // 0x10000 records notShowLoading true and 0x8000 false under the wider 0x6115
                // mask. Since notShowLoading is the negation, exactly one of the two is set
                // whenever this block runs.
                if((dirtyFlags & 0x6115L) != 0) {
                    if(notShowLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Only the tab views use this value, and they are written under the same 0x6100
                // mask, so it is computed only when showLoading or the view model changed.
                if ((dirtyFlags & 0x6100L) != 0) {
                        notShowLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notShowLoading));
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTabText = null;

                    if (viewModel != null) {
                        // read viewModel.tabText
                        viewModelTabText = viewModel.getTabText();
                    }
                    updateLiveDataRegistration(9, viewModelTabText);


                    if (viewModelTabText != null) {
                        // read viewModel.tabText.getValue()
                        viewModelTabTextGetValue = viewModelTabText.getValue();
                    }
            }
            // 0x7010 fires for showLessons or isPortrait, because the lessons list's visibility
            // needs both.
            if ((dirtyFlags & 0x7010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLessons = null;

                    if (viewModel != null) {
                        // read viewModel.showLessons
                        viewModelShowLessons = viewModel.getShowLessons();
                    }
                    updateLiveDataRegistration(12, viewModelShowLessons);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLessons.getValue())
                    showLessons = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLessons != null ? viewModelShowLessons.getValue() : null);
                // 0x4000000 records showLessons true and 0x2000000 records false.
                if((dirtyFlags & 0x7010L) != 0) {
                    if(showLessons) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4050000L) != 0) {

                // read viewModel.isPortrait
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPortraitData = viewModel != null ? viewModel.isPortrait() : viewModelIsPortrait;
                // Its block runs when 0x4000000, 0x40000 or 0x10000 is set, meaning showLessons,
                // showLoading or notShowLoading is true. In those cases a combined condition below
                // needs isPortrait, so it is fetched here in case the 0x6014 block was skipped.
                // Example: only showLoading changed (0x100) and it is now false; 0x10000 is set,
                // so isPortrait is read here although its own bit was clear.
                updateLiveDataRegistration(4, viewModelIsPortraitData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPortrait.getValue())
                isPortrait = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPortraitData != null ? viewModelIsPortraitData.getValue() : viewModelIsPortraitGetValue);
            // Re-records the portrait branch bit only when the portrait block itself ran, keeping
            // 0x100000 and 0x80000 in line with the value just read.
            if((dirtyFlags & 0x6014L) != 0) {
                if(isPortrait) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        boolean notShowLoadingAndPortrait = false;
        // Example: showLoading false in portrait gives true and sets 0x1000000. Loading in either
        // orientation, or not loading in landscape, gives false and sets 0x800000.
        if ((dirtyFlags & 0x6115L) != 0) {

            // read (!viewModel.showLoading.getValue()) ? (viewModel.isPortrait.getValue()) : false
            notShowLoadingAndPortrait = ((notShowLoading) ? (isPortrait) : (false));
            if((dirtyFlags & 0x6115L) != 0) {
                if(notShowLoadingAndPortrait) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // read (viewModel.showLoading.getValue()) ? (viewModel.isPortrait.getValue()) : false
        boolean showLoadingAndPortrait = (dirtyFlags & 0x6110L) != 0 && showLoading ? isPortrait : false;
        // As in showLoadingAndPortrait just above, the mask test binds before the ternary. The
        // result is isPortrait only when the mask matched and the flag is true, and false
        // otherwise. showLessons true gives true in portrait and false in landscape.
        boolean showLessonsAndPortrait = false;
        if ((dirtyFlags & 0x7010L) != 0 && showLessons) {
            // read (viewModel.showLessons.getValue()) ? (viewModel.isPortrait.getValue()) : false
            showLessonsAndPortrait = isPortrait;
        }

        boolean brokerAccountStateKnown = false;
        // 0x1000000 means notShowLoadingAndPortrait is true, the only case where the broker state
        // is consulted. The LiveData is fetched again because the 0x6001 block may not have run in
        // this pass.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read viewModel.isBrokerAccountOpened
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBrokerAccountOpenedData = viewModel != null ? viewModel.isBrokerAccountOpened() : viewModelIsBrokerAccountOpened;
                updateLiveDataRegistration(0, viewModelIsBrokerAccountOpenedData);


                // Known means only that the value is non-null. Opened true and opened false both
                // count, while a LiveData holding null leaves it false.
                if (viewModelIsBrokerAccountOpenedData != null) {
                    // read viewModel.isBrokerAccountOpened.getValue()
                    viewModelIsBrokerAccountOpenedGetValue = viewModelIsBrokerAccountOpenedData.getValue();
                }


                // read viewModel.isBrokerAccountOpened.getValue() != null
                brokerAccountStateKnown = viewModelIsBrokerAccountOpenedGetValue != null;
        }
        // 0x100000 means isPortrait is true, so portraitAndAvailable below needs course
        // availability even when state itself did not change.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getCourse()
                    stateCourse = viewModelStateGetValue.getCourse();
                }
                if (stateCourse != null) {
                    // read viewModel.state.getValue().getCourse().isAvailable()
                    stateCourseAvailable = stateCourse.isAvailable();
                }
        }

        boolean portraitAndAvailable = false;
        // Example: portrait with an available course gives true for the current lesson position
        // and title. Landscape gives false whatever the availability.
        if ((dirtyFlags & 0x6014L) != 0) {

            // read (viewModel.isPortrait.getValue()) ? (viewModel.state.getValue().getCourse().isAvailable()) : false
            portraitAndAvailable = ((isPortrait) ? (stateCourseAvailable) : (false));
        }
        // Keeps the broker flag only in the not-loading-and-portrait case. When the mask is clear
        // it is forced false, and no view that uses it is written in that pass.
        if ((dirtyFlags & 0x6115L) != 0) {

            // read (!viewModel.showLoading.getValue() && viewModel.isPortrait.getValue()) ? (viewModel.isBrokerAccountOpened.getValue() != null) : false
            if (!notShowLoadingAndPortrait) {
                brokerAccountStateKnown = false;
            }
            // 0x400000 records a known broker state and 0x200000 an unknown one.
            if((dirtyFlags & 0x6115L) != 0) {
                if(brokerAccountStateKnown) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            brokerAccountStateKnown = false;
        }
        // 0x400000 means the start-invest condition will use course availability, so state is read
        // once more. showStartInvest becomes availability only when the mask matched and the
        // broker state is known. Example: not loading, portrait, opened false and course available
        // give true; with opened still null the result is false.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getCourse()
                    stateCourse = viewModelStateGetValue.getCourse();
                }
                if (stateCourse != null) {
                    // read viewModel.state.getValue().getCourse().isAvailable()
                    stateCourseAvailable = stateCourse.isAvailable();
                }
        }
        // read (...) ? (viewModel.state.getValue().getCourse().isAvailable()) : false
        boolean showStartInvest = (dirtyFlags & 0x6115L) != 0 && brokerAccountStateKnown ? stateCourseAvailable : false;
        // batch finished
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCourseDetailPayFirst, btPayFirstText);
            // Every write under 0x6004 is driven by state: both pay texts, the lesson preview, the
            // player's visibility from availability, and the current lesson's position and title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCourseDetailPaySecond, btPaySecondText);
            ru.melnonor.coreuic.util.BindingAdaptersKt.setUrlImageWithBlur(this.ivCourseDetailNotAvailablePreview, stateCurrentLessonPreview, 16);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.playerCourseDetail, stateCourseAvailable);
            ru.melnonor.courses.ui.BindingAdaptersKt.setLessonItemPosition(this.tvCourseDetailCurrentLessonPosition, stateCurrentLessonPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseDetailCurrentLessonTitle, stateCurrentLessonTitle);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.btCourseDetailPayFirst, showNotAvailable);
            // All seven views below receive the same showNotAvailable value; a null value gives
            // false to each of them.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.btCourseDetailPaySecond, showNotAvailable);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.btCourseDetailPromocodeFirst, showNotAvailable);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.btCourseDetailPromocodeSecond, showNotAvailable);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivCourseDetailNotAvailable, showNotAvailable);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivCourseDetailNotAvailablePreview, showNotAvailable);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvCourseDetailProgram, showNotAvailable);
        }
        // The included binding gets the raw value, possibly null; its own views change when
        // executeBindingsOn runs it at the end of this pass.
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        // The loading layout receives showLoadingAndPortrait, so in landscape it gets false even
        // while loading.
        if ((dirtyFlags & 0x6110L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.layoutCourseDetailLoading, showLoadingAndPortrait);
        }
        // Only the start-invest root's visibility is set here; the include's inner views are bound
        // by its own binding.
        if ((dirtyFlags & 0x6115L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.layoutCourseDetailStartInvest.getRoot(), showStartInvest);
        }
        // Receives the Boolean unchanged, null included, under the narrower 0x6001 mask.
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

                this.layoutCourseDetailStartInvest.setIsBrokerAccountOpened(viewModelIsBrokerAccountOpenedGetValue);
        }
        // The player progress bar receives true only when progress is flagged and the course is
        // available.
        if ((dirtyFlags & 0x600cL) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.pbCourseDetail, showPlayerProgressAndAvailable);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.pbCourseDetailRating, showRatingProgress);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.rbCourseDetail, notShowRatingProgress);
        }
        // The lessons list receives true only when showLessons is true in portrait.
        if ((dirtyFlags & 0x7010L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.rvCourseDetailLessons, showLessonsAndPortrait);
        }
        // Both tab views receive true whenever not loading, in either orientation.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tlCourseDetail, notShowLoadingBoolean);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvCourseDetailTabText, notShowLoadingBoolean);
        }
        // The current lesson's position and title share portraitAndAvailable.
        if ((dirtyFlags & 0x6014L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvCourseDetailCurrentLessonPosition, portraitAndAvailable);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvCourseDetailCurrentLessonTitle, portraitAndAvailable);
        }
        // The tab text goes through setHtmlText as the raw value, possibly null.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            ru.melnonor.coreuic.util.BindingAdaptersKt.setHtmlText(this.tvCourseDetailTabText, viewModelTabTextGetValue);
        }
        // The title takes the course name value as is, possibly null.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseDetailTitle, viewModelCourseNameGetValue);
        }
        // Runs the children last, so the values pushed into them during this pass, the event
        // notification and the broker state, reach their views in the same pass.
        executeBindingsOn(layoutCourseDetailStartInvest);
        executeBindingsOn(eventNotification);
    }
    // dirty flag: bits 0-12 track observed fields, 0x2000 the view model, 0x4000 a full rebind;
    // higher bits record which branch of a derived condition is in use
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
