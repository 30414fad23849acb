/*
 * Holds the bindable state for a row showing one host of a podcast, as a HostItem plus a click
 * listener and a position, and offers the ways to build a binding for item_podcast_host. The
 * protected fields are assigned by the subclass's setters, and the getters return them unchanged.
 * Overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts inflate or bind through ViewDataBinding.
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
 * Binding for item_podcast_host: one host of a podcast, with avatar, name and short description.
 */
public abstract class ItemPodcastHostBinding extends ViewDataBinding {

    @Bindable
    protected ru.melnonor.showcase.podcast.HostElement.HostItem mItem;

    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mClickListener;

    /**
     * May be null when no position has been given.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    protected ItemPodcastHostBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations keep the value, flag it dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable final ru.melnonor.showcase.podcast.HostElement.HostItem Item);

    @Nullable
    public ru.melnonor.showcase.podcast.HostElement.HostItem getItem() {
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

    @NonNull
    public static ItemPodcastHostBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Uses the default binding component and otherwise behaves like the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodcastHostBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // If attachToParent is false, the parent serves only for layout params, and the caller
        // attaches the root.
        return ViewDataBinding.<ItemPodcastHostBinding>inflateInternal(
                inflater,
                R.layout.item_podcast_host,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemPodcastHostBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodcastHostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Without a parent, the root is detached and gets no layout params from a container.
        return ViewDataBinding.<ItemPodcastHostBinding>inflateInternal(inflater, R.layout.item_podcast_host, null, false, component);
    }

    @NonNull
    public static ItemPodcastHostBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodcastHostBinding bind(@NonNull final View view, @Nullable final Object component) {
        // For a view already built from item_podcast_host. The cast assumes that layout yields
        // this binding type.
        return (ItemPodcastHostBinding) bind(component, view, R.layout.item_podcast_host);
    }
}
