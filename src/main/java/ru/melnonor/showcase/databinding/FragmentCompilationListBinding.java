/*
 * Each inflate overload ends in inflateInternal with fragment_compilation_list, and each bind form
 * asks the base class for the binding of a view already inflated from that layout; the forms
 * without a component argument pass the default component. Callers receive the concrete binding
 * for the layout, typed as this abstract class, and reach the list through its public field.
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
 * Binding for fragment_compilation_list: the list of all compilations. It has no variables;
 * the fragment fills the list through its adapter.
 */
public abstract class FragmentCompilationListBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the slot the subclass found through the list's id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCompilationList;

    protected FragmentCompilationListBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final androidx.recyclerview.widget.RecyclerView rvCompilationList
    ) {
        // localFieldCount sizes the table of observed fields; the subclass passes zero.
        super(bindingComponent, root, localFieldCount);
        this.rvCompilationList = rvCompilationList;
    }

    @NonNull
    public static FragmentCompilationListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component object; the non-deprecated forms pass the default component
     * here.
     */
    @NonNull
    @Deprecated
    public static FragmentCompilationListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        return ViewDataBinding.<FragmentCompilationListBinding>inflateInternal(
                inflater,
                R.layout.fragment_compilation_list,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static FragmentCompilationListBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompilationListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<FragmentCompilationListBinding>inflateInternal(inflater, R.layout.fragment_compilation_list, null, false, component);
    }

    @NonNull
    public static FragmentCompilationListBinding bind(@NonNull final View view) {
        // The view is expected to be the root of fragment_compilation_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompilationListBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (FragmentCompilationListBinding) bind(component, view, R.layout.fragment_compilation_list);
    }
}
