/*
 * Connects the article search screen's views to an ArticleSearchViewModel. Each LiveData the
 * layout reads has a local field id from 1 to 5 and its own dirty bit, and a change sets that bit
 * so the next executeBindings pass re-reads only that property and updates only its view. Text
 * typed in etArticleSearch flows back into viewModel.searchText through the inverse listener. The
 * value then returns through setText, which ignores unchanged text. The included
 * event_notification binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package ru.melnonor.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.journal.BR;

public class FragmentArticleSearchBindingImpl extends FragmentArticleSearchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count; slot 5 holds the EventNotificationBinding made from the
        // event_notification include, which sits directly under the root in slot 0.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"event_notification"},
            new int[] {5},
            new int[] {ru.melnonor.coreuic.R.layout.event_notification});
        // Views found by id take slots 6 to 10; slots 1 to 4 are the views that carry binding
        // expressions, and mapBindings finds those by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.melnonor.journal.R.id.layout_article_search, 6);
        sViewsWithIds.put(ru.melnonor.journal.R.id.ib_article_search_back, 7);
        sViewsWithIds.put(ru.melnonor.journal.R.id.layout_article_search_input, 8);
        sViewsWithIds.put(ru.melnonor.journal.R.id.ib_article_search_clear, 9);
        sViewsWithIds.put(ru.melnonor.journal.R.id.rv_article_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etArticleSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etArticleSearch once setTextWatcher has installed this
        // listener; the text is dropped when either the view model or its searchText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etArticleSearch);
            // localize variables for thread safety
            // viewModel
            ru.melnonor.journal.ui.search.ArticleSearchViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // setValue notifies observers, which sets bit 0x4; the rebind then calls
                    // setText with the same string, and the adapter skips it because the contents
                    // are unchanged, so the edit does not loop back.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentArticleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentArticleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the ids 0 to 5 handled in
        // onFieldChange; each slot index must match the id and tag layout described above.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Only views found by binding tag have their tags cleared; the id-found views in slots 6
        // to 10 never carried one.
        this.etArticleSearch.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.eventNotification);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbArticleSearch.setTag(null);
        this.tvArticleSearchEmptyInput.setTag(null);
        this.tvArticleSearchEmptyList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks work that depends on no variable, the text watcher. Every property
                // mask below includes it, so this one bit makes the next pass re-read all five
                // LiveData and reinstall the watcher.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately.
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts too, so executing pending bindings here also
        // reaches it.
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so a generic caller can
        // tell the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.journal.ui.search.ArticleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnonor.journal.ui.search.ArticleSearchViewModel ViewModel) {
        // Bit 0x40 is in every property mask, so the next pass re-reads all five LiveData from the
        // new view model and moves the observers to them; the watcher block, keyed to 0x80 alone,
        // is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding itself, apart from the rebind that updates the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner. Without an owner, LiveData values are read in each pass
        // but not observed, so later changes would not dirty anything.
        super.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number each observable was registered under: 0 for the include, and
        // 1 to 5 for the LiveData passed to updateLiveDataRegistration below. A true result makes
        // the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyListView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmptyInputView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        // Only a change reported with fieldId BR._all sets the bit; any other fieldId returns
        // false. Bit 0x1 is in none of the masks in executeBindings, so it only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyListView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyListView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyInputView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyInputView, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        ru.melnonor.journal.ui.search.ArticleSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyListView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyListViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyInputView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyInputViewGetValue = false;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationGetValue = null;

        // 0xfe covers bits 1 to 7; if only bit 0 is set, no LiveData is read.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each mask is 0xc0 plus one property bit. For example, when isLoading emits, bit 0x8
            // is set and only 0xc8 matches, so isLoading alone is re-read and only pbArticleSearch
            // is updated; setViewModel (0x40) or invalidateAll (0x80) matches all five.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyListView
                        viewModelShowEmptyListView = viewModel.getShowEmptyListView();
                    }
                    // Re-registering under field id 1 drops the observer on any previous LiveData
                    // and observes the current one; with a null view model it passes null, and
                    // nothing stays observed for this field.
                    updateLiveDataRegistration(1, viewModelShowEmptyListView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyListView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyListViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyListView != null ? viewModelShowEmptyListView.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(2, viewModelSearchText);


                    // With no view model or no value the text stays null, and setText below is
                    // given null.
                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyInputView
                        viewModelShowEmptyInputView = viewModel.getShowEmptyInputView();
                    }
                    updateLiveDataRegistration(4, viewModelShowEmptyInputView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyInputView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyInputViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyInputView != null ? viewModelShowEmptyInputView.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                    updateLiveDataRegistration(5, viewModelEventNotification);


                    // The notification value may be null; it is handed to the include as it is.
                    if (viewModelEventNotification != null) {
                        // read viewModel.eventNotification.getValue()
                        viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArticleSearch, viewModelSearchTextGetValue);
        }
        // Only invalidateAll sets 0x80, so the watcher is installed on the first pass and after
        // each full invalidation, not on property changes; the adapter replaces the watcher it
        // installed earlier rather than adding a second one.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArticleSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etArticleSearchandroidTextAttrChanged);
        }
        // The include's variable is set before executeBindingsOn at the end, so the include shows
        // the new notification in this same pass.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            BindingAdaptersKt.booleanVisibility(this.pbArticleSearch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            BindingAdaptersKt.booleanVisibility(this.tvArticleSearchEmptyInput, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyInputViewGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            BindingAdaptersKt.booleanVisibility(this.tvArticleSearchEmptyList, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyListViewGetValue);
        }
        // Runs the include's pending bindings now instead of waiting for a separate pass.
        executeBindingsOn(eventNotification);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventNotification
        flag 1 (0x2L): viewModel.showEmptyListView
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.showEmptyInputView
        flag 5 (0x20L): viewModel.eventNotification
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
