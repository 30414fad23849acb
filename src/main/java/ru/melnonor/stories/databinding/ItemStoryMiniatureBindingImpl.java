/*
 * Concrete story miniature binding. The item, position and clickListener setters each store a
 * value, set a dirty bit and request a rebind; executeBindings then copies and clears the bits
 * under a lock and writes only what the item affects. Position and click listener never reach the
 * views during binding; they are read when the root is tapped, through the OnClickListener wrapper
 * that calls back into _internalCallbackOnClick with source id 1. The root click listener and the
 * touch scaling are installed only on a full rebind.
 */
package ru.melnonor.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.stories.BR;
import ru.melnonor.stories.R;

/**
 * Binds one story to its miniature image and name; an unread story gets the accent frame. A click
 * on the root layout is passed to the click listener together with the current item and position.
 */
public class ItemStoryMiniatureBindingImpl extends ItemStoryMiniatureBinding implements ru.melnonor.stories.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused, so rebinding never swaps the root's listener
     * object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits 0x1, 0x2 and 0x4 mark item, position and clickListener as changed, and 0x8 means rebind
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ItemStoryMiniatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: index 0 is root, and indexes 1 to 3 are the content layout, the miniature
        // image and the title, matching the casts passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStoryMiniatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view tags that mapBindings matched on are cleared once each view is stored.
        this.contentLayout.setTag(null);
        this.miniatureImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnonor.stories.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, replacing the initial all-ones value with the one bit that
                // makes executeBindings run every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.stories.ui.StoryItem) variable);
        }
        else if (BR.position == variableId) {
            // A non-Integer value throws ClassCastException; null is accepted and reaches onClick
            // as a null position.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.stories.ui.StoryItem item = mItem;
        ru.melnonor.shared.model.stories.Story itemStory = null;
        ru.melnonor.shared.model.stories.Content itemStoryContent = null;
        java.lang.String itemStoryContentMiniatureImageMlkSrc = null;
        java.lang.String itemStoryContentMiniatureName = null;
        boolean itemStoryUnread = false;

        // 0x9 is item or full rebind. Each level of item.story.content is read only when the level
        // above is non-null, so a missing item, story or content leaves the image source and name
        // null and unread false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.story
                    itemStory = item.getStory();
                }


                if (itemStory != null) {
                    // read item.story.content
                    itemStoryContent = itemStory.getContent();
                    // read item.story.unread
                    itemStoryUnread = itemStory.getUnread();
                }


                if (itemStoryContent != null) {
                    // read item.story.content.miniatureImageMlkSrc
                    itemStoryContentMiniatureImageMlkSrc = itemStoryContent.getMiniatureImageMlkSrc();
                    // read item.story.content.miniatureName
                    itemStoryContentMiniatureName = itemStoryContent.getMiniatureName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full-rebind bit: setting item, position or listener later never
            // reinstalls these, since 0x1, 0x2 and 0x4 each AND with 0x8 to 0.
            this.mboundView0.setOnClickListener(mCallback1);
            ru.melnonor.coreuic.util.BindingAdaptersKt.scaleOnTouch(this.mboundView0, 0.05f);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A read story sets the background to null and an unread one gets the accent shape, so
            // rebinding a recycled view with a read story removes a frame left by an unread one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, itemStoryUnread ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentLayout.getContext(), R.drawable.shape_rounded_8_color_accent) : null);
            // The image adapter receives the same accent drawable and the value 8 on every pass,
            // whatever the unread state.
            ru.melnonor.coreuic.util.BindingAdaptersKt.setUrlImageWithRadius(this.miniatureImageView, itemStoryContentMiniatureImageMlkSrc, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.miniatureImageView.getContext(), R.drawable.shape_rounded_8_color_accent), 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemStoryContentMiniatureName);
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

        // These values are read at click time, so a position or listener set after the last pass
        // still takes effect. A null listener makes the click do nothing, while a null item or
        // position is passed through.
        boolean callbackClickListenerIsNotNull = (clickListener) != (null);
        if (callbackClickListenerIsNotNull) {

            clickListener.onClick(view, item, position);
        }
    }
}
