/*
 * Keeps the article row views in step with three variables through a bit mask of dirty flags: each
 * setter stores its value, sets one bit and requests a rebind, and executeBindings later snapshots
 * and clears the mask and updates only views whose inputs changed. Only an item change or a full
 * invalidation touches the image and title; position and click listener are read only when the row
 * is clicked. One View.OnClickListener is attached to the root layout on the first pass after
 * invalidateAll and forwards clicks to _internalCallbackOnClick.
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

public class ItemCompilationElementArticleBindingImpl extends ItemCompilationElementArticleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The type text view has an id but no binding expression, so mapBindings finds it by id
        // and puts it at index 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.tv_compilation_element_article_type, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemCompilationElementArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of views mapBindings collects; the private constructor consumes
        // indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCompilationElementArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views; the type view was located
        // through sViewsWithIds instead.
        this.ivCompilationElementArticleItem.setTag(null);
        this.layoutCompilationElementArticleItem.setTag(null);
        this.tvCompilationElementArticleTitle.setTag(null);
        setRootTag(root);
        // Passes this binding as the Listener with source id 1; as the only callback,
        // _internalCallbackOnClick ignores sourceId.
        mCallback18 = new OnClickListener(this, 1);
        // Sets the invalidation bit so the first pass fills the views and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone triggers every view update, because the item
                // mask 0xa includes it and the click callback is attached under it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the position or click-listener bit is set, even though
            // executeBindings then changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare so the caller can tell; a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((ClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((CompilationElementItem.Article) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new listener changes no
            // view; it works because a click reads mClickListener at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setItem(@Nullable CompilationElementItem.Article Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xa, so the next pass rebinds image and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 matches no mask; position matters only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter running after this point sets its bit again
        // and requests another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener ClickListener = mClickListener;
        java.lang.String TextViewStringValue1 = null;
        CompilationElementItem.Article Item = mItem;
        Integer Position = mPosition;
        java.lang.String ImageViewStringValue = null;
        ru.melnonor.shared.model.compilation.CompilationElement.Article ItemData = null;

        // Mask 0xa is item (0x2) or invalidation (0x8); after setPosition alone the mask is 0x4,
        // 0x4 & 0xa is 0, and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item or null data leaves title and image null, and those nulls still
                // reach both adapters below.
                if (Item != null) {
                    // read item.data
                    ItemData = Item.getData();
                }


                if (ItemData != null) {
                    // read item.data.title
                    TextViewStringValue1 = ItemData.getTitle();
                    // read item.data.image
                    ImageViewStringValue = ItemData.getImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationElementItemImage(this.ivCompilationElementArticleItem, ImageViewStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompilationElementArticleTitle, TextViewStringValue1);
        }
        // Only after invalidateAll, since mCallback18 never changes and one assignment suffices.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutCompilationElementArticleItem.setOnClickListener(mCallback18);
        }
    }
    /**
     * Reads the fields at click time, so the latest listener, item and position are used even if
     * no rebind has run since they were set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ClickListener ClickListener = mClickListener;
        CompilationElementItem.Article Item = mItem;
        Integer Position = mPosition;
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped; item and position are passed even when null.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {



            ClickListener.onClick(callbackArg_0, Item, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
