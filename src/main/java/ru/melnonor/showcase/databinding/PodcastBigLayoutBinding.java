/*
 * Declares the typed handle for the podcast_big_layout view tree. It has two bindable inputs, a
 * podcast and a needTag flag, held in protected fields that the getters read back, while the
 * abstract setters belong to the concrete binding that also redraws the views. Static inflate
 * overloads build the views from the layout resource, and bind attaches to an existing view. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, so every path ends in the same two ViewDataBinding calls.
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
 * Binding for podcast_big_layout: a podcast card with image, tag, title and listening progress.
 */
public abstract class PodcastBigLayoutBinding extends ViewDataBinding {

    /**
     * Last podcast passed to setPodcast; it is null until one is set, and getPodcast returns it as
     * stored.
     */
    @Bindable
    protected ru.melnonor.shared.model.podcasts.Podcast mPodcast;

    /**
     * Defaults to false until setNeedTag is called.
     */
    @Bindable
    protected boolean mNeedTag;

    protected PodcastBigLayoutBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPodcast(@Nullable final ru.melnonor.shared.model.podcasts.Podcast Podcast);

    @Nullable
    public ru.melnonor.shared.model.podcasts.Podcast getPodcast() {
        return mPodcast;
    }

    public abstract void setNeedTag(final boolean NeedTag);

    public boolean getNeedTag() {
        return mNeedTag;
    }

    @NonNull
    public static PodcastBigLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // When attachToParent is true the inflated root is added to parent; with a null parent the
        // flag has nothing to attach to.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastBigLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        return ViewDataBinding.<PodcastBigLayoutBinding>inflateInternal(
                inflater,
                R.layout.podcast_big_layout,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static PodcastBigLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastBigLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<PodcastBigLayoutBinding>inflateInternal(inflater, R.layout.podcast_big_layout, null, false, component);
    }

    @NonNull
    public static PodcastBigLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastBigLayoutBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Expects a view inflated from podcast_big_layout; the cast assumes the binding returned
        // for that layout is this type.
        return (PodcastBigLayoutBinding) bind(component, view, R.layout.podcast_big_layout);
    }
}
