/*
 * Connects the article-detail views to ArticleDetailViewModel. Static tables describe an 11-slot
 * bindings array: slot 6 holds the included event-notification layout and slots 7 to 10 hold views
 * found by id. The constructor casts those slots into fields and marks everything dirty. Observed
 * LiveData sources and setViewModel set bits in mDirtyFlags while holding the lock on this
 * binding. executeBindings takes a snapshot of those bits and clears them under the same lock,
 * then reads only the values whose bits are set. It pushes visibility and notification state to
 * the views and to the included binding, and does these reads and view writes outside the lock.
 */
package ru.melnonor.journal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.journal.BR;

public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding {

    /**
     * The 11 here is the slot count passed to mapBindings. setIncludes says the view in slot 1
     * (mboundView1) contains the event_notification layout, whose binding lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"event_notification"},
            new int[] {6},
            new int[] {ru.melnonor.coreuic.R.layout.event_notification});
        // Slots 7 to 10 are found through these ids. Slots 0, 1, 2, 3, 4 and 5 are the views whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnonor.journal.R.id.nsv_article_detail, 7);
        sViewsWithIds.put(ru.melnonor.journal.R.id.wv_article_detail_content, 8);
        sViewsWithIds.put(ru.melnonor.journal.R.id.tv_article_detail_recommendations_title, 9);
        sViewsWithIds.put(ru.melnonor.journal.R.id.rv_article_detail_recommendations, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility follows whether recommendations are shown, as computed in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown while loading, together with the placeholder background.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView5;

    /**
     * mapBindings walks the root hierarchy into an 11-entry array using the two static tables,
     * then hands the array to the private constructor.
     */
    public FragmentArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. Slot 0
        // is the root swipe-refresh layout, slot 2 the tags list and slot 4 the placeholder
        // background.
        super(bindingComponent, root, 5
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (ru.melnonor.coreuic.widget.webView.LollipopFixedWebView) bindings[8]
            );
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.eventNotification);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvArticleDetailTags.setTag(null);
        this.swipeRefreshArticleDetail.setTag(null);
        this.vArticleDetailPlaceholderBackground.setTag(null);
        // Ties this binding to the root view so that later lookups by root view can find it.
        setRootTag(root);
        // Schedules the first full pass, so views are bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all flag. Every mask tested in executeBindings (0x77,
                // 0x67, 0x65, 0x70) contains it, so the next pass recomputes every branch. Plain
                // assignment is enough because this bit already covers the others.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own state is recomputed in the same
        // cycle.
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either local dirty bits or pending bindings in the included layout.
        synchronized(this) {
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.journal.ui.article.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.melnonor.journal.ui.article.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the viewModel flag, and every mask in executeBindings includes it, so a new
            // view model, including null, re-reads all sources. With null, each read yields null
            // or false.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's viewModel property see the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData under the same
        // lifecycle.
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the inner showLoading
        // LiveData, 1 is article, 2 is the outer showLoading, 3 is the included binding and 4 is
        // eventNotification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArticle((androidx.lifecycle.LiveData<ru.melnonor.shared.model.journal.ArticleFullInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 3 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
        }
        // Unknown slots return false, so they set no dirty bit and trigger no rebind.
        return false;
    }
    private boolean onChangeViewModelShowLoadingGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingGetValue, int fieldId) {
        // Only BR._all marks a change; any specific property id is ignored. Returning true after
        // setting bit 0x1 reports the change to the caller.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticle(androidx.lifecycle.LiveData<ru.melnonor.shared.model.journal.ArticleFullInfo> ViewModelArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass rather than being lost. Bits such as 0x80 to
        // 0x400 are added only to this local copy and route the later steps.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.journal.ui.article.ArticleDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> viewModelShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingGetValueLiveData = null;
        java.lang.Boolean viewModelShowLoadingGetValueGetValue = null;
        boolean viewModelShowLoadingGetValue = false;
        boolean viewModelShowLoadingGetValueInverse = false;
        java.util.List<ru.melnonor.shared.model.journal.ArticleBriefInfo> viewModelArticleRecommendations = null;
        boolean viewModelArticleRecommendationsJavaLangObjectNull = false;
        boolean viewModelArticleRecommendationsIsNotEmpty = false;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        boolean viewModelShowLoadingGetValueViewModelArticleRecommendationsIsNotEmptyGetValueInverse = false;

        // 0x77 covers bits 0, 1, 2, 4, 5 and 6, which are every source that feeds a view.
        if ((dirtyFlags & 0x77L) != 0) {

            // 0x67 (bits 0, 1, 2, 5, 6) guards the recommendations row. That row depends on both
            // the article and the loading state, so loading changes also recompute it.
            if ((dirtyFlags & 0x67L) != 0) {

                    // read viewModel.article
                    androidx.lifecycle.LiveData<ru.melnonor.shared.model.journal.ArticleFullInfo> viewModelArticle = null;
                if (viewModel != null) {
                    viewModelArticle = viewModel.getArticle();
                }
                // Points slot 1 at the current article LiveData, or clears it when null, so later
                // article changes reach onChangeViewModelArticle.
                updateLiveDataRegistration(1, viewModelArticle);

                    // read viewModel.article.getValue()
                    ru.melnonor.shared.model.journal.ArticleFullInfo viewModelArticleGetValue = null;
                if (viewModelArticle != null) {
                    viewModelArticleGetValue = viewModelArticle.getValue();
                }

                    // read viewModel.article.getValue().recommendations
                if (viewModelArticleGetValue != null) {
                    // A null view model, article LiveData or article value leaves recommendations
                    // null.
                    viewModelArticleRecommendations = viewModelArticleGetValue.getRecommendations();
                }
                    // read viewModel.article.getValue().recommendations != null
                    viewModelArticleRecommendationsJavaLangObjectNull = (viewModelArticleRecommendations) != (null);

                // Records flag 10 (0x400) when the list exists, or flag 9 (0x200) when it is null.
                // Only 0x400 lets the size check below run.
                if((dirtyFlags & 0x67L) != 0) {
                    if(viewModelArticleRecommendationsJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x65 (bits 0, 2, 5, 6) leaves out the article bit, so an article-only change skips
            // this block.
            if ((dirtyFlags & 0x65L) != 0) {

                    // read viewModel.showLoading
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Two registrations are made: slot 2 for the outer LiveData and slot 0 for the
                // inner one. Either replacing the inner LiveData or changing its value triggers a
                // rebind.
                updateLiveDataRegistration(2, viewModelShowLoading);

                    // read viewModel.showLoading.getValue()
                if (viewModelShowLoading != null) {
                    viewModelShowLoadingGetValueLiveData = viewModelShowLoading.getValue();
                }
                updateLiveDataRegistration(0, viewModelShowLoadingGetValueLiveData);

                    // read viewModel.showLoading.getValue().getValue()
                if (viewModelShowLoadingGetValueLiveData != null) {
                    viewModelShowLoadingGetValueGetValue = viewModelShowLoadingGetValueLiveData.getValue();
                }

                    // safeUnbox turns a null Boolean into false, so until a value arrives the
                    // loading views count as not loading.
                    viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValueGetValue);
                    viewModelShowLoadingGetValueInverse = !viewModelShowLoadingGetValue;
            }
            // 0x70 covers the eventNotification source, the view model and invalidate-all.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.eventNotification
                    androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
                if (viewModel != null) {
                    viewModelEventNotification = viewModel.getEventNotification();
                }
                updateLiveDataRegistration(4, viewModelEventNotification);

                    // read viewModel.eventNotification.getValue()
                if (viewModelEventNotification != null) {
                    viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                }
            }
        }

        // The size is read only when the list is non-null, which flag 10 guarantees.
        if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel.article.getValue().recommendations.size()
                viewModelArticleRecommendationsIsNotEmpty = (viewModelArticleRecommendations != null ? viewModelArticleRecommendations.size() : 0) != 0;
        }
        if ((dirtyFlags & 0x67L) != 0) {
                // For example, a null list gives false, an empty list gives size 0 and so false,
                // and three items give true.
                viewModelArticleRecommendationsIsNotEmpty = viewModelArticleRecommendationsJavaLangObjectNull ? viewModelArticleRecommendationsIsNotEmpty : false;
            // Flag 8 (0x100) marks that the row also needs the loading state; flag 7 (0x80) marks
            // that it does not.
            if((dirtyFlags & 0x67L) != 0) {
                if(viewModelArticleRecommendationsIsNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
                viewModelArticleRecommendationsIsNotEmpty = false;
        }
        // The loading state is read again because the 0x65 block may have been skipped. For
        // example, dirty 0x2 (article only) skips it, but a non-empty list sets 0x100, so
        // showLoading is read here instead of using the default inverse of false.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read viewModel.showLoading
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(2, viewModelShowLoading);

                    // read viewModel.showLoading.getValue()
                if (viewModelShowLoading != null) {
                    viewModelShowLoadingGetValueLiveData = viewModelShowLoading.getValue();
                }
                updateLiveDataRegistration(0, viewModelShowLoadingGetValueLiveData);

                    // read viewModel.showLoading.getValue().getValue()
                if (viewModelShowLoadingGetValueLiveData != null) {
                    viewModelShowLoadingGetValueGetValue = viewModelShowLoadingGetValueLiveData.getValue();
                }

                    viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValueGetValue);
                    viewModelShowLoadingGetValueInverse = !viewModelShowLoadingGetValue;
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // The row is shown only for a non-empty list while not loading. For example, two items
            // with loading false give true, and the same two items with loading true give false.
            viewModelShowLoadingGetValueViewModelArticleRecommendationsIsNotEmptyGetValueInverse = viewModelArticleRecommendationsIsNotEmpty ? viewModelShowLoadingGetValueInverse : false;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // The notification value may be null when the view model or its LiveData is absent.
            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // The recommendations container receives the combined flag computed above.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView3, viewModelShowLoadingGetValueViewModelArticleRecommendationsIsNotEmptyGetValueInverse);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // The shimmer and the placeholder background follow the loading flag, and the tags
            // list follows its inverse, so the two groups swap visibility.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView5, viewModelShowLoadingGetValue);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.rvArticleDetailTags, viewModelShowLoadingGetValueInverse);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.vArticleDetailPlaceholderBackground, viewModelShowLoadingGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its notification has
        // been set above.
        executeBindingsOn(eventNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading.getValue()
        flag 1 (0x2L): viewModel.article
        flag 2 (0x4L): viewModel.showLoading
        flag 3 (0x8L): eventNotification
        flag 4 (0x10L): viewModel.eventNotification
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): recommendations are null or empty
        flag 8 (0x100L): recommendations are not null and not empty
        flag 9 (0x200L): recommendations == null
        flag 10 (0x400L): recommendations != null
    flag mapping end*/
}
