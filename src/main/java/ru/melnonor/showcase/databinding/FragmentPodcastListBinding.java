/*
 * Gives typed access to the podcast list layout, a SwipeRefreshLayout root holding a TabLayout and
 * a ViewPager2. The static short forms pass the default binding component to the long forms, which
 * inflate or bind fragment_podcast_list and cast the result. A concrete subclass hands the three
 * views to the protected constructor, which stores them in public final fields.
 */
package ru.melnonor.showcase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPodcastListBinding extends ViewDataBinding {
    @NonNull
    public static FragmentPodcastListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPodcastListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPodcastListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((FragmentPodcastListBinding)androidx.databinding.ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, ru.melnonor.showcase.R.layout.fragment_podcast_list, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the returned root is detached and the caller must add it.
        return ((FragmentPodcastListBinding)androidx.databinding.ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, ru.melnonor.showcase.R.layout.fragment_podcast_list, null, false, component));
    }
    @Deprecated
    @NonNull
    public static FragmentPodcastListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // view must be the root of fragment_podcast_list for the cast to succeed.
        return ((FragmentPodcastListBinding)bind(component, view, ru.melnonor.showcase.R.layout.fragment_podcast_list));
    }
    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Exposed only as a view; this class does not connect it to viewPager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Each argument is stored as given, so the subclass must pass the views in this order: swipe
     * refresh, tabs, pager.
     */
    protected FragmentPodcastListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
