/*
 * Abstract binding for the story miniature list item, exposing its content layout, miniature image
 * and title text views plus three bindable variables: item, position and click listener. The
 * static inflate and bind factories pass the item_story_miniature layout to the data binding
 * runtime, with DataBindingUtil's default component when none is given. Getters return the
 * protected fields directly, while the setters are abstract, so a concrete subclass decides how
 * storing a value leads to rebinding.
 */
package ru.melnonor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.stories.R;
import ru.melnonor.stories.ui.StoryItem;

public abstract class ItemStoryMiniatureBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView miniatureImageView;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected StoryItem mItem;
    /**
     * A boxed Integer, so a position can be null; callers must check before unboxing
     * getPosition().
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ClickListener mClickListener;

    /**
     * The views arrive from the concrete subclass and are assigned once, so these final fields
     * never change afterwards.
     */
    protected ItemStoryMiniatureBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, AppCompatImageView miniatureImageView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.miniatureImageView = miniatureImageView;
        this.titleTextView = titleTextView;

    }

    /**
     * Default-component overload; root supplies layout params and, when attachToRoot is true,
     * becomes the parent of the inflated view.
     */
    @NonNull
    public static ItemStoryMiniatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemStoryMiniatureBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryMiniatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemStoryMiniatureBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_story_miniature, root, attachToRoot, component));
    }

    @NonNull
    public static ItemStoryMiniatureBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemStoryMiniatureBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryMiniatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no attachment.
        return ((ItemStoryMiniatureBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_story_miniature, null, false, component));
    }

    /**
     * Wraps an existing view tree inflated from item_story_miniature instead of inflating a new
     * one.
     */
    public static ItemStoryMiniatureBinding bind(@NonNull View view) {
        return ItemStoryMiniatureBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryMiniatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoryMiniatureBinding) bind(component, view, R.layout.item_story_miniature);
    }

    @Nullable
    public StoryItem getItem() {
        // Returns mItem as last stored, or null if nothing has been stored.
        return mItem;
    }

    public abstract void setItem(@Nullable StoryItem item);

    @Nullable
    public Integer getPosition() {
        // May return null, so check before unboxing.
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable ClickListener clickListener);
}
