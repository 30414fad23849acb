/*
 * Base binding for the minicourse list layout. It holds the included event-notification binding,
 * the list RecyclerView, the SwipeRefreshLayout and the @Bindable list view model. Every inflate
 * and bind factory goes down to ViewDataBinding with the fragment_minicourse_list layout, and the
 * overloads without a component use DataBindingUtil's default component. Subclasses supply
 * setViewModel, which must store the value in mViewModel for getViewModel to return it.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.R;

public abstract class FragmentMinicourseListBinding extends ViewDataBinding {

    @NonNull
    public final ru.melnonor.coreuic.databinding.EventNotificationBinding eventNotification;
    /**
     * getViewModel reads this field. It stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    @Nullable
    protected ru.melnonor.showcase.minicourse.MiniCourseListViewModel mViewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMinicourseList;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observed fields the subclass
     * can register.
     */
    protected FragmentMinicourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.melnonor.coreuic.databinding.EventNotificationBinding eventNotification
        , androidx.recyclerview.widget.RecyclerView rvMinicourseList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventNotification = eventNotification;
        this.rvMinicourseList = rvMinicourseList;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable ru.melnonor.showcase.minicourse.MiniCourseListViewModel viewModel);
    @Nullable
    public ru.melnonor.showcase.minicourse.MiniCourseListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component and lets attachToRoot decide whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentMinicourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMinicourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_minicourse_list and returns the binding made for it,
        // cast to this type.
        return ViewDataBinding.<FragmentMinicourseListBinding>inflateInternal(inflater, R.layout.fragment_minicourse_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMinicourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMinicourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentMinicourseListBinding>inflateInternal(inflater, R.layout.fragment_minicourse_list, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentMinicourseListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMinicourseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_minicourse_list.
        return (FragmentMinicourseListBinding)bind(component, view, R.layout.fragment_minicourse_list);
    }
}
