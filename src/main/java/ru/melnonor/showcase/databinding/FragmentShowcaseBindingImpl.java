/*
 * Binds a showcase screen's views to a ShowcaseViewModel. Each LiveData the model exposes is
 * observed under a local field id. A change to one sets the matching bit in mDirtyFlags, and the
 * rebind that follows runs executeBindings. That pass re-reads only the groups whose bits are set
 * and updates view visibility and the two included layouts. Setting the model (bit 0x10000) or
 * invalidating (bit 0x20000) re-reads every group, because both bits are part of every group mask.
 * The included event-notification and start-invest bindings share this binding's lifecycle owner
 * and are executed at the end of each pass.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import ru.melnonor.coreuic.event.EventNotification;
import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.ShowcaseViewModel;
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem;

/**
 * Views are addressed by slot numbers 0–33 in the array from mapBindings. The same number must
 * agree across sIncludes, sViewsWithIds and the constructor casts, with slot 0 as the root
 * SwipeRefreshLayout. Renumbering one place but not the others casts the wrong view or fails with
 * ClassCastException.
 */
public class FragmentShowcaseBindingImpl extends FragmentShowcaseBinding  {

/**
 * Describes the include tags. The ConstraintLayout in slot 1 holds the event_notification layout,
 * whose binding lands in slot 19. The one in slot 2 holds layout_start_invest, whose binding lands
 * in slot 18. The size 34 matches the slot count passed to mapBindings.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes;
/**
 * Maps view ids to slots for views that are found by id rather than by a binding tag. Slots 14–17
 * and 20–33 come only from here, and the constructor casts them by those numbers.
 */
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = new ViewDataBinding.IncludedLayouts(34);
sIncludes.setIncludes(1, 
new String[] {"event_notification"},
new int[] {19},
new int[] { ru.melnonor.coreuic.R.layout.event_notification});
sIncludes.setIncludes(2, 
new String[] {"layout_start_invest"},
new int[] {18},
new int[] { ru.melnonor.coreuic.R.layout.layout_start_invest});
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(ru.melnonor.showcase.R.id.layout_error_minicourses, 14);
sViewsWithIds.put(ru.melnonor.showcase.R.id.layout_error_webinars, 15);
sViewsWithIds.put(ru.melnonor.showcase.R.id.layout_error_article, 16);
sViewsWithIds.put(ru.melnonor.showcase.R.id.layout_error_compilation, 17);
sViewsWithIds.put(ru.melnonor.showcase.R.id.nsv_showcase, 20);
sViewsWithIds.put(ru.melnonor.showcase.R.id.stories_view_showcase, 21);
sViewsWithIds.put(ru.melnonor.showcase.R.id.tv_minicourse_label, 22);
sViewsWithIds.put(ru.melnonor.showcase.R.id.tv_minicourse_all, 23);
sViewsWithIds.put(ru.melnonor.showcase.R.id.coursesBarrier, 24);
sViewsWithIds.put(ru.melnonor.showcase.R.id.tv_courses_label, 25);
sViewsWithIds.put(ru.melnonor.showcase.R.id.tv_courses_all, 26);
sViewsWithIds.put(ru.melnonor.showcase.R.id.rv_showcase_courses, 27);
sViewsWithIds.put(ru.melnonor.showcase.R.id.tv_podcasts_label, 28);
sViewsWithIds.put(ru.melnonor.showcase.R.id.tv_podcasts_all, 29);
sViewsWithIds.put(ru.melnonor.showcase.R.id.rv_showcase_podcasts, 30);
sViewsWithIds.put(ru.melnonor.showcase.R.id.articleBarrier, 31);
sViewsWithIds.put(ru.melnonor.showcase.R.id.compilationBarrier, 32);
sViewsWithIds.put(ru.melnonor.showcase.R.id.loaderBarrier, 33);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
/**
 * Progress indicator in slot 13; its visibility follows viewModel.commonLoading (bit 0x1000).
 */
@NonNull
private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView13;
/**
 * Container in slot 2 that holds the start-invest include; it is only read here to clear its tag.
 */
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

// binding flags
private long mDirtyFlags = -1L;

/**
 * Runs mapBindings over the inflated root with 34 slots, sIncludes and sViewsWithIds. It then
 * hands the filled array to the private constructor, which assigns every field from it.
 */
public FragmentShowcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
}
/**
 * Each cast's position must match the superclass constructor's parameter list. Two Barrier,
 * RecyclerView or TextView slots swapped here would still compile but bind the wrong view.
 */
private FragmentShowcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 16 is the number of local field ids, 0–15. It must match the cases in onFieldChange and the
// ids passed to updateLiveDataRegistration.
super(bindingComponent, root, 16
, (androidx.constraintlayout.widget.Barrier) bindings[31]
, (androidx.constraintlayout.widget.Barrier) bindings[32]
, (androidx.constraintlayout.widget.Barrier) bindings[24]
, (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[19]
, (android.view.View) bindings[16]
, (android.view.View) bindings[17]
, (android.view.View) bindings[14]
, (android.view.View) bindings[15]
, (ru.melnonor.coreuic.databinding.LayoutStartInvestBinding) bindings[18]
, (androidx.constraintlayout.widget.Barrier) bindings[33]
, (androidx.core.widget.NestedScrollView) bindings[20]
, (androidx.recyclerview.widget.RecyclerView) bindings[9]
, (androidx.recyclerview.widget.RecyclerView) bindings[12]
, (androidx.recyclerview.widget.RecyclerView) bindings[27]
, (androidx.recyclerview.widget.RecyclerView) bindings[3]
, (androidx.recyclerview.widget.RecyclerView) bindings[30]
, (androidx.recyclerview.widget.RecyclerView) bindings[6]
, (ru.melnonor.stories.ui.StoriesView) bindings[21]
, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
, (android.widget.TextView) bindings[8]
, (android.widget.TextView) bindings[7]
, (android.widget.TextView) bindings[11]
, (android.widget.TextView) bindings[10]
, (android.widget.TextView) bindings[26]
, (android.widget.TextView) bindings[25]
, (android.widget.TextView) bindings[23]
, (android.widget.TextView) bindings[22]
, (android.widget.TextView) bindings[29]
, (android.widget.TextView) bindings[28]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[4]
);
// Attaches both included bindings to this one. The methods below also forward invalidation,
// pending checks, the lifecycle owner and execution to them explicitly.
setContainedBinding(this.eventNotification);
setContainedBinding(this.layoutShowcaseStartInvest);
// Slots 1, 2 and 13 are kept in this class's own fields. Each tag was only needed by mapBindings
// to locate the view, so it is cleared.
this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
this.mboundView1.setTag(null);
this.mboundView13 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13];
this.mboundView13.setTag(null);
this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
this.mboundView2.setTag(null);
// Clears the lookup tags on the superclass-held views that binding expressions write to.
this.rvShowcaseArticle.setTag(null);
this.rvShowcaseCompilations.setTag(null);
this.rvShowcaseMinicourse.setTag(null);
this.rvShowcaseWebinars.setTag(null);
this.swipeRefreshShowcase.setTag(null);
this.tvArticleAll.setTag(null);
this.tvArticleLabel.setTag(null);
this.tvCompilationAll.setTag(null);
this.tvCompilationLabel.setTag(null);
this.tvWebinarsAll.setTag(null);
this.tvWebinarsLabel.setTag(null);
// Stores this binding on the root view so it can be looked up from that view later.
setRootTag(root);
// Marks everything dirty and schedules the first bind. Views therefore get values even before
// setViewModel. With a null model, every LiveData stays null and every Boolean reads as false.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        mDirtyFlags = 0x20000L;
}
// The includes keep their own dirty flags, so they are invalidated separately before the rebind
// request.
layoutShowcaseStartInvest.invalidateAll();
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
if (layoutShowcaseStartInvest.hasPendingBindings()) {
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
    if (BR.viewModel == variableId) {
        setViewModel((ru.melnonor.showcase.ShowcaseViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setViewModel(@Nullable ru.melnonor.showcase.ShowcaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10000L;
    }
    // Tells observers of this binding object that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
}

@Override
public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutShowcaseStartInvest.setLifecycleOwner(lifecycleOwner);
    eventNotification.setLifecycleOwner(lifecycleOwner);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelStartInvestBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelShowErrorWebinar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelWebinarList((androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem>>) object, fieldId);
        case 3 :
            return onChangeViewModelArticlesLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelShowErrorCompilation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
        case 6 :
            return onChangeViewModelWebinarsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeViewModelShowErrorMiniCourse((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 8 :
            return onChangeViewModelShowErrorArticle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 9 :
            return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
        case 10 :
            return onChangeViewModelIsBrokerAccountOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 11 :
            return onChangeLayoutShowcaseStartInvest((ru.melnonor.coreuic.databinding.LayoutStartInvestBinding) object, fieldId);
        case 12 :
            return onChangeViewModelCommonLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 13 :
            return onChangeViewModelArticleList((androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem>>) object, fieldId);
        case 14 :
            return onChangeViewModelCompilationLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 15 :
            return onChangeViewModelCompilationList((androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem>>) object, fieldId);
    }
    return false;
}
/**
 * Sets bit 0x1 only when fieldId is BR._all. Any other field id returns false, which reports that
 * no rebind is needed. The handlers below follow the same pattern with their own bits.
 */
private boolean onChangeViewModelStartInvestBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStartInvestBannerVisible, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x2 reruns the webinar error/list pair (mask 0x30002) and the webinar title group (mask
 * 0x30046).
 */
private boolean onChangeViewModelShowErrorWebinar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorWebinar, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x4 belongs only to mask 0x30046, so a new webinar list re-evaluates just the webinar
 * titles.
 */
private boolean onChangeViewModelWebinarList(androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem>> ViewModelWebinarList, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x8 belongs only to mask 0x32108 (article titles). It leaves the article error/list pair
 * under 0x30100 untouched.
 */
private boolean onChangeViewModelArticlesLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelArticlesLoading, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x10 is in masks 0x30010, 0x3c010 and 0x38010. A compilation error change therefore updates
 * the error view, the list, the label and the "all" link.
 */
private boolean onChangeViewModelShowErrorCompilation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorCompilation, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x20 lies outside the 0x3f7df gate and every group mask in executeBindings, so it causes no
 * re-read there.
 */
private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x40 reruns the webinar title group (mask 0x30046), including the loading-or-list decision.
 */
private boolean onChangeViewModelWebinarsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWebinarsLoading, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x80 reruns only the minicourse error/list pair (mask 0x30080).
 */
private boolean onChangeViewModelShowErrorMiniCourse(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorMiniCourse, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x100 is in mask 0x30100 (article error/list pair) and mask 0x32108 (article titles).
 */
private boolean onChangeViewModelShowErrorArticle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorArticle, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x200 gates mask 0x30200, which hands the current event value to the included binding.
 */
private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x400 gates mask 0x30400, which passes the broker-account value to the start-invest include.
 */
private boolean onChangeViewModelIsBrokerAccountOpened(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBrokerAccountOpened, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x800, like 0x20, is outside every mask that executeBindings tests.
 */
private boolean onChangeLayoutShowcaseStartInvest(ru.melnonor.coreuic.databinding.LayoutStartInvestBinding LayoutShowcaseStartInvest, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x1000 gates mask 0x31000, the progress indicator in slot 13.
 */
private boolean onChangeViewModelCommonLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCommonLoading, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x2000 belongs only to mask 0x32108, so a new article list re-evaluates just the article
 * titles.
 */
private boolean onChangeViewModelArticleList(androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem>> ViewModelArticleList, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x4000 belongs only to mask 0x3c010, the compilation label group. It does not reach mask
 * 0x38010, which drives the "all" link.
 */
private boolean onChangeViewModelCompilationLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCompilationLoading, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x8000 is in masks 0x3c010 and 0x38010, so it updates both the compilation label and the
 * "all" link.
 */
private boolean onChangeViewModelCompilationList(androidx.lifecycle.LiveData<java.util.List<ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem>> ViewModelCompilationList, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// Takes and clears the flags under the lock. A change landing during this pass sets a fresh bit
// and schedules another pass instead of being lost.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
// Read once for the whole pass. When it is null, every getter below is skipped, its LiveData stays
// null and safeUnbox turns the value into false.
ShowcaseViewModel viewModel = mViewModel;
boolean startInvestBannerVisible = false;
LiveData<Boolean> viewModelShowErrorWebinar = null;
Boolean viewModelShowErrorWebinarGetValue = null;
boolean showErrorWebinar = false;
boolean showWebinars = false;
boolean notArticlesLoading = false;
LiveData<Boolean> viewModelShowErrorCompilation = null;
Boolean viewModelShowErrorCompilationGetValue = null;
boolean showErrorCompilation = false;
boolean notShowErrorCompilation = false;
boolean showCompilations = false;
boolean notWebinarsLoading = false;
boolean showMinicourses = false;
LiveData<Boolean> viewModelShowErrorArticle = null;
Boolean viewModelShowErrorArticleGetValue = null;
boolean showErrorArticle = false;
boolean showArticles = false;
EventNotification viewModelEventNotificationGetValue = null;
Boolean viewModelIsBrokerAccountOpenedGetValue = null;
boolean commonLoading = false;
boolean notCompilationLoading = false;
LiveData<List<ShowcaseRecyclerViewItem>> viewModelCompilationList = null;
List<ShowcaseRecyclerViewItem> viewModelCompilationListGetValue = null;
int viewModelCompilationListSize = 0;
boolean hasCompilations = false;
List<ShowcaseRecyclerViewItem> viewModelArticleListGetValue = null;

// 0x3f7df covers bits 0–4, 6–10 and 12–17, which is everything except the include bits 0x20 and
// 0x800. A pass caused only by an include skips all reads.
if ((dirtyFlags & 0x3f7dfL) != 0) {


    // Each block runs when its source bit, the model bit or the showClose bit is dirty. It fetches
    // the LiveData and registers it again under the id that onFieldChange switches on, so later
    // changes keep arriving.
    if ((dirtyFlags & 0x30001L) != 0) {

        LiveData<Boolean> viewModelStartInvestBannerVisible = null;
        if (viewModel != null) {
            // read viewModel.startInvestBannerVisible
            viewModelStartInvestBannerVisible = viewModel.getStartInvestBannerVisible();
        }
        updateLiveDataRegistration(0, viewModelStartInvestBannerVisible);

        // read viewModel.startInvestBannerVisible.getValue()
        startInvestBannerVisible = ViewDataBinding.safeUnbox(viewModelStartInvestBannerVisible != null ? viewModelStartInvestBannerVisible.getValue() : null);
    }
    // showWebinars is the negation of the error flag, so the error layout and the list get
    // opposite visibility. A null value means no error and the list is shown.
    if ((dirtyFlags & 0x30002L) != 0) {

        if (viewModel != null) {
            // read viewModel.showErrorWebinar
            viewModelShowErrorWebinar = viewModel.getShowErrorWebinar();
        }
        updateLiveDataRegistration(1, viewModelShowErrorWebinar);


        if (viewModelShowErrorWebinar != null) {
            // read viewModel.showErrorWebinar.getValue()
            viewModelShowErrorWebinarGetValue = viewModelShowErrorWebinar.getValue();
        }
        showErrorWebinar = ViewDataBinding.safeUnbox(viewModelShowErrorWebinarGetValue);
        // read !viewModel.showErrorWebinar.getValue()
        showWebinars = ViewDataBinding.safeUnbox(Boolean.valueOf(!showErrorWebinar));
    }
    // Mask 0x32108 groups articlesLoading, showErrorArticle and articleList. The outcome is stored
    // as 0x800000 (not loading) or 0x400000 (loading), and only the loading case reads the article
    // list further down.
    if ((dirtyFlags & 0x32108L) != 0) {

        LiveData<Boolean> viewModelArticlesLoading = null;
        if (viewModel != null) {
            // read viewModel.articlesLoading
            viewModelArticlesLoading = viewModel.getArticlesLoading();
        }
        updateLiveDataRegistration(3, viewModelArticlesLoading);

        // read !viewModel.articlesLoading.getValue()
        notArticlesLoading = !ViewDataBinding.safeUnbox(viewModelArticlesLoading != null ? viewModelArticlesLoading.getValue() : null);
        if ((dirtyFlags & 0x32108L) != 0) {
            if (notArticlesLoading) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
    }
    // showCompilations is the negation of the error flag, giving the compilation error/list pair
    // opposite values.
    if ((dirtyFlags & 0x30010L) != 0) {

        if (viewModel != null) {
            // read viewModel.showErrorCompilation
            viewModelShowErrorCompilation = viewModel.getShowErrorCompilation();
        }
        updateLiveDataRegistration(4, viewModelShowErrorCompilation);


        if (viewModelShowErrorCompilation != null) {
            // read viewModel.showErrorCompilation.getValue()
            viewModelShowErrorCompilationGetValue = viewModelShowErrorCompilation.getValue();
        }

        showErrorCompilation = ViewDataBinding.safeUnbox(viewModelShowErrorCompilationGetValue);
        // read !viewModel.showErrorCompilation.getValue()
        notShowErrorCompilation = !showErrorCompilation;
        showCompilations = ViewDataBinding.safeUnbox(Boolean.valueOf(notShowErrorCompilation));
    }
    // Records 0x80000000 when webinars are not loading and 0x40000000 when they are. Only
    // 0x40000000 leads to reading the webinar list.
    if ((dirtyFlags & 0x30046L) != 0) {

        LiveData<Boolean> viewModelWebinarsLoading = null;
        if (viewModel != null) {
            // read viewModel.webinarsLoading
            viewModelWebinarsLoading = viewModel.getWebinarsLoading();
        }
        updateLiveDataRegistration(6, viewModelWebinarsLoading);

        // read !viewModel.webinarsLoading.getValue()
        notWebinarsLoading = !ViewDataBinding.safeUnbox(viewModelWebinarsLoading != null ? viewModelWebinarsLoading.getValue() : null);
        if ((dirtyFlags & 0x30046L) != 0) {
            if (notWebinarsLoading) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
        }
    }
    // A null LiveData or value counts as no error, so showMinicourses becomes true and the
    // minicourse list is shown.
    if ((dirtyFlags & 0x30080L) != 0) {

        LiveData<Boolean> viewModelShowErrorMiniCourse = null;
        if (viewModel != null) {
            // read viewModel.showErrorMiniCourse
            viewModelShowErrorMiniCourse = viewModel.getShowErrorMiniCourse();
        }
        updateLiveDataRegistration(7, viewModelShowErrorMiniCourse);

        // read !viewModel.showErrorMiniCourse.getValue()
        showMinicourses = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelShowErrorMiniCourse != null ? viewModelShowErrorMiniCourse.getValue() : null)));
    }
    if ((dirtyFlags & 0x30100L) != 0) {

        if (viewModel != null) {
            // read viewModel.showErrorArticle
            viewModelShowErrorArticle = viewModel.getShowErrorArticle();
        }
        updateLiveDataRegistration(8, viewModelShowErrorArticle);


        if (viewModelShowErrorArticle != null) {
            // read viewModel.showErrorArticle.getValue()
            viewModelShowErrorArticleGetValue = viewModelShowErrorArticle.getValue();
        }

        showErrorArticle = ViewDataBinding.safeUnbox(viewModelShowErrorArticleGetValue);
        // read !viewModel.showErrorArticle.getValue()
        showArticles = ViewDataBinding.safeUnbox(Boolean.valueOf(!showErrorArticle));
    }
    // Only reads the event value here; it is handed to the include further down under the same
    // mask.
    if ((dirtyFlags & 0x30200L) != 0) {

        LiveData<EventNotification> viewModelEventNotification = null;
        if (viewModel != null) {
            // read viewModel.eventNotification
            viewModelEventNotification = viewModel.getEventNotification();
        }
        updateLiveDataRegistration(9, viewModelEventNotification);


        if (viewModelEventNotification != null) {
            // read viewModel.eventNotification.getValue()
            viewModelEventNotificationGetValue = viewModelEventNotification.getValue();
        }
    }
    // The value stays a boxed Boolean and is passed to the include exactly as read, null included.
    if ((dirtyFlags & 0x30400L) != 0) {

        LiveData<Boolean> viewModelIsBrokerAccountOpened = null;
        if (viewModel != null) {
            // read viewModel.isBrokerAccountOpened
            viewModelIsBrokerAccountOpened = viewModel.isBrokerAccountOpened();
        }
        updateLiveDataRegistration(10, viewModelIsBrokerAccountOpened);


        if (viewModelIsBrokerAccountOpened != null) {
            // read viewModel.isBrokerAccountOpened.getValue()
            viewModelIsBrokerAccountOpenedGetValue = viewModelIsBrokerAccountOpened.getValue();
        }
    }
    if ((dirtyFlags & 0x31000L) != 0) {

        LiveData<Boolean> viewModelCommonLoading = null;
        if (viewModel != null) {
            // read viewModel.commonLoading
            viewModelCommonLoading = viewModel.getCommonLoading();
        }
        updateLiveDataRegistration(12, viewModelCommonLoading);

        // read viewModel.commonLoading.getValue()
        commonLoading = ViewDataBinding.safeUnbox(viewModelCommonLoading != null ? viewModelCommonLoading.getValue() : null);
    }
    // Records 0x20000000 when compilations are not loading and 0x10000000 when they are loading.
    // The loading case triggers a second list read below.
    if ((dirtyFlags & 0x3c010L) != 0) {

        LiveData<Boolean> viewModelCompilationLoading = null;
        if (viewModel != null) {
            // read viewModel.compilationLoading
            viewModelCompilationLoading = viewModel.getCompilationLoading();
        }
        updateLiveDataRegistration(14, viewModelCompilationLoading);

        // read !viewModel.compilationLoading.getValue()
        notCompilationLoading = !ViewDataBinding.safeUnbox(viewModelCompilationLoading != null ? viewModelCompilationLoading.getValue() : null);
        if ((dirtyFlags & 0x3c010L) != 0) {
            if (notCompilationLoading) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
        }
    }
    // A null LiveData or null list counts as size 0. For example, a 2-item list gives
    // hasCompilations true and sets 0x2000000; an empty list sets 0x1000000 instead.
    if ((dirtyFlags & 0x38010L) != 0) {

        if (viewModel != null) {
            // read viewModel.compilationList
            viewModelCompilationList = viewModel.getCompilationList();
        }
        updateLiveDataRegistration(15, viewModelCompilationList);


        if (viewModelCompilationList != null) {
            // read viewModel.compilationList.getValue()
            viewModelCompilationListGetValue = viewModelCompilationList.getValue();
        }


        if (viewModelCompilationListGetValue != null) {
            // read viewModel.compilationList.getValue().size()
            viewModelCompilationListSize = viewModelCompilationListGetValue.size();
        }
        // read viewModel.compilationList.getValue().size() > 0
        hasCompilations = viewModelCompilationListSize > 0;
        if ((dirtyFlags & 0x38010L) != 0) {
            if (hasCompilations) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
    }
}
// webinar list is only read while webinars are loading
boolean webinarsAvailable = false;
// Example: loading with a 4-item list makes webinarsAvailable true. A null LiveData, a null value
// or an empty list leaves it false.
if ((dirtyFlags & 0x40000000L) != 0) {

    LiveData<List<ShowcaseRecyclerViewItem>> viewModelWebinarList = null;
    if (viewModel != null) {
        // read viewModel.webinarList
        viewModelWebinarList = viewModel.getWebinarList();
    }
    updateLiveDataRegistration(2, viewModelWebinarList);


    List<ShowcaseRecyclerViewItem> viewModelWebinarListGetValue = null;
    if (viewModelWebinarList != null) {
        // read viewModel.webinarList.getValue()
        viewModelWebinarListGetValue = viewModelWebinarList.getValue();
    }
    // read viewModel.webinarList.getValue().size() > 0
    webinarsAvailable = (viewModelWebinarListGetValue != null ? viewModelWebinarListGetValue.size() : 0) > 0;
}
// article list is only read while articles are loading
boolean articlesAvailable = false;
// Example: loading with a 3-item article list makes articlesAvailable true. An empty or null list
// leaves it false.
if ((dirtyFlags & 0x400000L) != 0) {

    LiveData<List<ShowcaseRecyclerViewItem>> viewModelArticleList = null;
    if (viewModel != null) {
        // read viewModel.articleList
        viewModelArticleList = viewModel.getArticleList();
    }
    updateLiveDataRegistration(13, viewModelArticleList);


    if (viewModelArticleList != null) {
        // read viewModel.articleList.getValue()
        viewModelArticleListGetValue = viewModelArticleList.getValue();
    }
    // read viewModel.articleList.getValue().size() > 0
    articlesAvailable = (viewModelArticleListGetValue != null ? viewModelArticleListGetValue.size() : 0) > 0;
}
// While compilations load, the list is read again, from the model if there is one, otherwise from
// the LiveData fetched above. A null value falls back to the earlier size, which is 0 if the list
// block did not run. This covers a pass where only compilationLoading (bit 0x4000) changed.
if ((dirtyFlags & 0x10000000L) != 0) {

    LiveData<List<ShowcaseRecyclerViewItem>> compilationListData = viewModel != null ? viewModel.getCompilationList() : viewModelCompilationList;
    updateLiveDataRegistration(15, compilationListData);


    if (compilationListData != null) {
        // read viewModel.compilationList.getValue()
        viewModelCompilationListGetValue = compilationListData.getValue();
    }
    // read viewModel.compilationList.getValue().size() > 0
    hasCompilations = (viewModelCompilationListGetValue != null ? viewModelCompilationListGetValue.size() : viewModelCompilationListSize) > 0;
    // The has/has-not bit is recorded again from the fresh value only when the compilation list
    // group is itself dirty.
    if ((dirtyFlags & 0x38010L) != 0) {
        if (hasCompilations) {
            dirtyFlags |= 0x2000000L;
        }
        else {
            dirtyFlags |= 0x1000000L;
        }
    }
}
// articlesAvailable becomes "not loading, or list non-empty". For example, loading with an empty
// list gives false and sets 0x100000, which makes the error flag be read next. Outside the group,
// the value is false and no article view is written.
if ((dirtyFlags & 0x32108L) != 0) {

    // read !viewModel.articlesLoading.getValue() || viewModel.articleList.getValue().size() > 0
    if (notArticlesLoading) {
        articlesAvailable = true;
    }
    if ((dirtyFlags & 0x32108L) != 0) {
        if (articlesAvailable) {
            dirtyFlags |= 0x200000L;
        }
        else {
            dirtyFlags |= 0x100000L;
        }
    }
}
else {
    articlesAvailable = false;
}
boolean compilationsAvailable;
// compilationsAvailable becomes "not loading, or hasCompilations", recorded as 0x80000 (available)
// or 0x40000 (not available).
if ((dirtyFlags & 0x3c010L) != 0) {

    // read !viewModel.compilationLoading.getValue() || viewModel.compilationList.getValue().size() > 0
    if (notCompilationLoading) {
        compilationsAvailable = true;
    }
    else {
        compilationsAvailable = hasCompilations;
    }
    if ((dirtyFlags & 0x3c010L) != 0) {
        dirtyFlags |= compilationsAvailable ? 0x80000L : 0x40000L;
    }
}
else {
    compilationsAvailable = false;
}
// webinarsAvailable becomes "not loading, or list non-empty", recorded as 0x8000000 (available) or
// 0x4000000 (not available).
if ((dirtyFlags & 0x30046L) != 0) {

    // read !viewModel.webinarsLoading.getValue() || viewModel.webinarList.getValue().size() > 0
    if (notWebinarsLoading) {
        webinarsAvailable = true;
    }
    if ((dirtyFlags & 0x30046L) != 0) {
        if (webinarsAvailable) {
            dirtyFlags |= 0x8000000L;
        }
        else {
            dirtyFlags |= 0x4000000L;
        }
    }
}
else {
    webinarsAvailable = false;
}
// When webinars are not available, the error flag is read again, falling back to the earlier value
// if the LiveData is null. When they are available, showErrorWebinar keeps whatever the 0x30002
// block set.
if ((dirtyFlags & 0x4000000L) != 0) {

    if (viewModel != null) {
        // read viewModel.showErrorWebinar
        viewModelShowErrorWebinar = viewModel.getShowErrorWebinar();
    }
    updateLiveDataRegistration(1, viewModelShowErrorWebinar);
    showErrorWebinar = ViewDataBinding.safeUnbox(viewModelShowErrorWebinar != null ? viewModelShowErrorWebinar.getValue() : viewModelShowErrorWebinarGetValue);
}
// 0x1040000 means no compilations (0x1000000) or compilations not available (0x40000); both cases
// need the error flag. notShowErrorCompilation is refreshed only in the no-compilations case,
// which the "all" link uses.
if ((dirtyFlags & 0x1040000L) != 0) {

    if (viewModel != null) {
        // read viewModel.showErrorCompilation
        viewModelShowErrorCompilation = viewModel.getShowErrorCompilation();
    }
    updateLiveDataRegistration(4, viewModelShowErrorCompilation);
    showErrorCompilation = ViewDataBinding.safeUnbox(viewModelShowErrorCompilation != null ? viewModelShowErrorCompilation.getValue() : viewModelShowErrorCompilationGetValue);
    if ((dirtyFlags & 0x1000000L) != 0) {
        notShowErrorCompilation = !showErrorCompilation;
    }
}
// Only when articles are not available is the article error flag needed for the titles, so only
// then is it read again.
if ((dirtyFlags & 0x100000L) != 0) {

    if (viewModel != null) {
        // read viewModel.showErrorArticle
        viewModelShowErrorArticle = viewModel.getShowErrorArticle();
    }
    updateLiveDataRegistration(8, viewModelShowErrorArticle);
    showErrorArticle = ViewDataBinding.safeUnbox(viewModelShowErrorArticle != null ? viewModelShowErrorArticle.getValue() : viewModelShowErrorArticleGetValue);
}
boolean compilationLabelVisible;
if ((dirtyFlags & 0x3c010L) != 0) {
    // Example: loading, empty list and no error gives false, hiding the label. Any pass where
    // compilations are not loading gives true.
    compilationLabelVisible = compilationsAvailable ? true : showErrorCompilation;
}
else {
    compilationLabelVisible = false;
}
boolean articleTitlesVisible;
if ((dirtyFlags & 0x32108L) != 0) {
    // The titles show when articles are available or the error is shown. Not loading therefore
    // means true whatever the error flag says.
    articleTitlesVisible = articlesAvailable ? true : showErrorArticle;
}
else {
    articleTitlesVisible = false;
}
boolean compilationAllVisible;
if ((dirtyFlags & 0x38010L) != 0) {
    // The "all" link shows when there are compilations or no error is shown. An empty list with no
    // error gives true; an empty list with an error gives false.
    compilationAllVisible = hasCompilations ? true : notShowErrorCompilation;
}
else {
    compilationAllVisible = false;
}
// Webinar titles show when webinars are available or the error is shown. Outside mask 0x30046 the
// value is false and unused.
boolean webinarTitlesVisible = (dirtyFlags & 0x30046L) != 0 ? (webinarsAvailable ? true : showErrorWebinar) : false;
if ((dirtyFlags & 0x30200L) != 0) {

    // The include applies this value during its own execution at the end of this pass.
    this.eventNotification.setEventNotification(viewModelEventNotificationGetValue);
}
if ((dirtyFlags & 0x30100L) != 0) {

    // The error layout and the list receive opposite flags from the same source.
    BindingAdaptersKt.booleanVisibility(this.layoutErrorArticle, showErrorArticle);
    BindingAdaptersKt.booleanVisibility(this.rvShowcaseArticle, showArticles);
}
if ((dirtyFlags & 0x30010L) != 0) {

    BindingAdaptersKt.booleanVisibility(this.layoutErrorCompilation, showErrorCompilation);
    BindingAdaptersKt.booleanVisibility(this.rvShowcaseCompilations, showCompilations);
}
if ((dirtyFlags & 0x30002L) != 0) {

    BindingAdaptersKt.booleanVisibility(this.layoutErrorWebinars, showErrorWebinar);
    BindingAdaptersKt.booleanVisibility(this.rvShowcaseWebinars, showWebinars);
}
if ((dirtyFlags & 0x30001L) != 0) {

    // The banner visibility is applied to the include's root view, not to a view inside it.
    BindingAdaptersKt.booleanVisibility(this.layoutShowcaseStartInvest.getRoot(), startInvestBannerVisible);
}
if ((dirtyFlags & 0x30400L) != 0) {

    // Forwarded to the include, which applies it in its own execution.
    this.layoutShowcaseStartInvest.setIsBrokerAccountOpened(viewModelIsBrokerAccountOpenedGetValue);
}
if ((dirtyFlags & 0x20000L) != 0) {

    // setShowClose(true) is called only on a full invalidation (bit 0x20000), never on a model or
    // LiveData change.
    this.layoutShowcaseStartInvest.setShowClose(true);
}
if ((dirtyFlags & 0x31000L) != 0) {

    BindingAdaptersKt.booleanVisibility(this.mboundView13, commonLoading);
}
if ((dirtyFlags & 0x30080L) != 0) {

    // The error layout receives the negation of showMinicourses, so it is flagged visible exactly
    // when the error LiveData reads true.
    BindingAdaptersKt.booleanVisibility(this.layoutErrorMinicourses, !showMinicourses);
    BindingAdaptersKt.booleanVisibility(this.rvShowcaseMinicourse, showMinicourses);
}
if ((dirtyFlags & 0x32108L) != 0) {

    BindingAdaptersKt.booleanVisibility(this.tvArticleAll, articleTitlesVisible);
    BindingAdaptersKt.booleanVisibility(this.tvArticleLabel, articleTitlesVisible);
}
if ((dirtyFlags & 0x38010L) != 0) {

    // Follows only mask 0x38010, so a change in compilationLoading alone (bit 0x4000) does not
    // rewrite the "all" link.
    BindingAdaptersKt.booleanVisibility(this.tvCompilationAll, compilationAllVisible);
}
if ((dirtyFlags & 0x3c010L) != 0) {

    // Uses the wider mask 0x3c010, because the label also depends on compilationLoading.
    BindingAdaptersKt.booleanVisibility(this.tvCompilationLabel, compilationLabelVisible);
}
if ((dirtyFlags & 0x30046L) != 0) {

    BindingAdaptersKt.booleanVisibility(this.tvWebinarsAll, webinarTitlesVisible);
    BindingAdaptersKt.booleanVisibility(this.tvWebinarsLabel, webinarTitlesVisible);
}
// The includes run last so they apply the values set on them earlier in this pass.
executeBindingsOn(layoutShowcaseStartInvest);
executeBindingsOn(eventNotification);
}
    /* flag mapping
        flag 0 (0x1L): viewModel.startInvestBannerVisible
        flag 1 (0x2L): viewModel.showErrorWebinar
        flag 2 (0x4L): viewModel.webinarList
        flag 3 (0x8L): viewModel.articlesLoading
        flag 4 (0x10L): viewModel.showErrorCompilation
        flag 5 (0x20L): eventNotification
        flag 6 (0x40L): viewModel.webinarsLoading
        flag 7 (0x80L): viewModel.showErrorMiniCourse
        flag 8 (0x100L): viewModel.showErrorArticle
        flag 9 (0x200L): viewModel.eventNotification
        flag 10 (0x400L): viewModel.isBrokerAccountOpened
        flag 11 (0x800L): layoutShowcaseStartInvest
        flag 12 (0x1000L): viewModel.commonLoading
        flag 13 (0x2000L): viewModel.articleList
        flag 14 (0x4000L): viewModel.compilationLoading
        flag 15 (0x8000L): viewModel.compilationList
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): showClose
    flag mapping end*/
}
