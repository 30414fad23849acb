/*
 * Gives typed entry points for the fragment_podcast_downloaded layout through static inflate and
 * bind methods. The short overloads pass DataBindingUtil's default component to the deprecated
 * long ones, which call the ViewDataBinding helpers and cast the result. The class declares no
 * views and no variables, so it carries only the root held by its base.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPodcastDownloadedBinding extends ViewDataBinding {
    @NonNull
    public static FragmentPodcastDownloadedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPodcastDownloadedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPodcastDownloadedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastDownloadedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((FragmentPodcastDownloadedBinding)androidx.databinding.ViewDataBinding.<FragmentPodcastDownloadedBinding>inflateInternal(inflater, ru.melnonor.showcase.R.layout.fragment_podcast_downloaded, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastDownloadedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ((FragmentPodcastDownloadedBinding)androidx.databinding.ViewDataBinding.<FragmentPodcastDownloadedBinding>inflateInternal(inflater, ru.melnonor.showcase.R.layout.fragment_podcast_downloaded, null, false, component));
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastDownloadedBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on view being the root of fragment_podcast_downloaded.
        return ((FragmentPodcastDownloadedBinding)bind(component, view, ru.melnonor.showcase.R.layout.fragment_podcast_downloaded));
    }
    /**
     * _localFieldCount is how many observable slots the concrete class watches.
     */
    protected FragmentPodcastDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
