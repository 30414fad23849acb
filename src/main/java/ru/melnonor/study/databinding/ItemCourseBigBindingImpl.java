/*
 * Binds a ShortCourseBigItem into a course card: mapBindings locates five views, which are the
 * root ConstraintLayout, the image, the title text, the progress bar and the close button. Setting
 * item marks bit 0x1 and schedules a rebind. executeBindings then copies image, title and progress
 * into the views, and it attaches the root and close-button click callbacks only on the full pass
 * marked by 0x10. Position and the two click listeners are stored without marking anything,
 * because _internalCallbackOnClick reads them only when a click arrives. mDirtyFlags is guarded by
 * synchronizing on the binding and is cleared at the start of each executeBindings run.
 */
package ru.melnonor.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.study.BR;
import ru.melnonor.study.generated.callback.OnClickListener;

public class ItemCourseBigBindingImpl extends ItemCourseBigBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout includes no other binding layouts and needs no views
        // found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click callback for the close button, with source id 2; mCallback1, with source id 1, serves
     * the whole card root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCourseBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills with the root and four tagged child
        // views, at indexes 0 to 4 as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags were needed only so mapBindings could locate these views, so they are cleared
        // once the views are held in fields.
        this.ibCourseBigClose.setTag(null);
        this.ivCourseBigImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbCourseBig.setTag(null);
        this.tvCourseBigTitle.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first bind, so the views get data and listeners even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, which is enough for a full pass: executeBindings tests
                // 0x10 for listeners and 0x11 for item data, and 0x10 & 0x11 = 0x10 is nonzero.
                mDirtyFlags = 0x10L;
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
        // Dispatches a BR id to the matching typed setter and returns false for ids this layout
        // does not declare; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.study.ui.dashboard.ShortCourseBigItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        }
        else if (BR.closeClickListener == variableId) {
            setCloseClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.melnonor.study.ui.dashboard.ShortCourseBigItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 tells executeBindings to reread image, title and progress from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position, like both click listeners, is read only at click time, so these setters mark no
     * bit and request no rebind.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setCloseClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock before any view is touched, so a setter
        // that runs meanwhile sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.study.ui.dashboard.ShortCourseBigItem item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        // These defaults apply when item is null: image and title become null and progress becomes
        // 0, so clearing the item resets the card.
        int itemProgress = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.progress
                    itemProgress = item.getProgress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ibCourseBigClose.setOnClickListener(mCallback2);
            // Listeners are attached only on the full pass because the callback objects never
            // change; they look up the current listener fields when clicked.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            ru.melnonor.study.ui.dashboard.BindingAdaptersKt.setCourseBigImage(this.ivCourseBigImage, itemImage);
            this.pbCourseBig.setProgress(itemProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseBigTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the card root and source 2 is the close button; both pass the current item
        // and position, and the click is dropped when the matching listener is null.
        switch(sourceId) {
            case 1: {
                ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
                if ((clickListener) != (null)) {
                    clickListener.onClick(callbackArg_0, mItem, mPosition);
                }
                break;
            }
            case 2: {
                ru.melnonor.coreuic.widget.recyclerView.ClickListener closeClickListener = mCloseClickListener;
                if ((closeClickListener) != (null)) {
                    closeClickListener.onClick(callbackArg_0, mItem, mPosition);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): closeClickListener
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
