/*
 * Declares the typed handle for fragment_study. It exposes the course RecyclerView and the
 * SwipeRefreshLayout as public final fields, set once from the subclass constructor, and holds a
 * bindable DashboardViewModel that the getter returns and an abstract setter assigns. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts, which create or attach the binding for R.layout.fragment_study.
 */
package ru.melnonor.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.melnonor.study.ui.dashboard.DashboardViewModel;
import ru.melnonor.study.R;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStudyCourses;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshStudy;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * The subclass passes the views it found when mapping the layout; both are taken as non-null, as
   * annotated.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStudyCourses, SwipeRefreshLayout swipeRefreshStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudyCourses = rvStudyCourses;
    this.swipeRefreshStudy = swipeRefreshStudy;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for fragment_study is a FragmentStudyBinding; the
    // study mapper throws if the view's tag is not layout/fragment_study_0.
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
