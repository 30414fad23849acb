/*
 * Binds the podcast showcase screen to a PodcastShowcaseViewModel, showing or hiding three heading
 * TextViews according to whether the podcastsNew, podcastsHit and rubricsLogo lists hold any
 * items. Setting the view model, or a change in any of the three LiveData objects, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes only the headings whose mask matches. Each LiveData is observed through a
 * numbered slot from 0 to 2, and its changes come back through onFieldChange.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.shared.model.podcasts.Podcast;
import ru.melnonor.shared.model.podcasts.Rubric;
import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.podcast.PodcastShowcaseViewModel;

public class FragmentPodcastShowcaseBindingImpl extends FragmentPodcastShowcaseBinding  {

    /**
     * No included layouts are nested in this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, and each is mapped to its slot in the
        // bindings array. Together with the bound views they fill the eight slots requested in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_rubrics_logo, 4);
        sViewsWithIds.put(R.id.rv_podcasts_hit, 5);
        sViewsWithIds.put(R.id.rv_podcasts_new, 6);
        sViewsWithIds.put(R.id.rv_rubrics, 7);
    }

    public FragmentPodcastShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the eight views of the inflated layout into an array, and the private
        // constructor casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves one observer slot for each LiveData the bindings read, matching
        // ids 0 to 2 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (NestedScrollView) bindings[0], (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6], (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4], (TextView) bindings[2]
            , (TextView) bindings[3], (TextView) bindings[1]
            );
        // The tags used to locate the bound views are cleared once the views are found, and
        // setRootTag links the root view back to this binding.
        this.nsvPodcastShowcase.setTag(null);
        this.tvHit.setTag(null);
        this.tvNew.setTag(null);
        this.tvRubrics.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the headings reflect the view model before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every mask in executeBindings.
                // Assigning it instead of OR-ing therefore loses nothing, because all three
                // headings are recomputed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false so the caller knows it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((PodcastShowcaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PodcastShowcaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes each LiveData be reread and
            // its observer moved to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is podcastsNew, 1 is
        // podcastsHit and 2 is rubricsLogo. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPodcastsNew((LiveData<List<Podcast>>) object, fieldId);
            case 1 :
                return onChangeViewModelPodcastsHit((LiveData<List<Podcast>>) object, fieldId);
            case 2 :
                return onChangeViewModelRubricsLogo((LiveData<List<Rubric>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPodcastsNew(LiveData<List<Podcast>> ViewModelPodcastsNew, int fieldId) {
        // A LiveData value change arrives as BR._all. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPodcastsHit(LiveData<List<Podcast>> ViewModelPodcastsHit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRubricsLogo(LiveData<List<Rubric>> ViewModelRubricsLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<Podcast>> viewModelPodcastsNew = null;
        int viewModelPodcastsNewSize = 0;
        LiveData<List<Podcast>> viewModelPodcastsHit = null;
        int viewModelPodcastsHitSize = 0;
        LiveData<List<Rubric>> viewModelRubricsLogo = null;
        boolean viewModelPodcastsNewSizeInt0 = false;
        int viewModelRubricsLogoSize = 0;
        List<Rubric> viewModelRubricsLogoGetValue = null;
        boolean viewModelRubricsLogoSizeInt0 = false;
        List<Podcast> viewModelPodcastsNewGetValue = null;
        PodcastShowcaseViewModel viewModel = mViewModel;
        boolean viewModelPodcastsHitSizeInt0 = false;
        List<Podcast> viewModelPodcastsHitGetValue = null;

        // 0x19 covers a podcastsNew change (0x1), a new view model (0x8) or a full rebind (0x10).
        // For example, if only podcastsHit changes, dirtyFlags is 0x2: this block and the rubrics
        // block are skipped, and only tvHit is updated.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.podcastsNew
                    viewModelPodcastsNew = viewModel.getPodcastsNew();
                }
                // Re-registering on every pass keeps slot 0 observing the current view model's
                // LiveData, and a null value drops the previous observer.
                updateLiveDataRegistration(0, viewModelPodcastsNew);


                // A null view model, LiveData or list all count as size 0, so the flag passed on
                // is false instead of the bind throwing.
                if (viewModelPodcastsNew != null) {
                    // read viewModel.podcastsNew.getValue()
                    viewModelPodcastsNewGetValue = viewModelPodcastsNew.getValue();
                }


                // read viewModel.podcastsNew.getValue().size()
                viewModelPodcastsNewSize = (viewModelPodcastsNewGetValue != null) ? viewModelPodcastsNewGetValue.size() : 0;

                // read viewModel.podcastsNew.getValue().size() > 0
                viewModelPodcastsNewSizeInt0 = viewModelPodcastsNewSize > 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.podcastsHit
                    viewModelPodcastsHit = viewModel.getPodcastsHit();
                }
                updateLiveDataRegistration(1, viewModelPodcastsHit);


                if (viewModelPodcastsHit != null) {
                    // read viewModel.podcastsHit.getValue()
                    viewModelPodcastsHitGetValue = viewModelPodcastsHit.getValue();
                }


                // read viewModel.podcastsHit.getValue().size()
                viewModelPodcastsHitSize = (viewModelPodcastsHitGetValue != null) ? viewModelPodcastsHitGetValue.size() : 0;

                // read viewModel.podcastsHit.getValue().size() > 0
                viewModelPodcastsHitSizeInt0 = viewModelPodcastsHitSize > 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.rubricsLogo
                    viewModelRubricsLogo = viewModel.getRubricsLogo();
                }
                updateLiveDataRegistration(2, viewModelRubricsLogo);


                if (viewModelRubricsLogo != null) {
                    // read viewModel.rubricsLogo.getValue()
                    viewModelRubricsLogoGetValue = viewModelRubricsLogo.getValue();
                }


                // read viewModel.rubricsLogo.getValue().size()
                viewModelRubricsLogoSize = (viewModelRubricsLogoGetValue != null) ? viewModelRubricsLogoGetValue.size() : 0;

                // read viewModel.rubricsLogo.getValue().size() > 0
                viewModelRubricsLogoSizeInt0 = viewModelRubricsLogoSize > 0;
        }
        // Each visibility update uses the same mask as its computation block, so a heading is
        // touched only when its flag was just recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdaptersKt.booleanVisibility(this.tvHit, viewModelPodcastsHitSizeInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.booleanVisibility(this.tvNew, viewModelPodcastsNewSizeInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdaptersKt.booleanVisibility(this.tvRubrics, viewModelRubricsLogoSizeInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
