/*
 * Declares the typed binding for the course row layout: five non-null view references, including a
 * duration text view, three bindable variables (item, position, click listener) and static
 * factories for R.layout.item_compilation_element_course. Setters are abstract so the
 * implementation can record which variable changed and request a rebind, while getters return the
 * protected fields directly. Factory overloads without a component argument use DataBindingUtil's
 * default component; bind wraps a view already inflated from this layout.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.compilation.CompilationElementItem;

public abstract class ItemCompilationElementCourseBinding extends ViewDataBinding {

    /**
     * Shows the course image taken from the item's data.
     */
    @NonNull
    public final ImageView ivCompilationElementCourseItem;

    /**
     * Row container that receives the click callback in the implementation.
     */
    @NonNull
    public final ConstraintLayout layoutCompilationElementCourseItem;

    /**
     * Receives the integer duration from the item's data, passed through a project binding
     * adapter.
     */
    @NonNull
    public final MaterialTextView tvCompilationElementCourseDuration;

    @NonNull
    public final MaterialTextView tvCompilationElementCourseTitle;

    /**
     * Found by id only; no binding expression writes to it.
     */
    @NonNull
    public final MaterialTextView tvCompilationElementCourseType;

    /**
     * Null until setItem runs; the implementation then binds a null title and image and a duration
     * of 0.
     */
    @Bindable
    protected CompilationElementItem.Course mItem;

    /**
     * Boxed, so an unset position reaches the click listener as null.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Invoked by the implementation with the clicked view, item and position.
     */
    @Bindable
    protected ClickListener mClickListener;

    /**
     * Views arrive already resolved from the inflated hierarchy; _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ItemCompilationElementCourseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCompilationElementCourseItem,
            ConstraintLayout layoutCompilationElementCourseItem,
            MaterialTextView tvCompilationElementCourseDuration,
            MaterialTextView tvCompilationElementCourseTitle,
            MaterialTextView tvCompilationElementCourseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompilationElementCourseItem = ivCompilationElementCourseItem;
        this.layoutCompilationElementCourseItem = layoutCompilationElementCourseItem;
        this.tvCompilationElementCourseDuration = tvCompilationElementCourseDuration;
        this.tvCompilationElementCourseTitle = tvCompilationElementCourseTitle;
        this.tvCompilationElementCourseType = tvCompilationElementCourseType;
    }

    /**
     * Abstract so the implementation can set the item bit and schedule a rebind.
     */
    public abstract void setItem(@Nullable CompilationElementItem.Course item);

    @Nullable
    public CompilationElementItem.Course getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    @NonNull
    public static ItemCompilationElementCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompilationElementCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_compilation_element_course and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<ItemCompilationElementCourseBinding>inflateInternal(inflater, R.layout.item_compilation_element_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompilationElementCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation; the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompilationElementCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is null and attachToRoot false, so no parent receives the view here.
        return ViewDataBinding.<ItemCompilationElementCourseBinding>inflateInternal(inflater, R.layout.item_compilation_element_course, null, false, component);
    }

    /**
     * Binds an existing view from this layout using the default component.
     */
    public static ItemCompilationElementCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompilationElementCourseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind(Object, View, int), chosen by its argument order,
        // and casts the result.
        return (ItemCompilationElementCourseBinding)bind(component, view, R.layout.item_compilation_element_course);
    }
}
