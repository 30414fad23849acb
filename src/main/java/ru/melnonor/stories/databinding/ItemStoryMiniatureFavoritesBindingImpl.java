/*
 * Binds one favorites tile to a StoryItem. Up to three miniature image views show the miniature
 * images of the item's first three stories, and a view is hidden when the list is too short to
 * reach it. A click on the root layout hands the view, item and position to the current
 * ClickListener. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and recomputes only what
 * those bits select.
 */
package ru.melnonor.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.stories.BR;
import ru.melnonor.stories.R;

public class ItemStoryMiniatureFavoritesBindingImpl extends ItemStoryMiniatureFavoritesBinding implements ru.melnonor.stories.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; this null is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // favoriteMiniatureImageView goes to slot 4 because slots 0–3 are taken by the root and
        // the three bound miniature views.
        sViewsWithIds.put(R.id.favoriteMiniatureImageView, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click callback for the root view, created with source id 1; it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemStoryMiniatureFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-slot array: 0 is the root, 1–3 are the bound
        // miniature views, and 4 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStoryMiniatureFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The view arguments follow the superclass parameter order:
        // slot 4 first, then slots 1, 2 and 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only markers for mapBindings; clearing them leaves the views' tags free
        // for other uses.
        this.mboundView0.setTag(null);
        this.miniatureImageView0.setTag(null);
        this.miniatureImageView1.setTag(null);
        this.miniatureImageView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnonor.stories.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with bit 0x8. Since 0x9 includes 0x8, the item blocks also run,
        // and with item still null all three images start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough because every block that tests
                // 0x9 also fires on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1L initial value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller learns this layout does not declare that
        // variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of the wrong type under this id throws ClassCastException at the cast.
            setItem((ru.melnonor.stories.ui.StoryItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ru.melnonor.stories.ui.StoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 mask, which re-reads the stories list and all three images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2. The position is read fresh when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is also tested nowhere. The listener is read at click time, so a new one
            // works even without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every change notification is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock. A setter that runs during the
            // bind then marks the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.stories.ui.StoryItem item = mItem;
        java.lang.Integer position = mPosition;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        java.util.List<ru.melnonor.shared.model.stories.Story> storiesList = null;
        int storiesListCount = 0;
        boolean storiesListCountGt2 = false;
        boolean storiesListSizeGt0 = false;
        boolean storiesListCountGt1 = false;
        ru.melnonor.shared.model.stories.Story storiesList0 = null;
        ru.melnonor.shared.model.stories.Story storiesList1 = null;
        ru.melnonor.shared.model.stories.Story storiesList2 = null;
        ru.melnonor.shared.model.stories.Content storiesList0Content = null;
        ru.melnonor.shared.model.stories.Content storiesList1Content = null;
        ru.melnonor.shared.model.stories.Content storiesList2Content = null;
        java.lang.String storiesList0ContentMiniatureImageMlkSrc = null;
        java.lang.String storiesList1ContentMiniatureImageMlkSrc = null;
        java.lang.String storiesList2ContentMiniatureImageMlkSrc = null;
        java.lang.String miniatureImageView0Src = null;
        java.lang.String miniatureImageView1Src = null;
        java.lang.String miniatureImageView2Src = null;

        // 0x9 means the item changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item or a null list leaves the count at 0, so all three flags stay false
                // and every image is hidden.
                if (item != null) {
                    // read item.stories
                    storiesList = item.getStories();
                }


                if (storiesList != null) {
                    // read item.stories.size()
                    storiesListCount = storiesList.size();
                }


                // read item.stories.size() > 2
                storiesListCountGt2 = (storiesListCount) > (2);
                // read item.stories.size() > 0
                storiesListSizeGt0 = (storiesListCount) > (0);
                // read item.stories.size() > 1
                storiesListCountGt1 = (storiesListCount) > (1);
            // mark which stories exist so only those are read below
            if((dirtyFlags & 0x9L) != 0) {
                // Only the true branches matter later: 0x20, 0x200 and 0x80 gate reads of index 2,
                // 0 and 1. The else bits 0x10, 0x100 and 0x40 are never tested. Example: size 2
                // sets 0x200 and 0x80 but not 0x20, so get(2) is never called and cannot throw.
                if(storiesListCountGt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(storiesListSizeGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(storiesListCountGt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // This runs only when size > 1, so index 1 exists. A null story or null content leaves its
        // source URL null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (storiesList != null) {
                    // read item.stories.get(1)
                    storiesList1 = storiesList.get(1);
                }


                if (storiesList1 != null) {
                    // read item.stories.get(1).content
                    storiesList1Content = storiesList1.getContent();
                }


                if (storiesList1Content != null) {
                    // read item.stories.get(1).content.miniatureImageMlkSrc
                    storiesList1ContentMiniatureImageMlkSrc = storiesList1Content.getMiniatureImageMlkSrc();
                }
        }
        // This runs only when size > 2, so get(2) is within range.
        if ((dirtyFlags & 0x20L) != 0) {

                if (storiesList != null) {
                    // read item.stories.get(2)
                    storiesList2 = storiesList.get(2);
                }


                if (storiesList2 != null) {
                    // read item.stories.get(2).content
                    storiesList2Content = storiesList2.getContent();
                }


                if (storiesList2Content != null) {
                    // read item.stories.get(2).content.miniatureImageMlkSrc
                    storiesList2ContentMiniatureImageMlkSrc = storiesList2Content.getMiniatureImageMlkSrc();
                }
        }
        // This runs only when size > 0, so get(0) is within range.
        if ((dirtyFlags & 0x200L) != 0) {

                if (storiesList != null) {
                    // read item.stories.get(0)
                    storiesList0 = storiesList.get(0);
                }


                if (storiesList0 != null) {
                    // read item.stories.get(0).content
                    storiesList0Content = storiesList0.getContent();
                }


                if (storiesList0Content != null) {
                    // read item.stories.get(0).content.miniatureImageMlkSrc
                    storiesList0ContentMiniatureImageMlkSrc = storiesList0Content.getMiniatureImageMlkSrc();
                }
        }

        // A view whose index lies past the list end gets a null URL. Its paired visibility flag is
        // false, so the view is hidden as well.
        if ((dirtyFlags & 0x9L) != 0) {



                // read (item.stories.size() > 2) ? item.stories.get(2).content.miniatureImageMlkSrc : null
                miniatureImageView2Src = ((storiesListCountGt2) ? (storiesList2ContentMiniatureImageMlkSrc) : (null));
                // read (item.stories.size() > 0) ? item.stories.get(0).content.miniatureImageMlkSrc : null
                miniatureImageView0Src = ((storiesListSizeGt0) ? (storiesList0ContentMiniatureImageMlkSrc) : (null));
                // read (item.stories.size() > 1) ? item.stories.get(1).content.miniatureImageMlkSrc : null
                miniatureImageView1Src = ((storiesListCountGt1) ? (storiesList1ContentMiniatureImageMlkSrc) : (null));
        }
        // This runs only on a full invalidation, so the click callback and the 0.05f touch scale
        // are attached once rather than on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            ru.melnonor.coreuic.util.BindingAdaptersKt.scaleOnTouch(this.mboundView0, 0.05f);
        }
        // Each view gets its visibility flag and its URL, with the rounded accent drawable and
        // radius 8. The drawable is looked up again on every item bind.
        if ((dirtyFlags & 0x9L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.miniatureImageView0, storiesListSizeGt0);
            ru.melnonor.coreuic.util.BindingAdaptersKt.setUrlImageWithRadius(this.miniatureImageView0, miniatureImageView0Src, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.miniatureImageView0.getContext(), R.drawable.shape_rounded_8_color_accent), 8);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.miniatureImageView1, storiesListCountGt1);
            ru.melnonor.coreuic.util.BindingAdaptersKt.setUrlImageWithRadius(this.miniatureImageView1, miniatureImageView1Src, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.miniatureImageView1.getContext(), R.drawable.shape_rounded_8_color_accent), 8);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.miniatureImageView2, storiesListCountGt2);
            ru.melnonor.coreuic.util.BindingAdaptersKt.setUrlImageWithRadius(this.miniatureImageView2, miniatureImageView2Src, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.miniatureImageView2.getContext(), R.drawable.shape_rounded_8_color_accent), 8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // item
        ru.melnonor.stories.ui.StoryItem item = mItem;
        // position
        java.lang.Integer position = mPosition;



        // Item, position and listener are read at click time. With no listener the click does
        // nothing; the position passed on may be null if it was never set. sourceId is not checked
        // because only one callback exists.
        boolean callbackClickListenerIsNotNull = (clickListener) != (null);
        if (callbackClickListenerIsNotNull) {




            clickListener.onClick(view, item, position);
        }
    }
}
