/*
 * Declares the binding for fragment_courses, the same way as the course detail binding. It holds
 * one public final field per view with an id, plus a CoursesViewModel slot filled through the
 * subclass's setViewModel. Two of the fields, eventNotification and rvCoursesTabsLayout, are
 * nested bindings of included layouts from the coreuic module rather than views. The static
 * factories all resolve through R.layout.fragment_courses and the tag "layout/fragment_courses_0".
 */
package ru.melnonor.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.databinding.RecyclerViewTabsBinding;
import ru.melnonor.courses.R;
import ru.melnonor.courses.ui.courses.CoursesViewModel;

public abstract class FragmentCoursesBinding extends ViewDataBinding {
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ImageView ivCoursesDownloadEmpty;

  @NonNull
  public final ConstraintLayout layoutCourses;

  @NonNull
  public final LinearLayout layoutCoursesLoading;

  @NonNull
  public final NestedScrollView nsvCourses;

  @NonNull
  public final RecyclerView rvCoursesCourses;

  /**
   * Nested binding for an included layout, so its views are reached as fields of that binding, not
   * found directly in the root.
   */
  @NonNull
  public final RecyclerViewTabsBinding rvCoursesTabsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCourses;

  @NonNull
  public final MaterialTextView tvCoursesDownloadEmpty;

  /**
   * Null until setViewModel runs on the concrete subclass. getViewModel returns this field
   * directly.
   */
  @Bindable
  protected CoursesViewModel mViewModel;

  /**
   * The subclass has already located the nine views and bindings in _root; this constructor only
   * stores them and hands _localFieldCount to ViewDataBinding.
   */
  protected FragmentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventNotificationBinding eventNotification, ImageView ivCoursesDownloadEmpty,
      ConstraintLayout layoutCourses, LinearLayout layoutCoursesLoading, NestedScrollView nsvCourses,
      RecyclerView rvCoursesCourses, RecyclerViewTabsBinding rvCoursesTabsLayout,
      SwipeRefreshLayout swipeRefreshCourses, MaterialTextView tvCoursesDownloadEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.ivCoursesDownloadEmpty = ivCoursesDownloadEmpty;
    this.layoutCourses = layoutCourses;
    this.layoutCoursesLoading = layoutCoursesLoading;
    this.nsvCourses = nsvCourses;
    this.rvCoursesCourses = rvCoursesCourses;
    this.rvCoursesTabsLayout = rvCoursesTabsLayout;
    this.swipeRefreshCourses = swipeRefreshCourses;
    this.tvCoursesDownloadEmpty = tvCoursesDownloadEmpty;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and triggers rebinding.
   */
  public abstract void setViewModel(@Nullable CoursesViewModel viewModel);

  @Nullable
  public CoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call fixes the return type; the mapper's case for fragment_courses is what
    // produces the instance.
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false, so the caller attaches the
    // result.
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, null, false, component);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_courses. A missing tag throws RuntimeException, and a
    // wrong tag throws IllegalArgumentException in the mapper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the mapper maps this layout id to FragmentCoursesBindingImpl,
    // a subclass of this type.
    return (FragmentCoursesBinding)bind(component, view, R.layout.fragment_courses);
  }
}
