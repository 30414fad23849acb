/*
 * Binds the article list fragment layout to an ArticleListViewModel. It turns three of the model's
 * LiveData values (showError, showLoading and eventNotification) into view visibility and into the
 * included event-notification binding. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and recomputes only the
 * groups whose masks match. Three included layouts (tabs, error and event notification) are held
 * as child bindings, and invalidation, pending-binding checks, the lifecycle owner and execution
 * are all forwarded to them. mDirtyFlags is the shared state and is guarded by synchronized(this).
 */
package ru.melnonor.journal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.journal.BR;

public class FragmentArticleListBindingImpl extends FragmentArticleListBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot. The tabs layout goes
     * inside slot 0, the root, and is stored in slot 5; the error and event-notification layouts
     * go inside slot 1 and are stored in slots 6 and 7. The 10 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots mapBindings fills: the swipe-refresh layout lands in slot 8 and
     * the article RecyclerView in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view_tabs"},
            new int[] {5},
            new int[] {R.layout.recycler_view_tabs});
        sIncludes.setIncludes(1, 
            new String[] {"layout_error", "event_notification"},
            new int[] {6, 7},
            new int[] {R.layout.layout_error,
                R.layout.event_notification});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnonor.journal.R.id.swipe_refresh_article_list, 8);
        sViewsWithIds.put(ru.melnonor.journal.R.id.rv_article_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Slot 1 container that holds the error and event-notification includes; no expression targets
     * it, so only its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    /**
     * Child binding for the included error layout; executeBindings toggles its root's visibility
     * from showError.
     */
    @NonNull
    private final ru.melnonor.coreuic.databinding.LayoutErrorBinding layoutErrorBinding;

    /**
     * mapBindings walks the view tree once and returns the 10-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        // Every cast relies on the slot numbers fixed in sIncludes and sViewsWithIds, so these
        // indexes must stay in step with the layout.
        super(bindingComponent, root, 5
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ru.melnonor.coreuic.databinding.RecyclerViewTabsBinding) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        setContainedBinding(this.eventNotification);
        // Clearing the tag removes the marker that mapBindings read to locate this view.
        this.layoutArticleListLoading.setTag(null);
        this.layoutArticleListLoadingArticles.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.layoutErrorBinding = (ru.melnonor.coreuic.databinding.LayoutErrorBinding) bindings[6];
        setContainedBinding(this.layoutErrorBinding);
        setContainedBinding(this.rvArticleListTabsLayout);
        this.svArticleListPlaceholder.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single "all" bit and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, because bit 0x40 alone is enough. Every mask tested in
        // executeBindings (0x6d, 0x61, 0x64, 0x68) includes 0x40, so any earlier partial bits add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        rvArticleListTabsLayout.invalidateAll();
        layoutErrorBinding.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its three children still has work. Its own flags are
     * checked under the lock, the children are asked in turn, and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rvArticleListTabsLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.viewModel is accepted and returns true; any other
     * id is ignored and returns false. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.journal.ui.articles.ArticleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every group mask, so the next pass re-reads all three LiveData from the new
     * model and moves the observers to them. With null, all three read as null, which hides the
     * error, loading and placeholder views.
     */
    @Override
    public void setViewModel(@Nullable ru.melnonor.journal.ui.articles.ArticleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's own viewModel property hear of the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Child bindings get the same owner, so their LiveData observation follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rvArticleListTabsLayout.setLifecycleOwner(lifecycleOwner);
        layoutErrorBinding.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. localFieldId is the slot under which the object was
     * registered, and the return value tells the base class whether the change dirties this
     * binding. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<ru.melnonor.journal.ui.articles.LoadingType>) object, fieldId);
            case 4 :
                return onChangeRvArticleListTabsLayout((ru.melnonor.coreuic.databinding.RecyclerViewTabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which covers any change to the object. Any other
     * property id returns false and sets no bit.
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
    /**
     * The bits set here and by the tabs handler (0x2 and 0x10) appear in none of executeBindings'
     * masks. They only cause a pass that reaches executeBindingsOn for the children.
     */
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
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<ru.melnonor.journal.ui.articles.LoadingType> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvArticleListTabsLayout(ru.melnonor.coreuic.databinding.RecyclerViewTabsBinding RvArticleListTabsLayout, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowErrorGetValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
        boolean recyclerViewVisibleArticlesListLoadingSelectionsLoading = false;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue1 = null;
        ru.melnonor.journal.ui.articles.LoadingType viewModelShowLoadingGetValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.journal.ui.articles.LoadingType> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowErrorGetValue1 = null;
        ru.melnonor.journal.ui.articles.LoadingType viewModelShowLoadingGetValue1 = null;
        boolean recyclerViewVisibleArticlesListLoadingArticlesLoading = false;
        boolean recyclerViewVisibleArticlesListPlaceHolderLoading = false;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;
        boolean recyclerViewVisibleArticlesListError = false;

        ru.melnonor.journal.ui.articles.ArticleListViewModel viewModel = mViewModel;
        // 0x6d is the union of the three group masks below (0x61 | 0x64 | 0x68), that is bits 0,
        // 2, 3, 5 and 6, so nothing is read unless some group needs it.
        if ((dirtyFlags & 0x6dL) != 0) {


            // Group for showError, which runs on its own change (0x1), a new view model (0x20) or
            // invalidateAll (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Re-points observation slot 0 at the current LiveData, dropping the old one
                    // when the view model changed; with null, nothing is observed.
                    updateLiveDataRegistration(0, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue = viewModelShowError.getValue();
                    }


                    // read viewModel.showError.getValue()
                    viewModelShowErrorGetValue1 = viewModelShowErrorGetValue;


                    // safeUnbox(viewModel.showError.getValue())
                    recyclerViewVisibleArticlesListError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGetValue1);
            }
            // Same pattern for eventNotification in slot 2; its value, possibly null, is passed
            // straight to the child binding.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(2, viewModelEventNotification);


                    if (viewModelEventNotification != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationGetValue1 = viewModelEventNotification.getValue();
                    }


                    // read viewModel.eventNotification.getValue()
                    viewModelEventNotificationGetValue = viewModelEventNotificationGetValue1;
            }
            // showLoading in slot 3 drives three views: the placeholder shows for any non-null
            // value, and each loading view shows only for its own enum constant. Example: ARTICLES
            // gives placeholder true, selections false and articles true, while null gives false
            // for all three.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(3, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue1 = viewModelShowLoading.getValue();
                    }


                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoadingGetValue1;


                    // read viewModel.showLoading.getValue() != null
                    recyclerViewVisibleArticlesListPlaceHolderLoading = (viewModelShowLoadingGetValue) != (null);
                // read viewModel.showLoading.getValue() == LoadingType.SELECTIONS
                recyclerViewVisibleArticlesListLoadingSelectionsLoading = (viewModelShowLoadingGetValue) == (ru.melnonor.journal.ui.articles.LoadingType.SELECTIONS);
                // read viewModel.showLoading.getValue() == LoadingType.ARTICLES
                recyclerViewVisibleArticlesListLoadingArticlesLoading = (viewModelShowLoadingGetValue) == (ru.melnonor.journal.ui.articles.LoadingType.ARTICLES);
            }
        }
        // The setters run after all reads and only for groups flagged in the snapshot, so
        // untouched views are not rewritten.
        if ((dirtyFlags & 0x64L) != 0) {

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdaptersKt.booleanVisibility(this.layoutArticleListLoading, recyclerViewVisibleArticlesListLoadingSelectionsLoading);
            BindingAdaptersKt.booleanVisibility(this.layoutArticleListLoadingArticles, recyclerViewVisibleArticlesListLoadingArticlesLoading);
            BindingAdaptersKt.booleanVisibility(this.svArticleListPlaceholder, recyclerViewVisibleArticlesListPlaceHolderLoading);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The error layout is visible only when showError holds true; null and false hide it.
            BindingAdaptersKt.booleanVisibility(this.layoutErrorBinding.getRoot(), recyclerViewVisibleArticlesListError);
        }
        // Children run last, so their own pending changes, including the notification set just
        // above, apply in this same pass.
        executeBindingsOn(rvArticleListTabsLayout);
        executeBindingsOn(layoutErrorBinding);
        executeBindingsOn(eventNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): eventNotification
        flag 2 (0x4L): viewModel.eventNotification
        flag 3 (0x8L): viewModel.showLoading
        flag 4 (0x10L): rvArticleListTabsLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all, set by invalidateAll
    flag mapping end*/
}
