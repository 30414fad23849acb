/*
 * Keeps the course row views in step with three variables through a dirty bit mask: each setter
 * stores its value, sets one bit and requests a rebind, and executeBindings snapshots and clears
 * the mask, then updates only views whose inputs changed. Image, duration and title follow the
 * item or a full invalidation; position and click listener are read when the row is clicked. The
 * bit order differs from the article binding (item 0x1, position 0x2, listener 0x4), so the masks
 * differ too. One View.OnClickListener is attached to the root layout after invalidateAll and
 * forwards clicks to _internalCallbackOnClick.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.compilation.CompilationElementItem;
import ru.melnonor.showcase.generated.callback.OnClickListener;

public class ItemCompilationElementCourseBindingImpl extends ItemCompilationElementCourseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The type view has an id but no expression, so mapBindings places it at index 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.tv_compilation_element_course_type, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemCompilationElementCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five is the number of views mapBindings gathers; indexes 0 to 4 are consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompilationElementCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags used to find these four views; the type view was found through
        // sViewsWithIds.
        this.ivCompilationElementCourseItem.setTag(null);
        this.layoutCompilationElementCourseItem.setTag(null);
        this.tvCompilationElementCourseDuration.setTag(null);
        this.tvCompilationElementCourseTitle.setTag(null);
        setRootTag(root);
        // Registers this binding as the Listener with source id 1, the only source, so sourceId is
        // not checked later.
        mCallback16 = new OnClickListener(this, 1);
        // Sets the invalidation bit so the first pass fills all views and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x8 suffices: 0x8 lies inside both the item mask 0x9 and
                // the click mask 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even position or listener bits that lead to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not used by this layout; a value of the wrong type raises
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CompilationElementItem.Course) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CompilationElementItem.Course Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x9, so the next pass rebinds image, duration and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches no mask; position is only read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches no mask either; the new listener is picked up at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter racing with this pass re-marks its bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompilationElementItem.Course Item = mItem;
        java.lang.String TextViewStringValue = null;
        java.lang.String ImageViewStringValue = null;
        ru.melnonor.shared.model.compilation.CompilationElement.Course ItemData = null;
        // Stays 0 when the item or its data is null, and 0 is still passed to the duration
        // adapter.
        int TextViewDurationValue = 0;
        Integer Position = mPosition;
        ClickListener ClickListener = mClickListener;

        // Mask 0x9 is item (0x1) or invalidation (0x8); after setClickListener alone the mask is
        // 0x4, 0x4 & 0x9 is 0, and no view changes.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Item != null) {
                    // read item.data
                    ItemData = Item.getData();
                }


                // With null data the title and image stay null and the duration 0, and all three
                // still go to the adapters below.
                if (ItemData != null) {
                    // read item.data.title
                    TextViewStringValue = ItemData.getTitle();
                    // read item.data.image
                    ImageViewStringValue = ItemData.getImage();
                    // read item.data.duration
                    TextViewDurationValue = ItemData.getDuration();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationElementItemImage(this.ivCompilationElementCourseItem, ImageViewStringValue);
            ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationDurationTime(this.tvCompilationElementCourseDuration, TextViewDurationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompilationElementCourseTitle, TextViewStringValue);
        }
        // Only after invalidateAll, since mCallback16 is final and one assignment suffices.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutCompilationElementCourseItem.setOnClickListener(mCallback16);
        }
    }
    /**
     * Reads all three fields at click time, so changes made without a rebind still reach the
     * listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ClickListener ClickListener = mClickListener;
        CompilationElementItem.Course Item = mItem;
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;
        Integer Position = mPosition;



        // A null listener drops the click; null item or position are passed through as they are.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {



            ClickListener.onClick(callbackArg_0, Item, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
