/*
 * Gives typed ways to inflate or attach a binding for minicourse_list_placeholder; no setters or
 * bindable fields are declared. Each overload ends in ViewDataBinding, which resolves the concrete
 * binding for the layout id through the given component or the default one from DataBindingUtil.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.R;

/**
 * Binding for minicourse_list_placeholder: the shimmering rows shown while the mini-course list loads. It has no variables.
 */
public abstract class MinicourseListPlaceholderBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields to watch; the implementation here passes
     * 0.
     */
    protected MinicourseListPlaceholderBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MinicourseListPlaceholderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseListPlaceholderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // attachToParent true adds the root to parent; false uses parent only for layout params.
        return ViewDataBinding.<MinicourseListPlaceholderBinding>inflateInternal(
                inflater,
                R.layout.minicourse_list_placeholder,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static MinicourseListPlaceholderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseListPlaceholderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // No parent is given, so the root's layout_ attributes yield no layout params here.
        return ViewDataBinding.<MinicourseListPlaceholderBinding>inflateInternal(inflater, R.layout.minicourse_list_placeholder, null, false, component);
    }

    @NonNull
    public static MinicourseListPlaceholderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseListPlaceholderBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must have been inflated from minicourse_list_placeholder; the binding the
        // library makes for it is cast to this type.
        return (MinicourseListPlaceholderBinding) bind(component, view, R.layout.minicourse_list_placeholder);
    }
}
