/*
 * Holds the three bindable values of a rubric tile (a Rubric, a click listener and the tile's
 * position) and offers the factory methods that inflate or attach item_rubric_logo. The concrete
 * subclass implements each setter to store the value, flag it and schedule a rebind; the getters
 * only return the protected fields. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart.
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

import ru.melnonor.showcase.R;

/**
 * Binding for item_rubric_logo: a rubric's logo on its colour.
 */
public abstract class ItemRubricLogoBinding extends ViewDataBinding {

    /**
     * Supplies the image and colour that the implementing binding reads; null is allowed.
     */
    @Bindable
    protected ru.melnonor.shared.model.podcasts.Rubric mItem;

    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mClickListener;

    /**
     * Boxed, so null is allowed and passed to the click listener unchanged.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    protected ItemRubricLogoBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation records the change; the tile updates on the next binding pass.
     */
    public abstract void setItem(@Nullable final ru.melnonor.shared.model.podcasts.Rubric Item);

    @Nullable
    public ru.melnonor.shared.model.podcasts.Rubric getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener);

    @Nullable
    public ru.melnonor.coreuic.widget.recyclerView.ClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPosition(@Nullable final java.lang.Integer Position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemRubricLogoBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRubricLogoBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // With attachToParent true the new root is added to parent; otherwise parent only gives
        // layout parameters.
        return ViewDataBinding.<ItemRubricLogoBinding>inflateInternal(
                inflater,
                R.layout.item_rubric_logo,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemRubricLogoBinding inflate(@NonNull final LayoutInflater inflater) {
        // The root has no parent layout parameters until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRubricLogoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Same inflation path with no parent and no attaching.
        return ViewDataBinding.<ItemRubricLogoBinding>inflateInternal(inflater, R.layout.item_rubric_logo, null, false, component);
    }

    @NonNull
    public static ItemRubricLogoBinding bind(@NonNull final View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRubricLogoBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Wraps a view already inflated from item_rubric_logo instead of inflating a new one.
        return (ItemRubricLogoBinding) bind(component, view, R.layout.item_rubric_logo);
    }
}
