/*
 * Declares the binding for fragment_course_detail: one public final field per view with an id,
 * plus a CourseDetailViewModel slot. The concrete subclass finds the views and passes them in, and
 * it supplies setViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_course_detail. Through the module mapper, that layout id leads to a
 * FragmentCourseDetailBindingImpl, provided the root carries the tag
 * "layout/fragment_course_detail_0".
 */
package ru.melnonor.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.courses.R;
import ru.melnonor.courses.ui.course.CourseDetailViewModel;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCourseDetailPlayerBottom;

  @NonNull
  public final Button btCourseDetailPayFirst;

  @NonNull
  public final Button btCourseDetailPaySecond;

  @NonNull
  public final Button btCourseDetailPromocodeFirst;

  @NonNull
  public final Button btCourseDetailPromocodeSecond;

  /**
   * This is a nested binding for an included layout, not a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ImageView ivCourseDetailNotAvailable;

  @NonNull
  public final ImageView ivCourseDetailNotAvailablePreview;

  @NonNull
  public final ConstraintLayout layoutCourseDetail;

  @NonNull
  public final ConstraintLayout layoutCourseDetailContent;

  @NonNull
  public final FrameLayout layoutCourseDetailLoading;

  @NonNull
  public final ConstraintLayout layoutCourseDetailRating;

  /**
   * Also a nested binding; its type is the generated binding for layout_start_invest_small, which
   * the mapper of this module handles too.
   */
  @NonNull
  public final LayoutStartInvestSmallBinding layoutCourseDetailStartInvest;

  @NonNull
  public final ProgressBar pbCourseDetail;

  @NonNull
  public final ProgressBar pbCourseDetailRating;

  @NonNull
  public final PlayerView playerCourseDetail;

  @NonNull
  public final RatingBar rbCourseDetail;

  @NonNull
  public final RecyclerView rvCourseDetailLessons;

  @NonNull
  public final TabItem tiCourseDetailAboutCourse;

  @NonNull
  public final TabItem tiCourseDetailAboutSpeaker;

  @NonNull
  public final TabLayout tlCourseDetail;

  @NonNull
  public final MaterialTextView tvCourseDetailCurrentLessonPosition;

  @NonNull
  public final MaterialTextView tvCourseDetailCurrentLessonTitle;

  @NonNull
  public final MaterialTextView tvCourseDetailProgram;

  @NonNull
  public final MaterialTextView tvCourseDetailRatingTitle;

  @NonNull
  public final MaterialTextView tvCourseDetailTabText;

  @NonNull
  public final MaterialTextView tvCourseDetailTitle;

  @Bindable
  protected CourseDetailViewModel mViewModel;

  /**
   * Only stores the references it is given; the subclass has already located each view in _root.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCourseDetailPlayerBottom, Button btCourseDetailPayFirst,
      Button btCourseDetailPaySecond, Button btCourseDetailPromocodeFirst,
      Button btCourseDetailPromocodeSecond, EventNotificationBinding eventNotification,
      ImageView ivCourseDetailNotAvailable, ImageView ivCourseDetailNotAvailablePreview,
      ConstraintLayout layoutCourseDetail, ConstraintLayout layoutCourseDetailContent,
      FrameLayout layoutCourseDetailLoading, ConstraintLayout layoutCourseDetailRating,
      LayoutStartInvestSmallBinding layoutCourseDetailStartInvest, ProgressBar pbCourseDetail,
      ProgressBar pbCourseDetailRating, PlayerView playerCourseDetail, RatingBar rbCourseDetail,
      RecyclerView rvCourseDetailLessons, TabItem tiCourseDetailAboutCourse,
      TabItem tiCourseDetailAboutSpeaker, TabLayout tlCourseDetail,
      MaterialTextView tvCourseDetailCurrentLessonPosition,
      MaterialTextView tvCourseDetailCurrentLessonTitle, MaterialTextView tvCourseDetailProgram,
      MaterialTextView tvCourseDetailRatingTitle, MaterialTextView tvCourseDetailTabText,
      MaterialTextView tvCourseDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCourseDetailPlayerBottom = barrierCourseDetailPlayerBottom;
    this.btCourseDetailPayFirst = btCourseDetailPayFirst;
    this.btCourseDetailPaySecond = btCourseDetailPaySecond;
    this.btCourseDetailPromocodeFirst = btCourseDetailPromocodeFirst;
    this.btCourseDetailPromocodeSecond = btCourseDetailPromocodeSecond;
    this.eventNotification = eventNotification;
    this.ivCourseDetailNotAvailable = ivCourseDetailNotAvailable;
    this.ivCourseDetailNotAvailablePreview = ivCourseDetailNotAvailablePreview;
    this.layoutCourseDetail = layoutCourseDetail;
    this.layoutCourseDetailContent = layoutCourseDetailContent;
    this.layoutCourseDetailLoading = layoutCourseDetailLoading;
    this.layoutCourseDetailRating = layoutCourseDetailRating;
    this.layoutCourseDetailStartInvest = layoutCourseDetailStartInvest;
    this.pbCourseDetail = pbCourseDetail;
    this.pbCourseDetailRating = pbCourseDetailRating;
    this.playerCourseDetail = playerCourseDetail;
    this.rbCourseDetail = rbCourseDetail;
    this.rvCourseDetailLessons = rvCourseDetailLessons;
    this.tiCourseDetailAboutCourse = tiCourseDetailAboutCourse;
    this.tiCourseDetailAboutSpeaker = tiCourseDetailAboutSpeaker;
    this.tlCourseDetail = tlCourseDetail;
    this.tvCourseDetailCurrentLessonPosition = tvCourseDetailCurrentLessonPosition;
    this.tvCourseDetailCurrentLessonTitle = tvCourseDetailCurrentLessonTitle;
    this.tvCourseDetailProgram = tvCourseDetailProgram;
    this.tvCourseDetailRatingTitle = tvCourseDetailRatingTitle;
    this.tvCourseDetailTabText = tvCourseDetailTabText;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
  }

  /**
   * Left abstract: the subclass stores the value in mViewModel and schedules rebinding of the
   * expressions that read it.
   */
  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @Nullable
  public CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, so the result is detached and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_course_detail. A missing tag throws
    // RuntimeException, and a wrong tag throws IllegalArgumentException in the mapper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FragmentCourseDetailBindingImpl for this layout
    // id, and that class extends this one.
    return (FragmentCourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
