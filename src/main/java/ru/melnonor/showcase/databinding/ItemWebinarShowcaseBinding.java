/*
 * Declares the three values a webinar card binds (the item, a click listener and a position) and
 * the static ways to get a binding for item_webinar_showcase. The fields are held here and read
 * back by the getters. The setters are left to a subclass, which stores each value and schedules a
 * rebind. Every inflate and bind overload ends in ViewDataBinding, which resolves the concrete
 * binding for R.layout.item_webinar_showcase through the given component or the default one.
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
 * Base type for a webinar card in the showcase row. The card is the webinar package's
 * webinar_layout, included.
 */
public abstract class ItemWebinarShowcaseBinding extends ViewDataBinding {

    /**
     * Read by the subclass during a rebind and again when the card is clicked; null until setItem
     * is called.
     */
    @Bindable
    protected ru.melnonor.showcase.webinar.WebinarItem mItem;

    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mClickListener;

    /**
     * Boxed so it can be null; it is handed to the click listener together with the item when the
     * card is clicked.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    protected ItemWebinarShowcaseBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * An implementation stores the value in mItem, marks it dirty and requests a rebind; getItem
     * only reads the field back.
     */
    public abstract void setItem(@Nullable final ru.melnonor.showcase.webinar.WebinarItem Item);

    @Nullable
    public ru.melnonor.showcase.webinar.WebinarItem getItem() {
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
    public static ItemWebinarShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Takes the component set through DataBindingUtil.setDefaultComponent, which stays null
        // unless one was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebinarShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies the root's layout params.
        return ViewDataBinding.<ItemWebinarShowcaseBinding>inflateInternal(
                inflater,
                R.layout.item_webinar_showcase,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemWebinarShowcaseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebinarShowcaseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the view is added somewhere.
        return ViewDataBinding.<ItemWebinarShowcaseBinding>inflateInternal(inflater, R.layout.item_webinar_showcase, null, false, component);
    }

    @NonNull
    public static ItemWebinarShowcaseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebinarShowcaseBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must have been inflated from item_webinar_showcase; the binding the library
        // makes for it is cast to this type.
        return (ItemWebinarShowcaseBinding) bind(component, view, R.layout.item_webinar_showcase);
    }
}
