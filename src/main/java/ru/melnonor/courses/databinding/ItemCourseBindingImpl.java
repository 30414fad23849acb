/*
 * Binds one course row. It fills the image, title, subtitle and purchase text from a CourseView
 * and sends taps and long presses on the row root to listeners that the caller sets. Only setItem
 * marks the binding dirty. The position and listeners are just stored and read when a callback
 * fires, so changing them causes no rebind. The two listener wrappers are created once in the
 * constructor and attached to the root on the first bind.
 */
package ru.melnonor.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.courses.BR;
import ru.melnonor.courses.generated.callback.OnClickListener;
import ru.melnonor.courses.generated.callback.OnLongClickListener;

public class ItemCourseBindingImpl extends ItemCourseBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views. The five mapped slots are therefore
        // 0 for the root, 1 for the image, 2 for the title, 3 for the subtitle and 4 for the
        // shopping text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so the CourseView values are read only when a bind runs
        // after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivCourseItemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseItemShopping.setTag(null);
        this.tvCourseItemSubtitle.setTag(null);
        this.tvCourseItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in the callback methods below. Each id has a
        // single source view, so those methods do not branch on it.
        mCallback2 = new OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Both the 0x11 item block and the 0x10 listener block test it, so
                // the first bind sets the texts and attaches the listeners.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.courses.ui.courses.CourseView) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        }
        else if (BR.longClickListener == variableId) {
            setLongClickListener((ru.melnonor.coreuic.widget.recyclerView.LongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.melnonor.courses.ui.courses.CourseView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only this setter sets a bit. Bits 0x2 to 0x8 are listed for position and the
            // listeners but never set, so after invalidateAll the 0x10 block runs only again if
            // invalidateAll is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The position gets no dirty bit and no rebind because it is read at click time, so a
        // callback reports the position most recently set.
        this.mPosition = Position;
    }
    @Override
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setLongClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.LongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.courses.ui.courses.CourseView item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        // With a null item, the image and title stay null, the price is 0 and isPaid is false. The
        // subtitle adapter then receives the null item itself.
        int itemPrice = 0;
        boolean itemIsPaid = false;

        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.isPaid
                    itemIsPaid = item.isPaid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            ru.melnonor.courses.ui.BindingAdaptersKt.setCourseItemImage(this.ivCourseItemImage, itemImage);
            ru.melnonor.courses.ui.BindingAdaptersKt.setCourseItemShopping(this.tvCourseItemShopping, itemPrice, itemIsPaid);
            // The subtitle adapter takes the whole CourseView rather than single fields.
            ru.melnonor.courses.ui.BindingAdaptersKt.setCourseItemSubtitle(this.tvCourseItemSubtitle, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            // Attaching here once is enough, since the wrappers look up the current listeners
            // every time they fire.
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // With no click listener set, a tap does nothing.
        if ((clickListener) != (null)) {
            clickListener.onClick(callbackArg_0, mItem, mPosition);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        ru.melnonor.coreuic.widget.recyclerView.LongClickListener longClickListener = mLongClickListener;
        if ((longClickListener) != (null)) {
            // The position is unboxed here, so setPosition must have been given a non-null value
            // before a long press reaches a set listener. The listener's result says whether the
            // press was consumed, and without a listener it returns false.
            return longClickListener.onLongClick(mItem, mPosition.intValue());
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): longClickListener
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
