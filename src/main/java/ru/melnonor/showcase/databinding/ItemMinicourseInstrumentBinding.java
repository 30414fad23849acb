/*
 * Declares the instrument row binding: the image and four text views as final fields, plus the
 * item, position and click listener variables that a subclass stores and rebinds. Static factories
 * inflate the item_minicourse_instrument layout, or bind a view already made from it, through the
 * data binding library. The factories without a component argument pass the default component to
 * their deprecated variants.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.minicourse.InstrumentItem;

public abstract class ItemMinicourseInstrumentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivInstrument;

    /**
     * These fields are protected so the subclass setters can write them. The getters below return
     * whatever was set last, or null before any setter has run.
     */
    @Bindable
    protected ClickListener mClickListener;
    @Bindable
    protected InstrumentItem mItem;
    @Bindable
    protected Integer mPosition;
    @NonNull
    public final android.widget.TextView tvInstrumentDynamic;
    @NonNull
    public final android.widget.TextView tvInstrumentName;
    @NonNull
    public final android.widget.TextView tvInstrumentPlace;
    @NonNull
    public final android.widget.TextView tvInstrumentPrice;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast from the subclass's bindings array.
     */
    protected ItemMinicourseInstrumentBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final android.widget.ImageView ivInstrument,
            final android.widget.TextView tvInstrumentDynamic,
            final android.widget.TextView tvInstrumentName,
            final android.widget.TextView tvInstrumentPlace,
            final android.widget.TextView tvInstrumentPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivInstrument = ivInstrument;
        this.tvInstrumentDynamic = tvInstrumentDynamic;
        this.tvInstrumentName = tvInstrumentName;
        this.tvInstrumentPlace = tvInstrumentPlace;
        this.tvInstrumentPrice = tvInstrumentPrice;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind. The views only
     * change on the next executeBindings.
     */
    public abstract void setClickListener(@Nullable ClickListener ClickListener);

    public abstract void setItem(@Nullable InstrumentItem Item);

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public InstrumentItem getItem() {
        return mItem;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The parent supplies layout parameters for the inflated root even when attachToParent is
     * false.
     */
    @NonNull
    public static ItemMinicourseInstrumentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseInstrumentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // inflateInternal inflates the layout and returns the binding type registered for that
        // layout resource.
        return ViewDataBinding.<ItemMinicourseInstrumentBinding>inflateInternal(
                inflater,
                R.layout.item_minicourse_instrument,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemMinicourseInstrumentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseInstrumentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With no parent, the root is inflated without parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ItemMinicourseInstrumentBinding>inflateInternal(
                inflater,
                R.layout.item_minicourse_instrument,
                null,
                false,
                component
        );
    }

    @NonNull
    public static ItemMinicourseInstrumentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseInstrumentBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Returns the binding for a view already inflated from item_minicourse_instrument.
        return (ItemMinicourseInstrumentBinding) bind(component, view, R.layout.item_minicourse_instrument);
    }
}
