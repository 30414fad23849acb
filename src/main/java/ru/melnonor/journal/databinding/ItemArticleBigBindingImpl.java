/*
 * Fills the big article row from an ArticleDataItem and forwards clicks on the row. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * the bits and clears them under the lock, walks item.data down to author.fullName, and pushes the
 * image, date, view count, author name and title into the views. The row's click listener is
 * attached on the pass triggered by invalidateAll. It routes clicks to _internalCallbackOnClick,
 * which reads the current listener, item and position at the moment of the click. The included
 * date/view-count binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package ru.melnonor.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.journal.BR;
import ru.melnonor.journal.R;

public class ItemArticleBigBindingImpl extends ItemArticleBigBinding implements ru.melnonor.journal.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 4 of the five is filled by the layout_article_date_view_count
     * include placed under view 0, so bindings[4] becomes that include's binding object.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_date_view_count"},
            new int[] {4},
            new int[] { R.layout.layout_article_date_view_count});
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback3;

    public ItemArticleBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 0 root layout, 1 image, 2 title, 3 author name and 4 include. The 1 is
        // the local field count, matching the single field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.melnonor.journal.databinding.LayoutArticleDateViewCountBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivArticleBigItem.setTag(null);
        this.layoutArticleBigItem.setTag(null);
        setContainedBinding(this.layoutArticleBigItemDateViewCount);
        this.tvArticleBigItemAuthorName.setTag(null);
        this.tvArticleBigItemTitle.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ru.melnonor.journal.generated.callback.OnClickListener(this, 1);
        // This runs last, after mCallback3 is assigned, so the first executeBindings sees flag
        // 0x10 and can attach the listener. It also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x10 alone is enough because the item block
                // tests 0x12 and the click setup tests 0x10.
                mDirtyFlags = 0x10L;
        }
        layoutArticleBigItemDateViewCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row counts as pending if either its own flags or the include's flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutArticleBigItemDateViewCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false, changing nothing, for any id this layout does not
        // declare; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.journal.ui.articles.ArticleDataItem) variable);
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

    @Override
    public void setItem(@Nullable ru.melnonor.journal.ui.articles.ArticleDataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read item.data again. A null item binds null
            // texts, a null date, a null image uri and a view count of 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 requests a rebind, but no view reads position; it is used only when the row
            // is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 also changes no view; the listener is read at click time, not copied during
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the include is bound under this row's lifecycle.
        layoutArticleBigItemDateViewCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutArticleBigItemDateViewCount((ru.melnonor.journal.databinding.LayoutArticleDateViewCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutArticleBigItemDateViewCount(ru.melnonor.journal.databinding.LayoutArticleDateViewCountBinding LayoutArticleBigItemDateViewCount, int fieldId) {
        // Only a whole-object change of the include, BR._all, sets bit 0x1. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.journal.ui.articles.ArticleDataItem item = mItem;
        java.lang.Integer position = mPosition;
        ru.melnonor.shared.model.journal.ArticleAuthor itemDataAuthor = null;
        java.lang.String itemDataAuthorFullName = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataImageUri = null;
        org.threeten.bp.LocalDateTime itemDataDate = null;
        int itemDataViewCount = 0;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        ru.melnonor.shared.model.journal.ArticleBriefInfo itemData = null;

        // 0x12 is 0x2 (item) ORed with 0x10 (invalidateAll). After setItem alone the flags are 0x2
        // and this block runs; after setPosition alone, 0x4 & 0x12 is 0 and the block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                // Each link of item.data.author.fullName is null-checked, and a missing link
                // leaves every later value null and viewCount at 0.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.author
                    itemDataAuthor = itemData.getAuthor();
                    // read item.data.date
                    itemDataDate = itemData.getDate();
                    // read item.data.viewCount
                    itemDataViewCount = itemData.getViewCount();
                    // read item.data.name
                    itemDataName = itemData.getName();
                    // read item.data.imageUri
                    itemDataImageUri = itemData.getImageUri();
                }


                if (itemDataAuthor != null) {
                    // read item.data.author.fullName
                    itemDataAuthorFullName = itemDataAuthor.getFullName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ru.melnonor.journal.ui.BindingAdaptersKt.setArticleBigItemImage(this.ivArticleBigItem, itemDataImageUri);
            this.layoutArticleBigItemDateViewCount.setDate(itemDataDate);
            this.layoutArticleBigItemDateViewCount.setViewCount(itemDataViewCount);
            // Null texts are passed through as well, so a row bound to an empty item does not keep
            // the previous author name and title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleBigItemAuthorName, itemDataAuthorFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleBigItemTitle, itemDataName);
        }
        // Within this class only invalidateAll sets 0x10, so the same mCallback3 is attached on
        // that pass and kept afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutArticleBigItem.setOnClickListener(mCallback3);
        }
        // Runs the include's pending bindings after its date and view count were set above.
        executeBindingsOn(layoutArticleBigItemDateViewCount);
    }
    /**
     * sourceId is not checked, since only one callback exists. A null listener makes the click do
     * nothing, while item and position are passed on even if they are null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // item
        ru.melnonor.journal.ui.articles.ArticleDataItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutArticleBigItemDateViewCount
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
