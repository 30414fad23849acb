/*
 * Declares the binding contract for a mini-course card in the showcase row, holding a
 * MiniCourseItem, a ClickListener and the card's Integer position. Each value sits in a protected
 * @Bindable field with a public getter and an abstract setter, so a concrete subclass decides how
 * changes reach the views. The static inflate and bind methods create or attach a binding for
 * R.layout.item_minicourse_showcase. The non-deprecated overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones, which call into
 * ViewDataBinding.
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
 * Base type for a mini-course card in the showcase row. The card content is the included
 * minicourse_layout.
 */
public abstract class ItemMinicourseShowcaseBinding extends ViewDataBinding {

    /**
     * Returned by getItem; changed only through the subclass's setItem, since the setter here is
     * abstract.
     */
    @Bindable
    protected ru.melnonor.showcase.minicourse.MiniCourseItem mItem;

    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mClickListener;

    /**
     * Boxed so it can be null until the card's position is set.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected ItemMinicourseShowcaseBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind rather than updating views immediately.
     */
    public abstract void setItem(@Nullable final ru.melnonor.showcase.minicourse.MiniCourseItem Item);

    @Nullable
    public ru.melnonor.showcase.minicourse.MiniCourseItem getItem() {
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
    public static ItemMinicourseShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Fills in the default component for callers that have none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // Inflates item_minicourse_showcase and returns its binding; with attachToParent false the
        // parent only lends layout params.
        return ViewDataBinding.<ItemMinicourseShowcaseBinding>inflateInternal(
                inflater,
                R.layout.item_minicourse_showcase,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemMinicourseShowcaseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseShowcaseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return ViewDataBinding.<ItemMinicourseShowcaseBinding>inflateInternal(inflater, R.layout.item_minicourse_showcase, null, false, component);
    }

    @NonNull
    public static ItemMinicourseShowcaseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseShowcaseBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must come from item_minicourse_showcase, whose layout id selects the binding
        // built for it.
        return (ItemMinicourseShowcaseBinding) bind(component, view, R.layout.item_minicourse_showcase);
    }
}
