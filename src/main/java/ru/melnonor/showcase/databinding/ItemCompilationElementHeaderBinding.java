/*
 * Declares the typed binding for the header row: an image view and four text views (description,
 * duration, name, tag), bindable item, position and click listener, and static factories for
 * R.layout.item_compilation_element_header. Unlike the article and course bindings it exposes no
 * layout container field. Setters are abstract, so a subclass must store values and schedule
 * rebinds, while getters return the protected fields. Overloads without a component argument fall
 * back to DataBindingUtil's default component.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.compilation.CompilationElementItem;

public abstract class ItemCompilationElementHeaderBinding extends ViewDataBinding {

    /**
     * Image view of the header; like every view field here it is final and non-null once
     * constructed.
     */
    @NonNull
    public final ImageView ivCompilationElementHeaderItem;

    @NonNull
    public final MaterialTextView tvCompilationElementHeaderItemDescription;

    /**
     * Separate text view for the header's duration.
     */
    @NonNull
    public final MaterialTextView tvCompilationElementHeaderItemDuration;

    @NonNull
    public final MaterialTextView tvCompilationElementHeaderItemName;

    @NonNull
    public final MaterialTextView tvCompilationElementHeaderItemTag;

    /**
     * Null until a subclass's setItem stores a header item.
     */
    @Bindable
    protected CompilationElementItem.Header mItem;

    /**
     * Boxed so the position can be absent.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Held for click handling; a subclass decides whether and where it is invoked.
     */
    @Bindable
    protected ClickListener mClickListener;

    /**
     * Takes views already located in the inflated hierarchy; _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ItemCompilationElementHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCompilationElementHeaderItem,
            MaterialTextView tvCompilationElementHeaderItemDescription,
            MaterialTextView tvCompilationElementHeaderItemDuration,
            MaterialTextView tvCompilationElementHeaderItemName,
            MaterialTextView tvCompilationElementHeaderItemTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompilationElementHeaderItem = ivCompilationElementHeaderItem;
        this.tvCompilationElementHeaderItemDescription = tvCompilationElementHeaderItemDescription;
        this.tvCompilationElementHeaderItemDuration = tvCompilationElementHeaderItemDuration;
        this.tvCompilationElementHeaderItemName = tvCompilationElementHeaderItemName;
        this.tvCompilationElementHeaderItemTag = tvCompilationElementHeaderItemTag;
    }

    /**
     * Abstract, so the value only reaches mItem through a concrete subclass.
     */
    public abstract void setItem(@Nullable CompilationElementItem.Header item);

    @Nullable
    public CompilationElementItem.Header getItem() {
        return mItem;
    }

    /**
     * Abstract setter for the boxed position; null is allowed.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Abstract setter; null is allowed by the annotation.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    @NonNull
    public static ItemCompilationElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompilationElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_compilation_element_header and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<ItemCompilationElementHeaderBinding>inflateInternal(inflater, R.layout.item_compilation_element_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompilationElementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent; the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompilationElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root null and attachToRoot false, so the view is returned unattached.
        return ViewDataBinding.<ItemCompilationElementHeaderBinding>inflateInternal(inflater, R.layout.item_compilation_element_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout using the default component.
     */
    public static ItemCompilationElementHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompilationElementHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind(Object, View, int), selected by its argument order,
        // and casts the result to this type.
        return (ItemCompilationElementHeaderBinding)bind(component, view, R.layout.item_compilation_element_header);
    }
}
