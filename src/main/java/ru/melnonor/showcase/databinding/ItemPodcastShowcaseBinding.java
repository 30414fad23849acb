/*
 * Holds the four bindable values of a podcast card in the main showcase row: a PodcastItem, a
 * click listener, the card's position and a download click listener. It also offers the factory
 * methods that inflate or attach item_podcast_showcase. The concrete subclass implements each
 * setter so that it stores the value, flags it and schedules a rebind; the getters only return the
 * protected fields. Each overload without a component passes DataBindingUtil's default component
 * to its deprecated counterpart.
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
 * Base type for a podcast card in the main showcase row. The card is the included
 * podcast_big_layout.
 */
public abstract class ItemPodcastShowcaseBinding extends ViewDataBinding {

    /**
     * A wrapper rather than a Podcast; the implementing binding reads the podcast out of it.
     */
    @Bindable
    protected ru.melnonor.showcase.podcast.PodcastItem mItem;

    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mClickListener;

    /**
     * Boxed, so null is allowed and reaches the click listener unchanged.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * Stored and flagged like the other values through setDownloadClickListener.
     */
    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mDownloadClickListener;

    protected ItemPodcastShowcaseBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation only records the change; views update on the next binding pass.
     */
    public abstract void setItem(@Nullable final ru.melnonor.showcase.podcast.PodcastItem Item);

    @Nullable
    public ru.melnonor.showcase.podcast.PodcastItem getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener);

    @Nullable
    public ru.melnonor.coreuic.widget.recyclerView.ClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPosition(@Nullable final java.lang.Integer Position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setDownloadClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener DownloadClickListener);

    @Nullable
    public ru.melnonor.coreuic.widget.recyclerView.ClickListener getDownloadClickListener() {
        return mDownloadClickListener;
    }

    @NonNull
    public static ItemPodcastShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodcastShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // With attachToParent true the new root is added to parent; with false, parent only
        // supplies layout parameters.
        return ViewDataBinding.<ItemPodcastShowcaseBinding>inflateInternal(
                inflater,
                R.layout.item_podcast_showcase,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemPodcastShowcaseBinding inflate(@NonNull final LayoutInflater inflater) {
        // The root has no parent layout parameters until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodcastShowcaseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Same inflation path with no parent and no attaching.
        return ViewDataBinding.<ItemPodcastShowcaseBinding>inflateInternal(inflater, R.layout.item_podcast_showcase, null, false, component);
    }

    @NonNull
    public static ItemPodcastShowcaseBinding bind(@NonNull final View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodcastShowcaseBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Wraps a view already inflated from item_podcast_showcase instead of inflating a new one.
        return (ItemPodcastShowcaseBinding) bind(component, view, R.layout.item_podcast_showcase);
    }
}
