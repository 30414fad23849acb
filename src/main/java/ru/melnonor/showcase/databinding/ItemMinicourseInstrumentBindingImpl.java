/*
 * Fills one instrument row from an instrument item. The setters store item, position and click
 * listener, set a dirty bit under the lock and request a rebind. executeBindings copies the image,
 * name, place, price label and price difference label into the views, and colours the difference
 * text by whether the price went up. A click on the root layout sends the view, the current item
 * and the current position to the click listener.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.BindingAdaptersKt;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.generated.callback.OnClickListener;

public class ItemMinicourseInstrumentBindingImpl extends ItemMinicourseInstrumentBinding implements
        OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by resource id; all six slots come from the tagged views
        // mapBindings finds.
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The mask bits are 0x1 item, 0x2 position, 0x4 click listener and 0x8 everything. Bits 0x10
     * and 0x20 only ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMinicourseInstrumentBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // The six slots are root 0, image 1, name 2, place 3, price 4 and price difference 5, as
        // the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMinicourseInstrumentBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]
        );
        ivInstrument.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvInstrumentDynamic.setTag(null);
        tvInstrumentName.setTag(null);
        tvInstrumentPlace.setTag(null);
        tvInstrumentPrice.setTag(null);
        setRootTag(root);
        mCallback11 = new OnClickListener(this, 1);
        // Sets the mask to 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 covers every check in executeBindings, because each test includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, including before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Unknown variable ids return false. A value of the wrong type makes its cast throw.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.showcase.minicourse.InstrumentItem) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final ru.melnonor.showcase.minicourse.InstrumentItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // An item-only change gives a mask of 0x1, which refreshes the content views but not
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable final java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Position affects no view, so this bit only leads to a pass that changes nothing. The
            // value is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing under one lock keeps bits set by later setters for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.showcase.minicourse.InstrumentItem item = mItem;
        java.lang.Integer position = mPosition;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;

        java.lang.String itemPriceDiffLabel = null;
        java.lang.String itemPriceLabel = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        int priceDiffColor = 0;
        double itemPriceDiff = 0d;
        boolean priceGrew = false;
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item the texts and image stay null and the difference stays 0.
            if (item != null) {
                itemPriceLabel = item.getPriceLabel();
                itemImage = item.getImage();
                itemName = item.getName();
                itemPriceDiff = item.getPriceDiff();
                itemPriceDiffLabel = item.getPriceDiffLabel();
            }
            // positive price change is shown in the constructive color
            priceGrew = itemPriceDiff > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (priceGrew) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, a difference of 1.5 picks colorConstructive. A difference of 0 or -2.0,
            // or a null item, picks colorDestructive.
            priceDiffColor = getColorFromResource(tvInstrumentDynamic,
                    priceGrew ? R.color.colorConstructive : R.color.colorDestructive);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.setInstrumentItemImage(this.ivInstrument, itemImage);
            TextViewBindingAdapter.setText(this.tvInstrumentDynamic, itemPriceDiffLabel);
            this.tvInstrumentDynamic.setTextColor(priceDiffColor);
            TextViewBindingAdapter.setText(this.tvInstrumentName, itemName);
            // The place adapter gets the whole item, which may be null, instead of one field.
            BindingAdaptersKt.setInstrumentItemPlace(this.tvInstrumentPlace, item);
            TextViewBindingAdapter.setText(this.tvInstrumentPrice, itemPriceLabel);
        }
        // The callback object never changes, so it is only attached on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            final int sourceId,
            final android.view.View view
    ) {
        // localize variables for thread safety
        final ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        final ru.melnonor.showcase.minicourse.InstrumentItem item = mItem;
        final java.lang.Integer position = mPosition;
        // With no listener the click is ignored. The item and position are passed even when they
        // are null.
        if (clickListener != null) {
            clickListener.onClick(view, item, position);
        }
    }
}
