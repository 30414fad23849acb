/*
 * Holds the views of the mini-course page as public fields, set once by the constructor from what
 * the concrete binding found, so callers reach each view directly. The one variable, the view
 * model, is kept in mViewModel: setViewModel is abstract and left to the concrete binding, while
 * getViewModel reads the field. The static inflate and bind methods create or attach a binding for
 * fragment_minicourse_detail, the overloads without a component using the default one.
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
 * Binding for fragment_minicourse_detail: the mini-course page with its article, instrument
 * blocks, reading progress and the back-to-list button.
 */
public abstract class FragmentMinicourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnBackToList;

    @NonNull
    public final androidx.cardview.widget.CardView cardTop;

    @NonNull
    public final android.widget.LinearLayout endLayout;

    /**
     * An included layout, so this field is that layout's binding rather than a view; its views are
     * reached through it.
     */
    @NonNull
    public final ru.melnonor.coreuic.databinding.EventNotificationBinding eventNotification;

    @NonNull
    public final android.widget.LinearLayout instrumentLayout;

    @NonNull
    public final android.widget.ImageView ivTitle;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvMinicourseDetail;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressScroll;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInstrument;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final ru.melnonor.coreuic.widget.webView.LollipopFixedWebView wvContent;

    /**
     * Bindable lets notifyPropertyChanged with BR.viewModel reach listeners of this binding;
     * protected, so only subclasses write it.
     */
    @Bindable
    protected ru.melnonor.showcase.minicourse.MiniCourseDetailViewModel mViewModel;

    protected FragmentMinicourseDetailBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final com.google.android.material.button.MaterialButton btnBackToList,
            final androidx.cardview.widget.CardView cardTop,
            final android.widget.LinearLayout endLayout,
            final ru.melnonor.coreuic.databinding.EventNotificationBinding eventNotification,
            final android.widget.LinearLayout instrumentLayout,
            final android.widget.ImageView ivTitle,
            final androidx.core.widget.NestedScrollView nsvMinicourseDetail,
            final com.google.android.material.progressindicator.LinearProgressIndicator progressScroll,
            final androidx.recyclerview.widget.RecyclerView rvInstrument,
            final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            final android.widget.TextView tvDuration,
            final android.widget.TextView tvTitle,
            final ru.melnonor.coreuic.widget.webView.LollipopFixedWebView wvContent
    ) {
        // localFieldCount sizes the table of observed fields and comes from the subclass.
        super(bindingComponent, root, localFieldCount);
        this.btnBackToList = btnBackToList;
        this.cardTop = cardTop;
        this.endLayout = endLayout;
        this.eventNotification = eventNotification;
        this.instrumentLayout = instrumentLayout;
        this.ivTitle = ivTitle;
        this.nsvMinicourseDetail = nsvMinicourseDetail;
        this.progressScroll = progressScroll;
        this.rvInstrument = rvInstrument;
        this.swipeRefresh = swipeRefresh;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    /**
     * Abstract; the concrete binding decides how a new view model is stored and applied.
     */
    public abstract void setViewModel(@Nullable final ru.melnonor.showcase.minicourse.MiniCourseDetailViewModel ViewModel);

    /**
     * Returns the stored field directly; null until a view model is set.
     */
    public ru.melnonor.showcase.minicourse.MiniCourseDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMinicourseDetailBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // With attachToParent false, parent only supplies layout params and the root is not added
        // to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMinicourseDetailBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        return ViewDataBinding.<FragmentMinicourseDetailBinding>inflateInternal(
                inflater,
                R.layout.fragment_minicourse_detail,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static FragmentMinicourseDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMinicourseDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<FragmentMinicourseDetailBinding>inflateInternal(inflater, R.layout.fragment_minicourse_detail, null, false, component);
    }

    @NonNull
    public static FragmentMinicourseDetailBinding bind(@NonNull final View view) {
        // The view is expected to be the root of fragment_minicourse_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMinicourseDetailBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (FragmentMinicourseDetailBinding) bind(component, view, R.layout.fragment_minicourse_detail);
    }
}
