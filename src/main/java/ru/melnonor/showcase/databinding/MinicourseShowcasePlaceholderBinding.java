/*
 * Gives typed ways to inflate or attach a binding for minicourse_showcase_placeholder; no setters
 * or bindable fields are declared. Each overload ends in ViewDataBinding, which resolves the
 * concrete binding for the layout id through the given component or the default one from
 * DataBindingUtil.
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
 * Binding for minicourse_showcase_placeholder: a grey card standing for a mini-course while the showcase row loads. It has no variables.
 */
public abstract class MinicourseShowcasePlaceholderBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields to watch; the implementation here passes
     * 0.
     */
    protected MinicourseShowcasePlaceholderBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MinicourseShowcasePlaceholderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Uses DataBindingUtil's default component, which stays null unless one was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseShowcasePlaceholderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return ViewDataBinding.<MinicourseShowcasePlaceholderBinding>inflateInternal(
                inflater,
                R.layout.minicourse_showcase_placeholder,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static MinicourseShowcasePlaceholderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseShowcasePlaceholderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return ViewDataBinding.<MinicourseShowcasePlaceholderBinding>inflateInternal(inflater, R.layout.minicourse_showcase_placeholder, null, false, component);
    }

    @NonNull
    public static MinicourseShowcasePlaceholderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinicourseShowcasePlaceholderBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must come from minicourse_showcase_placeholder; the binding made for it is cast
        // to this type.
        return (MinicourseShowcasePlaceholderBinding) bind(component, view, R.layout.minicourse_showcase_placeholder);
    }
}
