/*
 * Fills one article card from an ArticleItem and forwards taps on the card to a ClickListener.
 * Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings consumes the bits and rewrites the image, date, title and view count only when
 * the item changed or a full rebind is due. The click handler is attached once and reads the
 * current listener, item and position at tap time, so later changes to those need no view update.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import org.threeten.bp.LocalDateTime;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.journal.ui.BindingAdaptersKt;
import ru.melnonor.shared.model.journal.ArticleBriefInfo;
import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.article.ArticleItem;
import ru.melnonor.showcase.generated.callback.OnClickListener;

public class ItemArticleShowcaseBindingImpl extends ItemArticleShowcaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every bound view is located by its tag, and no view is kept only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A single View.OnClickListener that routes taps back into _internalCallbackOnClick with
     * source id 1.
     */
    private final View.OnClickListener mCallback15;

    public ItemArticleShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the container at index 0 and the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, so onFieldChange has no slots to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        this.ivShowcaseArticleItemImage.setTag(null);
        this.layoutShowcaseArticleItem.setTag(null);
        this.tvArticleItemDate.setTag(null);
        this.tvArticleItemTitle.setTag(null);
        this.tvArticleItemWatched.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first executeBindings has a
        // listener to attach.
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind, and it is the only bit that attaches the click
                // listener.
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
        // Ids other than item, position and clickListener return false.
        if (BR.item == variableId) {
            setItem((ArticleItem) variable);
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

    @Override
    public void setItem(@Nullable ArticleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x2 and 0x4 trigger a rebind pass but match no mask in executeBindings, because
            // the position and the listener are read only when the card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slots were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleItem item = mItem;
        int viewCount = 0;
        String name = null;
        String itemArticleImageUri = null;
        LocalDateTime itemArticleDate = null;
        String viewCount1 = null;
        Integer position = mPosition;
        ArticleBriefInfo itemArticle = null;
        ClickListener clickListener = mClickListener;

        // 0x9 covers an item change (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


            if (item != null) {
                // read item.article
                itemArticle = item.getArticle();
            }


            // With a null item or article, the defaults stay: viewCount is 0, so the watched text
            // shows "0", and a null name, image uri and date go to the setters.
            if (itemArticle != null) {
                // read item.article.viewCount
                viewCount = itemArticle.getViewCount();
                // read item.article.name
                name = itemArticle.getName();
                // read item.article.imageUri
                itemArticleImageUri = itemArticle.getImageUri();
                // read item.article.date
                itemArticleDate = itemArticle.getDate();
            }


            // read Integer.toString(item.article.viewCount)
            viewCount1 = Integer.toString(viewCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdaptersKt.setArticleItemImage(this.ivShowcaseArticleItemImage, itemArticleImageUri);
            BindingAdaptersKt.setArticleDateShowcase(this.tvArticleItemDate, itemArticleDate);
            TextViewBindingAdapter.setText(this.tvArticleItemTitle, name);
            TextViewBindingAdapter.setText(this.tvArticleItemWatched, viewCount1);
        }
        // The listener object never changes, so it is set only on the full rebind from the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutShowcaseArticleItem.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ClickListener clickListener = mClickListener;
        ArticleItem item = mItem;
        ClickListener viewModel = null;
        Integer position = mPosition;



        viewModel = clickListener;

        boolean viewModelNull = false;

        viewModelNull = (viewModel) != (null);
        // With no listener set, the tap is dropped. The item and position are passed on even when
        // they are null.
        if (viewModelNull) {


            viewModel.onClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
