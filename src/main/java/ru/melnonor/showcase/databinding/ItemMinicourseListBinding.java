/*
 * Declares the minicourse list row binding: the root ConstraintLayout, plus an article item, a
 * position and a click listener that a subclass stores and rebinds. Static factories inflate
 * item_minicourse_list, or bind an existing view of it, using the default component or a given
 * one.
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
import ru.melnonor.shared.model.compilation.CompilationElement;
import ru.melnonor.showcase.R;

public abstract class ItemMinicourseListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutListMinicourseItem;

    /**
     * These are written by the subclass setters and read back by the getters. Each stays null
     * until its setter runs.
     */
    @Bindable
    protected ClickListener mClickListener;
    @Bindable
    protected CompilationElement.Article mItem;
    @Bindable
    protected Integer mPosition;

    /**
     * This layout exposes only the root view. Its content lives in a nested binding held by the
     * subclass.
     */
    protected ItemMinicourseListBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final androidx.constraintlayout.widget.ConstraintLayout layoutListMinicourseItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutListMinicourseItem = layoutListMinicourseItem;
    }

    /**
     * An implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setClickListener(@Nullable ClickListener ClickListener);

    public abstract void setItem(@Nullable CompilationElement.Article Item);

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public CompilationElement.Article getItem() {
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
     * The parent gives the root its layout parameters even when attachToParent is false.
     */
    @NonNull
    public static ItemMinicourseListBinding inflate(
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
    public static ItemMinicourseListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // Inflates item_minicourse_list and returns the binding type registered for it.
        return ViewDataBinding.<ItemMinicourseListBinding>inflateInternal(
                inflater,
                R.layout.item_minicourse_list,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemMinicourseListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With no parent, the root gets no parent layout parameters and is not attached.
        return ViewDataBinding.<ItemMinicourseListBinding>inflateInternal(
                inflater,
                R.layout.item_minicourse_list,
                null,
                false,
                component
        );
    }

    @NonNull
    public static ItemMinicourseListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMinicourseListBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Looks up or creates the binding for a view already inflated from item_minicourse_list.
        return (ItemMinicourseListBinding) bind(component, view, R.layout.item_minicourse_list);
    }
}
