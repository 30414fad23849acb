/*
 * Declares the binding for the fragment_showcase layout. It holds final references to the layout's
 * views, including two nested bindings for included layouts, plus the bindable ShowcaseViewModel
 * variable. The static inflate and bind methods all lead into ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_showcase, and the returned subclass supplies setViewModel. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one explicitly.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.databinding.LayoutStartInvestBinding;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.ShowcaseViewModel;
import ru.melnonor.stories.ui.StoriesView;

public abstract class FragmentShowcaseBinding extends ViewDataBinding {
  /**
   * The Barrier references are exposed so callers can reach them; this class sets nothing on them.
   */
  @NonNull
  public final Barrier articleBarrier;

  @NonNull
  public final Barrier compilationBarrier;

  @NonNull
  public final Barrier coursesBarrier;

  /**
   * This is the binding of an included layout rather than a plain View, so that layout's own views
   * and variables are reached through this object.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  /**
   * The error layouts are typed as plain View, so only View-level calls such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View layoutErrorArticle;

  @NonNull
  public final View layoutErrorCompilation;

  @NonNull
  public final View layoutErrorMinicourses;

  @NonNull
  public final View layoutErrorWebinars;

  /**
   * This is also an included layout's binding, which gives typed access to the start-invest
   * block's views.
   */
  @NonNull
  public final LayoutStartInvestBinding layoutShowcaseStartInvest;

  @NonNull
  public final Barrier loaderBarrier;

  @NonNull
  public final NestedScrollView nsvShowcase;

  @NonNull
  public final RecyclerView rvShowcaseArticle;

  @NonNull
  public final RecyclerView rvShowcaseCompilations;

  @NonNull
  public final RecyclerView rvShowcaseCourses;

  @NonNull
  public final RecyclerView rvShowcaseMinicourse;

  @NonNull
  public final RecyclerView rvShowcasePodcasts;

  @NonNull
  public final RecyclerView rvShowcaseWebinars;

  /**
   * The stories widget is held as its own type, so its methods need no cast.
   */
  @NonNull
  public final StoriesView storiesViewShowcase;

  /**
   * Typed as SwipeRefreshLayout, so refresh listeners and the refreshing state can be set without
   * a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshShowcase;

  @NonNull
  public final TextView tvArticleAll;

  @NonNull
  public final TextView tvArticleLabel;

  @NonNull
  public final TextView tvCompilationAll;

  @NonNull
  public final TextView tvCompilationLabel;

  @NonNull
  public final TextView tvCoursesAll;

  @NonNull
  public final TextView tvCoursesLabel;

  @NonNull
  public final TextView tvMinicourseAll;

  @NonNull
  public final TextView tvMinicourseLabel;

  @NonNull
  public final TextView tvPodcastsAll;

  @NonNull
  public final TextView tvPodcastsLabel;

  @NonNull
  public final TextView tvWebinarsAll;

  @NonNull
  public final TextView tvWebinarsLabel;

  /**
   * getViewModel reads this field and this class never writes it, so it stays null until a
   * subclass's setViewModel stores a value.
   */
  @Bindable
  protected ShowcaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and is passed straight
   * to ViewDataBinding. The views arrive already resolved from the inflated layout.
   */
  protected FragmentShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier articleBarrier, Barrier compilationBarrier, Barrier coursesBarrier,
      EventNotificationBinding eventNotification, View layoutErrorArticle,
      View layoutErrorCompilation, View layoutErrorMinicourses, View layoutErrorWebinars,
      LayoutStartInvestBinding layoutShowcaseStartInvest, Barrier loaderBarrier,
      NestedScrollView nsvShowcase, RecyclerView rvShowcaseArticle,
      RecyclerView rvShowcaseCompilations, RecyclerView rvShowcaseCourses,
      RecyclerView rvShowcaseMinicourse, RecyclerView rvShowcasePodcasts,
      RecyclerView rvShowcaseWebinars, StoriesView storiesViewShowcase,
      SwipeRefreshLayout swipeRefreshShowcase, TextView tvArticleAll, TextView tvArticleLabel,
      TextView tvCompilationAll, TextView tvCompilationLabel, TextView tvCoursesAll,
      TextView tvCoursesLabel, TextView tvMinicourseAll, TextView tvMinicourseLabel,
      TextView tvPodcastsAll, TextView tvPodcastsLabel, TextView tvWebinarsAll,
      TextView tvWebinarsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBarrier = articleBarrier;
    this.compilationBarrier = compilationBarrier;
    this.coursesBarrier = coursesBarrier;
    this.eventNotification = eventNotification;
    this.layoutErrorArticle = layoutErrorArticle;
    this.layoutErrorCompilation = layoutErrorCompilation;
    this.layoutErrorMinicourses = layoutErrorMinicourses;
    this.layoutErrorWebinars = layoutErrorWebinars;
    this.layoutShowcaseStartInvest = layoutShowcaseStartInvest;
    this.loaderBarrier = loaderBarrier;
    this.nsvShowcase = nsvShowcase;
    this.rvShowcaseArticle = rvShowcaseArticle;
    this.rvShowcaseCompilations = rvShowcaseCompilations;
    this.rvShowcaseCourses = rvShowcaseCourses;
    this.rvShowcaseMinicourse = rvShowcaseMinicourse;
    this.rvShowcasePodcasts = rvShowcasePodcasts;
    this.rvShowcaseWebinars = rvShowcaseWebinars;
    this.storiesViewShowcase = storiesViewShowcase;
    this.swipeRefreshShowcase = swipeRefreshShowcase;
    this.tvArticleAll = tvArticleAll;
    this.tvArticleLabel = tvArticleLabel;
    this.tvCompilationAll = tvCompilationAll;
    this.tvCompilationLabel = tvCompilationLabel;
    this.tvCoursesAll = tvCoursesAll;
    this.tvCoursesLabel = tvCoursesLabel;
    this.tvMinicourseAll = tvMinicourseAll;
    this.tvMinicourseLabel = tvMinicourseLabel;
    this.tvPodcastsAll = tvPodcastsAll;
    this.tvPodcastsLabel = tvPodcastsLabel;
    this.tvWebinarsAll = tvWebinarsAll;
    this.tvWebinarsLabel = tvWebinarsLabel;
  }

  /**
   * Left to the concrete binding, which decides what is marked for rebind when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable ShowcaseViewModel viewModel);

  @Nullable
  public ShowcaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the deprecated overload does the inflation. When
    // attachToRoot is true, the root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_showcase and returns the binding the data binding
    // library maps to that layout.
    return ViewDataBinding.<FragmentShowcaseBinding>inflateInternal(inflater, R.layout.fragment_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentShowcaseBinding>inflateInternal(inflater, R.layout.fragment_showcase, null, false, component);
  }

  @NonNull
  public static FragmentShowcaseBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_showcase layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_showcase being of this type.
    return (FragmentShowcaseBinding)bind(component, view, R.layout.fragment_showcase);
  }
}
