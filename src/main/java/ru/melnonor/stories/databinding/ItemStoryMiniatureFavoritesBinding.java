/*
 * Abstract binding for the favorites variant of the story miniature item, exposing one favorite
 * image view and three indexed miniature image views. It carries the same item, position and click
 * listener variables as the plain miniature binding. Its static inflate and bind factories pass
 * the item_story_miniature_favorites layout to the data binding runtime, with DataBindingUtil's
 * default component when none is given. Getters read the protected fields; setters are abstract
 * and left to a concrete subclass.
 */
package ru.melnonor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.stories.R;
import ru.melnonor.stories.ui.StoryItem;

public abstract class ItemStoryMiniatureFavoritesBinding extends ViewDataBinding {

    /**
     * All four image views are final fields assigned once in the constructor.
     */
    @NonNull
    public final AppCompatImageView favoriteMiniatureImageView;
    /**
     * The suffixes 0, 1 and 2 come from the layout's view ids; this class gives them no further
     * meaning.
     */
    @NonNull
    public final AppCompatImageView miniatureImageView0;
    @NonNull
    public final AppCompatImageView miniatureImageView1;
    @NonNull
    public final AppCompatImageView miniatureImageView2;
    /**
     * The variables start null and are protected, so a subclass setter can store into them.
     */
    @Bindable
    protected StoryItem mItem;
    /**
     * A boxed Integer: position can be null, unlike a primitive index.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ClickListener mClickListener;

    /**
     * Parameters arrive in the order the concrete binding takes them from its mapped view array,
     * so the order must match the layout's slots.
     */
    protected ItemStoryMiniatureFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView favoriteMiniatureImageView, AppCompatImageView miniatureImageView0, AppCompatImageView miniatureImageView1, AppCompatImageView miniatureImageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteMiniatureImageView = favoriteMiniatureImageView;
        this.miniatureImageView0 = miniatureImageView0;
        this.miniatureImageView1 = miniatureImageView1;
        this.miniatureImageView2 = miniatureImageView2;

    }

    @NonNull
    public static ItemStoryMiniatureFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil's default component.
        return ItemStoryMiniatureFavoritesBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryMiniatureFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemStoryMiniatureFavoritesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_story_miniature_favorites, root, attachToRoot, component));
    }

    @NonNull
    public static ItemStoryMiniatureFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemStoryMiniatureFavoritesBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryMiniatureFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no attachment.
        return ((ItemStoryMiniatureFavoritesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_story_miniature_favorites, null, false, component));
    }

    public static ItemStoryMiniatureFavoritesBinding bind(@NonNull View view) {
        // Binds views already inflated from item_story_miniature_favorites instead of inflating
        // new ones.
        return ItemStoryMiniatureFavoritesBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryMiniatureFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoryMiniatureFavoritesBinding) bind(component, view, R.layout.item_story_miniature_favorites);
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
