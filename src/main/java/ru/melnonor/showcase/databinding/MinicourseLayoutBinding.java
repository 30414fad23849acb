/*
 * Declares the one value a mini-course card binds, a CompilationElement.Article, and the static
 * ways to inflate or attach a binding for minicourse_layout. mCourse is kept here and read by
 * getCourse. setCourse is left to a subclass, which stores the value and schedules a rebind. Each
 * inflate and bind overload ends in ViewDataBinding, which resolves the concrete binding for
 * R.layout.minicourse_layout through the given or default component.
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
 * Binding for minicourse_layout: a mini-course card with image, title and either its length or
 * its done mark. Included by the list row and the showcase card.
 */
public abstract class MinicourseLayoutBinding extends ViewDataBinding {

    /**
     * Null until setCourse is called; the subclass reads it on each rebind.
     */
    @Bindable
    protected ru.melnonor.shared.model.compilation.CompilationElement.Article mCourse;

    protected MinicourseLayoutBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * An implementation stores the value in mCourse, marks it dirty and requests a rebind.
     */
    public abstract void setCourse(@Nullable final ru.melnonor.shared.model.compilation.CompilationElement.Article Course);

    @Nullable
    public ru.melnonor.shared.model.compilation.CompilationElement.Article getCourse() {
        return mCourse;
    }

    @NonNull
    public static MinicourseLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Falls back to the component from DataBindingUtil.getDefaultComponent(), which may be
        // null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // attachToParent true adds the root to parent; false uses parent only to build the root's
        // layout params.
        return ViewDataBinding.<MinicourseLayoutBinding>inflateInternal(
                inflater,
                R.layout.minicourse_layout,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static MinicourseLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Without a parent, the root's layout_ attributes have no layout params to go into.
        return ViewDataBinding.<MinicourseLayoutBinding>inflateInternal(inflater, R.layout.minicourse_layout, null, false, component);
    }

    @NonNull
    public static MinicourseLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseLayoutBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must have been inflated from minicourse_layout; the binding created for it is
        // cast to this type.
        return (MinicourseLayoutBinding) bind(component, view, R.layout.minicourse_layout);
    }
}
