/*
 * Declares the typed binding for the article row layout: four non-null view references, three
 * bindable variables (item, position, click listener) and static factories that inflate or bind
 * that layout. The setters are abstract, so a concrete subclass must store each value and schedule
 * a rebind, while the getters only return the protected fields that subclass writes. Every factory
 * passes R.layout.item_compilation_element_article to ViewDataBinding, either through the default
 * component or an explicit one.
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

public abstract class ItemCompilationElementArticleBinding extends ViewDataBinding {

    /**
     * Shows the article image; filled from the item's data by the implementation's bindings.
     */
    @NonNull
    public final ImageView ivCompilationElementArticleItem;

    /**
     * Root container of the row; the implementation attaches its single click callback here.
     */
    @NonNull
    public final ConstraintLayout layoutCompilationElementArticleItem;

    @NonNull
    public final MaterialTextView tvCompilationElementArticleTitle;

    /**
     * Located by id only and never written by the implementation's bindings.
     */
    @NonNull
    public final MaterialTextView tvCompilationElementArticleType;

    /**
     * Stays null until setItem runs in the subclass, so getItem can return null.
     */
    @Bindable
    protected CompilationElementItem.Article mItem;

    /**
     * Boxed so the position can be absent; it is handed to the click listener unchanged, null
     * included.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected ClickListener mClickListener;

    /**
     * Receives views the subclass has already located in the inflated hierarchy and keeps them
     * final; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemCompilationElementArticleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCompilationElementArticleItem,
            ConstraintLayout layoutCompilationElementArticleItem,
            MaterialTextView tvCompilationElementArticleTitle,
            MaterialTextView tvCompilationElementArticleType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompilationElementArticleItem = ivCompilationElementArticleItem;
        this.layoutCompilationElementArticleItem = layoutCompilationElementArticleItem;
        this.tvCompilationElementArticleTitle = tvCompilationElementArticleTitle;
        this.tvCompilationElementArticleType = tvCompilationElementArticleType;
    }

    /**
     * Abstract so the implementation can set a dirty bit and request a rebind along with storing
     * the value.
     */
    public abstract void setItem(@Nullable CompilationElementItem.Article item);

    @Nullable
    public CompilationElementItem.Article getItem() {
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
     * Shorthand for the deprecated overload below with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCompilationElementArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompilationElementArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_compilation_element_article and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<ItemCompilationElementArticleBinding>inflateInternal(inflater, R.layout.item_compilation_element_article, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompilationElementArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: root is null and attachToRoot false, so the caller must attach
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompilationElementArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCompilationElementArticleBinding>inflateInternal(inflater, R.layout.item_compilation_element_article, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ItemCompilationElementArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompilationElementArticleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int), not to these overloads,
        // because the argument order differs; the result is cast to this type.
        return (ItemCompilationElementArticleBinding)bind(component, view, R.layout.item_compilation_element_article);
    }
}
