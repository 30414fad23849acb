/*
 * Binds one article recommendation row: an image, a title, an author name, an included date and
 * view count layout, and a click on the whole row. setItem, setPosition and setClickListener store
 * their value and set a bit in mDirtyFlags. executeBindings takes that mask and updates the views
 * only when the item bit or the full-refresh bit is set. Position and listener are not shown in
 * any view. They are read only when the row is clicked, in _internalCallbackOnClick, and passed to
 * the ClickListener together with the item.
 */
package ru.melnonor.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.journal.BR;
import ru.melnonor.journal.R;

public class ItemArticleRecommendationBindingImpl extends ItemArticleRecommendationBinding implements ru.melnonor.journal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views; the root includes layout_article_date_view_count, whose binding takes
        // slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_date_view_count"},
            new int[] {4},
            new int[] { R.layout.layout_article_date_view_count});
        // No view is looked up by id, so all five slots are filled from the tags found while
        // mapping.
        sViewsWithIds = null;
    }
    // views
    // listeners
    private final View.OnClickListener mCallback2;

    public ItemArticleRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the image, 0 the root layout, 4 the included date and count binding, 3
        // the author name and 2 the title; one local field is reserved for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.melnonor.journal.databinding.LayoutArticleDateViewCountBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivArticleRecommendationItem.setTag(null);
        this.layoutArticleRecommendationItem.setTag(null);
        // The included binding becomes a child, so its changes and rebinds go through this
        // binding.
        setContainedBinding(this.layoutArticleRecommendationItemDateViewCount);
        this.tvArticleRecommendationItemAuthorName.setTag(null);
        this.tvArticleRecommendationItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.melnonor.journal.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 has been built, so the first pass, which has the full-refresh bit
        // 0x10 set, attaches a listener that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and it is in both masks below, so a full refresh rebinds
                // the row's views and reattaches the row's click listener.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, because its values are set only from this
        // binding.
        layoutArticleRecommendationItemDateViewCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutArticleRecommendationItemDateViewCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item, position or clickListener, so the caller can
        // try it elsewhere.
        if (BR.item == variableId) {
            setItem((ru.melnonor.shared.model.journal.ArticleBriefInfo) variable);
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

    public void setItem(@Nullable ru.melnonor.shared.model.journal.ArticleBriefInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside the 0x12 mask, so a new item rebinds the image, texts, date and
            // count; for example 0x2 & 0x12 = 0x2 while 0x2 & 0x10 = 0, so the listener is not
            // reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is in neither mask: 0x4 & 0x12 = 0 and 0x4 & 0x10 = 0, so a new position
            // changes no view and is only seen at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 also changes no view, because the one click listener always reads
            // mClickListener when the row is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this row.
        layoutArticleRecommendationItemDateViewCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included date and count binding, is watched; any other field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutArticleRecommendationItemDateViewCount((ru.melnonor.journal.databinding.LayoutArticleDateViewCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutArticleRecommendationItemDateViewCount(ru.melnonor.journal.databinding.LayoutArticleDateViewCountBinding LayoutArticleRecommendationItemDateViewCount, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.shared.model.journal.ArticleBriefInfo item = mItem;
        ru.melnonor.shared.model.journal.ArticleAuthor itemAuthor = null;
        java.lang.String itemAuthorFullName = null;
        java.lang.String itemName = null;
        java.lang.String itemImageUri = null;
        org.threeten.bp.LocalDateTime itemDate = null;
        int itemViewCount = 0;

        // 0x12 is the item bit 0x2 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item every value stays at its default: null texts, a null image uri
                // and date, and a view count of 0, and those defaults are still written to the
                // views.
                if (item != null) {
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.viewCount
                    itemViewCount = item.getViewCount();
                    // read item.name
                    itemName = item.getName();
                    // read item.imageUri
                    itemImageUri = item.getImageUri();
                }


                // The author name is read only when the item has an author; otherwise the author
                // text gets null.
                if (itemAuthor != null) {
                    // read item.author.fullName
                    itemAuthorFullName = itemAuthor.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            ru.melnonor.journal.ui.BindingAdaptersKt.setArticleItemImage(this.ivArticleRecommendationItem, itemImageUri);
            // Date and view count are set on the included binding here, and its views are updated
            // by executeBindingsOn at the end of this pass.
            this.layoutArticleRecommendationItemDateViewCount.setDate(itemDate);
            this.layoutArticleRecommendationItemDateViewCount.setViewCount(itemViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleRecommendationItemAuthorName, itemAuthorFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleRecommendationItemTitle, itemName);
        }
        // The listener is attached only on a full refresh; it never needs resetting because it
        // reads the current fields each time.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.layoutArticleRecommendationItem.setOnClickListener(mCallback2);
        }
        // Runs the included layout's pending bindings in the same pass, so it shows the date and
        // count that were just set.
        executeBindingsOn(layoutArticleRecommendationItemDateViewCount);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        // item
        ru.melnonor.shared.model.journal.ArticleBriefInfo item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The three fields are copied to locals first, so one click uses a single consistent set
        // of values; with no listener the click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // Passes the clicked view, the current item and the boxed position, any of which may
            // be null, and the sourceId is not checked.
            clickListener.onClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutArticleRecommendationItemDateViewCount
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
