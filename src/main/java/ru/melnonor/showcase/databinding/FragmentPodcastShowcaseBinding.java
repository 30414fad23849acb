/*
 * Gives typed access to the podcast showcase layout and its view model variable. The static short
 * forms pass the default binding component to the long forms, which inflate or bind
 * fragment_podcast_showcase and cast the result. A concrete subclass passes the nested scroll
 * view, four RecyclerViews and three TextViews to the protected constructor, which keeps them in
 * public final fields. The subclass must also implement setViewModel, while getViewModel returns
 * whatever mViewModel holds.
 */
package ru.melnonor.showcase.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.podcast.PodcastShowcaseViewModel;

public abstract class FragmentPodcastShowcaseBinding extends ViewDataBinding {
    @NonNull
    public static FragmentPodcastShowcaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves root as a source of layout parameters only.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPodcastShowcaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPodcastShowcaseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastShowcaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((FragmentPodcastShowcaseBinding)androidx.databinding.ViewDataBinding.<FragmentPodcastShowcaseBinding>inflateInternal(inflater, ru.melnonor.showcase.R.layout.fragment_podcast_showcase, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastShowcaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return ((FragmentPodcastShowcaseBinding)androidx.databinding.ViewDataBinding.<FragmentPodcastShowcaseBinding>inflateInternal(inflater, ru.melnonor.showcase.R.layout.fragment_podcast_showcase, null, false, component));
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastShowcaseBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on view being the root of fragment_podcast_showcase.
        return ((FragmentPodcastShowcaseBinding)bind(component, view, ru.melnonor.showcase.R.layout.fragment_podcast_showcase));
    }
    // variables
    @Bindable
    protected PodcastShowcaseViewModel mViewModel;
    /**
     * Returns null until a subclass stores a view model in mViewModel.
     */
    public PodcastShowcaseViewModel getViewModel() {
        return mViewModel;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvPodcastShowcase;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPodcastsHit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPodcastsNew;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRubrics;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRubricsLogo;
    @NonNull
    public final TextView tvHit;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvRubrics;
    /**
     * Arguments are stored in the order given, so the subclass must pass its views in this same
     * order.
     */
    protected FragmentPodcastShowcaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView nsvPodcastShowcase
        , androidx.recyclerview.widget.RecyclerView rvPodcastsHit
        , androidx.recyclerview.widget.RecyclerView rvPodcastsNew
        , androidx.recyclerview.widget.RecyclerView rvRubrics
        , androidx.recyclerview.widget.RecyclerView rvRubricsLogo
        , TextView tvHit
        , TextView tvNew
        , TextView tvRubrics
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nsvPodcastShowcase = nsvPodcastShowcase;
        this.rvPodcastsHit = rvPodcastsHit;
        this.rvPodcastsNew = rvPodcastsNew;
        this.rvRubrics = rvRubrics;
        this.rvRubricsLogo = rvRubricsLogo;
        this.tvHit = tvHit;
        this.tvNew = tvNew;
        this.tvRubrics = tvRubrics;
    }
    /**
     * Null is allowed; each subclass decides how the value is stored and when views are rebound.
     */
    public abstract void setViewModel(@Nullable PodcastShowcaseViewModel viewModel);
}
