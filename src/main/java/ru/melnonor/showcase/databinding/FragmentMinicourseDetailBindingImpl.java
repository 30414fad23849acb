/*
 * Binds the minicourse detail screen to a MiniCourseDetailViewModel. Seven LiveData fields of the
 * view model and one included notification binding are observed, and each maps to one bit of
 * mDirtyFlags. A change, or a new view model, sets bits and requests a rebind. executeBindings
 * then takes and clears the bits and re-reads only the LiveData whose bits are set, or all of them
 * after the view-model or full-invalidation bit. From those values it works out whether the
 * article and instrument shimmers, error layout, instrument list, end layout, scroll content and
 * progress bar are shown, and sets the duration text and icon. The included error and notification
 * bindings share this binding's lifecycle owner and invalidation, and they are flushed at the end
 * of every pass.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;

public class FragmentMinicourseDetailBindingImpl extends FragmentMinicourseDetailBinding {

    /**
     * Holds 17 slots, the size of the array that mapBindings fills. The ConstraintLayout in slot 1
     * hosts two included layouts, and their bindings land in slots 9 and 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error", "event_notification"},
            new int[] {9, 10},
            new int[] {ru.melnonor.coreuic.R.layout.layout_error,
                ru.melnonor.coreuic.R.layout.event_notification});
        // Maps view ids that no expression binds to slots 11 to 16, so that mapBindings can still
        // find them and the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_top, 11);
        sViewsWithIds.put(R.id.iv_title, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.wv_content, 14);
        sViewsWithIds.put(R.id.rv_instrument, 15);
        sViewsWithIds.put(R.id.btn_back_to_list, 16);
    }
    /**
     * Views that have no public field but are updated in executeBindings: mboundView2 shows the
     * article shimmer, mboundView7 the instrument shimmer, and mboundView11 is the error layout
     * binding taken from slot 9.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final ru.melnonor.coreuic.databinding.LayoutErrorBinding mboundView11;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView7;

    /**
     * mapBindings walks the inflated tree and stores each view or included binding in the slot
     * given by sIncludes, sViewsWithIds or its layout tag.
     */
    public FragmentMinicourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMinicourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange. Each
        // cast picks the slot that holds that view.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (ru.melnonor.coreuic.widget.webView.LollipopFixedWebView) bindings[14]
            );
        // Clears the tag that mapBindings used to locate each bound view, once the view is stored
        // in a field.
        this.endLayout.setTag(null);
        // Registers the included binding as a child of this one, as is done for mboundView11
        // below.
        setContainedBinding(this.eventNotification);
        this.instrumentLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.melnonor.coreuic.databinding.LayoutErrorBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nsvMinicourseDetail.setTag(null);
        this.progressScroll.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvDuration.setTag(null);
        // Tags the root so that later lookups from the root view return this binding.
        setRootTag(root);
        // Marks everything dirty so the first pass computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-invalidation bit 0x200 is in every
                // mask that gates a block in executeBindings; for example, 0x200 & 0x315 is
                // non-zero.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        mboundView11.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters and change handlers use to write them.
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
        // Only the viewModel variable is known; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.showcase.minicourse.MiniCourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.showcase.minicourse.MiniCourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every block mask, so a new view model makes the next pass read every
            // LiveData again and re-point each observer at it.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the @Bindable viewModel property on this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case casts
        // to that slot's type and sets that slot's bit. Unknown ids return false, and nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArticle((androidx.lifecycle.LiveData<ru.melnonor.shared.model.journal.ArticleFullInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelInstrumentsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 4 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInstruments((androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.minicourse.InstrumentItem>>) object, fieldId);
            case 6 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsMiniCourseDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArticle(androidx.lifecycle.LiveData<ru.melnonor.shared.model.journal.ArticleFullInfo> ViewModelArticle, int fieldId) {
        // Reacts only to a whole-value change. For example, when showLoading in slot 4 emits, bit
        // 0x10 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstrumentsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInstrumentsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstruments(androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.minicourse.InstrumentItem>> ViewModelInstruments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in no mask that executeBindings tests. A change here only starts a pass whose
     * effect comes from executeBindingsOn at the end.
     */
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the duration text and icon block.
     */
    private boolean onChangeViewModelIsMiniCourseDone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMiniCourseDone, int fieldId) {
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
        // Works on a local copy so that derived bits can be added below without touching the
        // shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during the pass sets fresh bits
            // and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.melnonor.showcase.minicourse.MiniCourseDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.melnonor.shared.model.journal.ArticleFullInfo> viewModelArticle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        ru.melnonor.shared.model.journal.ArticleFullInfo viewModelArticleGetValue = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelArticleGetValueNotNull = false;
        boolean viewModelArticleGetValueNull = false;
        boolean viewModelShowLoadingUnboxed = false;
        boolean notViewModelShowLoading = false;
        boolean viewModelShowLoadingAndArticleNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInstrumentsLoading = null;
        androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.minicourse.InstrumentItem>> viewModelInstruments = null;
        java.lang.Boolean viewModelInstrumentsLoadingGetValue = null;
        java.util.List<ru.melnonor.showcase.minicourse.InstrumentItem> viewModelInstrumentsGetValue = null;
        boolean viewModelInstrumentsLoadingAndInstrumentsNull = false;
        boolean viewModelInstrumentsGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
        java.lang.Boolean viewModelShowErrorGetValue = null;
        boolean viewModelShowErrorGetValueNull = false;
        boolean instrumentsShimmerVisible = false;
        boolean articleShimmerVisible = false;
        boolean errorVisible = false;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMiniCourseDone = null;
        boolean viewModelIsMiniCourseDoneUnboxed = false;
        android.graphics.drawable.Drawable tvDurationDrawableStart = null;
        java.lang.String tvDurationText = null;

        // 0x3bf is bits 0 to 9 except 0x40, so a change from the notification binding alone skips
        // all view-model reads.
        if ((dirtyFlags & 0x3bfL) != 0) {

            // 0x315 covers article (0x1), showError (0x4), showLoading (0x10), the view model and
            // full invalidation. showError is in the mask because articleShimmerVisible, worked
            // out later, combines these values with it.
            if ((dirtyFlags & 0x315L) != 0) {

                    // With a null view model every LiveData stays null, every value below becomes
                    // null or false, and so every flag below is false.
                    if (viewModel != null) {
                        // read viewModel.article
                        viewModelArticle = viewModel.getArticle();
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Points slots 0 and 4 at the current LiveData objects; passing null leaves
                    // the slot with nothing to observe.
                    updateLiveDataRegistration(0, viewModelArticle);
                    updateLiveDataRegistration(4, viewModelShowLoading);

                    if (viewModelArticle != null) {
                        // read viewModel.article.getValue()
                        viewModelArticleGetValue = viewModelArticle.getValue();
                    }
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }

                    // 0x301 is article alone, which is the only input to the scroll content and
                    // progress bar flag.
                    if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel.article.getValue() != null
                        viewModelArticleGetValueNotNull = (viewModelArticleGetValue) != (null);
                    }

                    // read viewModel.article.getValue() == null
                    viewModelArticleGetValueNull = (viewModelArticleGetValue) == (null);

                    // safeUnbox turns a null Boolean into false, so an empty showLoading counts as
                    // not loading.
                    viewModelShowLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);

                    if ((dirtyFlags & 0x310L) != 0) {
                        // read !safeUnbox(viewModel.showLoading.getValue())
                        notViewModelShowLoading = !viewModelShowLoadingUnboxed;
                    }

                    // read safeUnbox(viewModel.showLoading.getValue()) & viewModel.article.getValue() == null
                    viewModelShowLoadingAndArticleNull = viewModelShowLoadingUnboxed & viewModelArticleGetValueNull;
            }

            // 0x326 covers instrumentsLoading (0x2), showError (0x4) and instruments (0x20), the
            // inputs to the instrument shimmer and instrument list flags.
            if ((dirtyFlags & 0x326L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instrumentsLoading
                        viewModelInstrumentsLoading = viewModel.getInstrumentsLoading();
                        // read viewModel.instruments
                        viewModelInstruments = viewModel.getInstruments();
                    }
                    updateLiveDataRegistration(1, viewModelInstrumentsLoading);
                    updateLiveDataRegistration(5, viewModelInstruments);

                    if (viewModelInstrumentsLoading != null) {
                        // read viewModel.instrumentsLoading.getValue()
                        viewModelInstrumentsLoadingGetValue = viewModelInstrumentsLoading.getValue();
                    }
                    if (viewModelInstruments != null) {
                        // read viewModel.instruments.getValue()
                        viewModelInstrumentsGetValue = viewModelInstruments.getValue();
                    }

                    // read safeUnbox(viewModel.instrumentsLoading.getValue()) & viewModel.instruments.getValue() == null
                    viewModelInstrumentsLoadingAndInstrumentsNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInstrumentsLoadingGetValue) & (viewModelInstrumentsGetValue) == (null);

                    // 0x320 is instruments alone, which decides whether the instrument layout is
                    // shown.
                    if ((dirtyFlags & 0x320L) != 0) {
                        // read viewModel.instruments.getValue() != null
                        viewModelInstrumentsGetValueNotNull = (viewModelInstrumentsGetValue) != (null);
                    }
            }

            // 0x337 is exactly 0x315 | 0x326, so showError is read whenever any value combined
            // with it must be worked out again.
            if ((dirtyFlags & 0x337L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    updateLiveDataRegistration(2, viewModelShowError);

                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue = viewModelShowError.getValue();
                    }

                    // read viewModel.showError.getValue() == null
                    viewModelShowErrorGetValueNull = (viewModelShowErrorGetValue) == (null);

                    if ((dirtyFlags & 0x326L) != 0) {
                        // For example, instrumentsLoading true, instruments null and showError
                        // null gives true. Any non-null showError gives false.
                        instrumentsShimmerVisible = viewModelInstrumentsLoadingAndInstrumentsNull & viewModelShowErrorGetValueNull;
                    }
                    if ((dirtyFlags & 0x315L) != 0) {
                        // For example, showLoading true, article null and showError null shows the
                        // article shimmer. Once an article arrives the shimmer is hidden.
                        articleShimmerVisible = viewModelShowLoadingAndArticleNull & viewModelShowErrorGetValueNull;
                    }
                    // errorVisible needs a null article and a non-null showError. The Boolean
                    // inside showError is not looked at, so a value of false also counts.
                    if ((dirtyFlags & 0x305L) != 0) {
                        // read viewModel.article.getValue() == null & viewModel.showError.getValue() != null
                        errorVisible = viewModelArticleGetValueNull & (viewModelShowErrorGetValue) != (null);
                    }
            }

            // 0x308 is eventNotification (0x8); its value is passed to the included binding below.
            if ((dirtyFlags & 0x308L) != 0) {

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

            // 0x380 is isMiniCourseDone (0x80) plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMiniCourseDone
                        viewModelIsMiniCourseDone = viewModel.isMiniCourseDone();
                    }
                    updateLiveDataRegistration(7, viewModelIsMiniCourseDone);

                    // read safeUnbox(viewModel.isMiniCourseDone.getValue())
                    viewModelIsMiniCourseDoneUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMiniCourseDone != null ? viewModelIsMiniCourseDone.getValue() : null);
                    // Adds branch bits to the local copy. The not-done branch sets 0x400, which
                    // the text step below checks.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelIsMiniCourseDoneUnboxed) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // A done course gets the tick icon; any other state, including null, gets the
                    // reading icon.
                    tvDurationDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDuration.getContext(), ((viewModelIsMiniCourseDoneUnboxed) ? (R.drawable.ic_tick_white) : (R.drawable.ic_showcase_reading_detail)));
            }
        }

        // 0x400 is set only by the not-done branch of this pass. The text is then the view model's
        // duration followed by the minutes string.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.getDuration() + context.getString(R.string.showcase_minicourse_minutes)
                tvDurationText = (viewModel != null ? viewModel.getDuration() : null)  + tvDuration.getResources().getString(R.string.showcase_minicourse_minutes);
        }
        // When the course is done, the text is replaced by the done string. When the bit 7 block
        // did not run, the text is reset to null, but setText below is gated on the same 0x380
        // mask and so is not called.
        if ((dirtyFlags & 0x380L) != 0) {
                if (viewModelIsMiniCourseDoneUnboxed) {
                    tvDurationText = tvDuration.getResources().getString(R.string.screen_minicourse_detail_course_done);
                }
        }
        else {
                tvDurationText = null;
        }

        // The end layout is shown only while showLoading is not true.
        if ((dirtyFlags & 0x310L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.endLayout, notViewModelShowLoading);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The value is set on the included binding before that binding is flushed at the end
            // of this pass.
            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.instrumentLayout, viewModelInstrumentsGetValueNotNull);
        }
        // Passes errorVisible to the root view of the included error layout.
        if ((dirtyFlags & 0x305L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView11.getRoot(), errorVisible);
        }
        if ((dirtyFlags & 0x315L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView2, articleShimmerVisible);
        }
        if ((dirtyFlags & 0x326L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView7, instrumentsShimmerVisible);
        }
        // The scroll content and the progress bar both follow whether an article value is present.
        if ((dirtyFlags & 0x301L) != 0) {
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.nsvMinicourseDetail, viewModelArticleGetValueNotNull);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.progressScroll, viewModelArticleGetValueNotNull);
        }
        // Text and icon are applied together, only when the done state or the view model changed.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, tvDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvDuration, tvDurationDrawableStart);
        }
        // Flushes both included bindings after their values are set, so their views update in the
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(eventNotification);
    }
    // dirty flag: bits 0-7 observed fields, bit 8 viewModel, bit 9 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
