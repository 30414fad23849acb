/*
 * Concrete binding for the lesson row: it maps the item_lesson hierarchy into fields, keeps a bit
 * mask of changed variables, and pushes lesson data, course availability and selection state into
 * the views on each rebind. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings later snapshots and clears the mask under the object lock, then updates only the
 * view groups whose masks intersect it. Listeners and position are never drawn: the three click
 * wrappers made in the constructor call back into this object, which reads the current listener,
 * item and position at click time. The constructor ends with invalidateAll, so the first rebind
 * attaches those wrappers and binds every view.
 */
package ru.melnonor.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.courses.BR;
import ru.melnonor.courses.R;
import ru.melnonor.courses.generated.callback.OnClickListener;
import ru.melnonor.courses.generated.callback.OnLongClickListener;

/**
 * Implements both callback listener interfaces so that one object can dispatch row clicks,
 * download clicks and long clicks by source id.
 */
public class ItemLessonBindingImpl extends ItemLessonBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id instead of by binding tag. The frame over the image goes into slot
     * 11 of the 12-slot bindings array, and every other slot comes from a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_lesson_item_above_image, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wrapper for the download button, source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Wrapper for the whole-row click, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Wrapper for the whole-row long click, source id 2. The long-click dispatcher ignores the id
     * because this is its only source.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;
    /**
     * Starts with every bit set, so hasPendingBindings reports true while construction is still
     * running. invalidateAll then replaces the mask with 0x40 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-entry array by tag index, adds slot 11 from
        // sViewsWithIds, and hands the array to the private constructor for casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout of the bindings array: 0 root, 1 image container, 2 image, 3 time, 4 position
     * text, 5 watched mark, 6 title, 7 download button, 8 indeterminate bar, 9 determinate bar, 10
     * lock, and 11 the frame found by id.
     */
    private ItemLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the binding tags left by mapping. setRootTag then stores this binding on the root
        // so it can be looked up from that view. The frame in slot 11 had no binding tag, so it is
        // skipped.
        this.ibLessonItemDownload.setTag(null);
        this.ivLessonItemImage.setTag(null);
        this.ivLessonItemLock.setTag(null);
        this.ivLessonItemWatched.setTag(null);
        this.layoutLessonItemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLessonItemDownloadDeterminate.setTag(null);
        this.pbLessonItemDownloadIndeterminate.setTag(null);
        this.tvLessonItemPosition.setTag(null);
        this.tvLessonItemTime.setTag(null);
        this.tvLessonItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        // These source ids are what the two dispatch methods switch on: 1 for the row click, 2 for
        // the row long click, 3 for the download button.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnLongClickListener(this, 2);
        // Without this call the views would stay unbound and the wrappers unattached, because no
        // setter ever sets bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. Bit 0x40 is in every view-group mask
                // (0x40, 0x42, 0x60, 0x62), so on its own it forces a full rebind and makes any
                // pending bits redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including listener and position bits that change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the layout's variable ids to the typed setters. An unknown id returns false, and
        // a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.longClickListener == variableId) {
            setLongClickListener((ru.melnonor.coreuic.widget.recyclerView.LongClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((ru.melnonor.courses.ui.course.LessonView) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.downloadClickListener == variableId) {
            setDownloadClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        }
        else if (BR.isCourseAvailable == variableId) {
            setIsCourseAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.LongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            // Bit 0x1 is in no mask tested by executeBindings, so this rebind touches no view. The
            // new listener is read when a long click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ru.melnonor.courses.ui.course.LessonView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the item-derived views (mask 0x42) and the selected state (mask
            // 0x62).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is read only by the click dispatchers, so this bit is simply cleared on the
            // next rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setDownloadClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener DownloadClickListener) {
        this.mDownloadClickListener = DownloadClickListener;
        synchronized(this) {
            // Like the other listener bits, 0x8 drives no view. The download wrapper reads the
            // field on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.downloadClickListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 drives no view either. The row wrapper reads the current click listener
            // when the row is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIsCourseAvailable(@Nullable java.lang.Boolean IsCourseAvailable) {
        this.mIsCourseAvailable = IsCourseAvailable;
        synchronized(this) {
            // Bit 0x20 selects the availability views (mask 0x60) and the selected state (mask
            // 0x62).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isCourseAvailable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A setter that runs during this pass sets its
        // bit in the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied once, so all views in this pass see one consistent set even if
        // setters run in the meantime.
        ru.melnonor.coreuic.widget.recyclerView.LongClickListener longClickListener = mLongClickListener;
        ru.melnonor.courses.ui.course.LessonView item = mItem;
        java.lang.Integer position = mPosition;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener downloadClickListener = mDownloadClickListener;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        java.lang.Boolean isCourseAvailable = mIsCourseAvailable;

        // These defaults are what a null item binds: null title, image, file state and progress,
        // zero position and duration, not watched, not active.
        java.lang.Integer itemDownloadProgress = null;
        java.lang.String itemTitle = null;
        ru.melnonor.shared.model.FileState itemLessonFileState = null;
        java.lang.String itemImage = null;
        boolean itemIsWatched = false;
        boolean isCourseAvailableSafeUnboxInvIsCourseAvailable = false;
        int isCourseAvailableVVISIBLE = 0;
        int itemPosition = 0;
        boolean isCourseAvailableSafeUnbox = false;
        java.lang.Boolean isCourseAvailableInvIsCourseAvailable = null;
        boolean itemIsActive = false;
        int itemDuration = 0;

        // Entered when the item, availability or a full invalidate is pending. An availability
        // change alone still rereads isActive because the selected state depends on both.
        if ((dirtyFlags & 0x62L) != 0) {
                    // The display fields are reread only when the item itself changed or on a full
                    // invalidate.
                    if ((dirtyFlags & 0x42L) != 0) {
                            if (item != null) {
                                // read item.downloadProgress
                                itemDownloadProgress = item.getDownloadProgress();
                                // read item.title
                                itemTitle = item.getTitle();
                                // read item.lessonFileState
                                itemLessonFileState = item.getLessonFileState();
                                // read item.isWatched
                                itemIsWatched = item.isWatched();
                                // read item.image
                                itemImage = item.getImage();
                                // read item.position
                                itemPosition = item.getPosition();
                                // read item.duration
                                itemDuration = item.getDuration();
                            }
                    }
                    if (item != null) {
                        // read item.isActive
                        itemIsActive = item.isActive();
                    }
            // Records the branch taken on isActive as a flag, so the availability read below runs
            // only for an active item.
            if((dirtyFlags & 0x62L) != 0) {
                if(itemIsActive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Entered when availability changed or on a full invalidate. The plain value, the inverted
        // value and the button visibility all come from one unbox.
        if ((dirtyFlags & 0x60L) != 0) {

                // read safeUnbox(isCourseAvailable)
                isCourseAvailableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isCourseAvailable);
            if((dirtyFlags & 0x60L) != 0) {
                if(isCourseAvailableSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !safeUnbox(isCourseAvailable)
                isCourseAvailableInvIsCourseAvailable = !androidx.databinding.ViewDataBinding.safeUnbox(isCourseAvailable);
            // INVISIBLE rather than GONE, so the hidden download button still takes up its space
            // in the layout.
            if (isCourseAvailableSafeUnbox) {
                isCourseAvailableVVISIBLE = android.view.View.VISIBLE;
            } else {
                isCourseAvailableVVISIBLE = android.view.View.INVISIBLE;
            }
        }

        // Runs only when 0x400 was set above in this pass, that is, when the item is active. It
        // reads the snapshotted availability even if availability itself did not change.
        if ((dirtyFlags & 0x400L) != 0) {

                // read safeUnbox(isCourseAvailable)
                isCourseAvailableSafeUnboxInvIsCourseAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isCourseAvailable);
            if((dirtyFlags & 0x60L) != 0) {
                if(isCourseAvailableSafeUnboxInvIsCourseAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Computes available && active. For example, TRUE with an active item gives true, while
        // null availability gives false whatever isActive is. An inactive item skips the read
        // above, so the value stays false.
        if ((dirtyFlags & 0x62L) != 0) {

                // read safeUnbox(isCourseAvailable) ? (item.isActive ? true : false) : false
                isCourseAvailableSafeUnboxInvIsCourseAvailable = isCourseAvailableSafeUnboxInvIsCourseAvailable ? itemIsActive : false;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The wrappers are attached only on a full invalidate because they never change; each
            // delegates to whatever listener is current at click time.
            this.ibLessonItemDownload.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView0.setOnLongClickListener(mCallback5);
            // setClipToOutline exists only from API 21, so older builds skip clipping the image
            // container to its outline.
            if (getBuildSdkInt() >= 21) {

                this.layoutLessonItemImage.setClipToOutline(true);
            }
        }
        // All item-derived views update together. With a null item they receive the defaults
        // declared above.
        if ((dirtyFlags & 0x42L) != 0) {

            ru.melnonor.courses.ui.BindingAdaptersKt.setLessonItemFileState(this.ibLessonItemDownload, itemLessonFileState);
            ru.melnonor.courses.ui.BindingAdaptersKt.setLessonItemImage(this.ivLessonItemImage, itemImage);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivLessonItemWatched, itemIsWatched);
            // The determinate bar receives both the file state and the progress, while the
            // indeterminate bar below receives only the state.
            ru.melnonor.courses.ui.BindingAdaptersKt.setLessonItemFileStateDeterminate(this.pbLessonItemDownloadDeterminate, itemLessonFileState, itemDownloadProgress);
            ru.melnonor.courses.ui.BindingAdaptersKt.setLessonItemFileStateIndeterminate(this.pbLessonItemDownloadIndeterminate, itemLessonFileState);
            ru.melnonor.courses.ui.BindingAdaptersKt.setLessonItemPosition(this.tvLessonItemPosition, itemPosition);
            ru.melnonor.courses.ui.BindingAdaptersKt.setLessonItemTime(this.tvLessonItemTime, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // An unavailable course hides the download button, shows the lock through the inverted
            // flag, and disables the root so it stops performing clicks.
            this.ibLessonItemDownload.setVisibility(isCourseAvailableVVISIBLE);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivLessonItemLock, isCourseAvailableInvIsCourseAvailable);
            this.mboundView0.setEnabled(isCourseAvailableSafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Selection is refreshed whenever the item or availability changes, since it combines
            // both.
            ru.melnonor.coreuic.util.BindingAdaptersKt.setSelected(this.mboundView0, isCourseAvailableSafeUnboxInvIsCourseAvailable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = null;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = null;
        // itemViewClick
        ru.melnonor.courses.ui.course.LessonView itemViewClick = null;
        // item
        ru.melnonor.courses.ui.course.LessonView item = null;
        // downloadClickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener downloadClickListener = null;
        // downloadClickListener != null
        boolean downloadClickListenerJavaLangObjectNull = false;
        // position
        java.lang.Integer positionItem = null;



        // Dispatches on the source id given to each wrapper in the constructor. Id 2 never arrives
        // here because it belongs to the long-click wrapper.
        switch(sourceId) {
            case 1: {
                // clickListener
                clickListener = mClickListener;
                // item
                item = mItem;
                // position
                positionItem = mPosition;

                // A null listener makes the click a no-op. The item and position are passed
                // through unchecked, so either may be null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0, item, positionItem);
                }
                break;
            }
            case 3: {
                // item
                itemViewClick = mItem;
                // position
                position = mPosition;
                // downloadClickListener
                downloadClickListener = mDownloadClickListener;

                // Same null guard for the download button. The view passed on is the button, not
                // the row.
                downloadClickListenerJavaLangObjectNull = (downloadClickListener) != (null);
                if (downloadClickListenerJavaLangObjectNull) {




                    downloadClickListener.onClick(callbackArg_0, itemViewClick, position);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // longClickListener
        ru.melnonor.coreuic.widget.recyclerView.LongClickListener longClickListener = null;
        // item
        ru.melnonor.courses.ui.course.LessonView item = null;
        // position
        java.lang.Integer position = null;
        // longClickListener != null
        boolean longClickListenerJavaLangObjectNull = false;



        // longClickListener
        longClickListener = mLongClickListener;
        // item
        item = mItem;
        // position
        position = mPosition;

        // With no listener the method returns false, so the long press is not consumed.
        longClickListenerJavaLangObjectNull = (longClickListener) != (null);
        if (longClickListenerJavaLangObjectNull) {

            int positionInt = 0;







            // Position is unboxed here, so it must be set before a long click reaches a non-null
            // listener; a null position throws NullPointerException.
            positionInt = position.intValue();



            // The listener's result is returned as whether the long click was consumed.
            return longClickListener.onLongClick(item, positionInt);
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): longClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): downloadClickListener
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): isCourseAvailable
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(isCourseAvailable) ? (item.isActive ? true : false) : false
        flag 8 (0x100L): safeUnbox(isCourseAvailable) ? (item.isActive ? true : false) : false
        flag 9 (0x200L): item.isActive ? true : false
        flag 10 (0x400L): item.isActive ? true : false
    flag mapping end*/
}
