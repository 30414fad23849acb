/*
 * Declares the typed handle for the lesson row layout item_lesson. It holds public references to
 * eleven named views, six nullable bindable variables, and factory methods that either inflate the
 * layout or wrap a view already inflated from it. The setters are abstract, so a concrete subclass
 * must record each change and schedule a rebind. The getters here only return the protected fields
 * that subclass writes. Every inflate overload ends in ViewDataBinding.inflateInternal, and bind
 * ends in the base bind, both with the item_lesson id, so the object returned is whatever binding
 * the library creates for that layout.
 */
package ru.melnonor.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.coreuic.widget.recyclerView.LongClickListener;
import ru.melnonor.courses.R;
import ru.melnonor.courses.ui.course.LessonView;

public abstract class ItemLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibLessonItemDownload;

  @NonNull
  public final ImageView ivLessonItemImage;

  @NonNull
  public final ImageView ivLessonItemLock;

  @NonNull
  public final ImageView ivLessonItemWatched;

  /**
   * Holds the frame over the image. The subclass finds it by view id rather than by a binding tag,
   * and no binding expression writes to it.
   */
  @NonNull
  public final FrameLayout layoutLessonItemAboveImage;

  @NonNull
  public final ConstraintLayout layoutLessonItemImage;

  /**
   * Both progress bars are kept because the subclass binds each from the lesson file state. Only
   * the determinate bar also receives the download progress.
   */
  @NonNull
  public final ProgressBar pbLessonItemDownloadDeterminate;

  @NonNull
  public final ProgressBar pbLessonItemDownloadIndeterminate;

  @NonNull
  public final MaterialTextView tvLessonItemPosition;

  @NonNull
  public final MaterialTextView tvLessonItemTime;

  @NonNull
  public final MaterialTextView tvLessonItemTitle;

  /**
   * Current lesson row model. It may be null, in which case the subclass binds a null title and
   * image, zero position and duration, and a false watched flag.
   */
  @Bindable
  protected LessonView mItem;

  /**
   * Adapter position that the click and long-click callbacks hand back to the listeners. No view
   * is drawn from it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  @Bindable
  protected ClickListener mDownloadClickListener;

  @Bindable
  protected LongClickListener mLongClickListener;

  /**
   * Boxed, so it may be null. The subclass unboxes null as false and treats the course as
   * unavailable.
   */
  @Bindable
  protected Boolean mIsCourseAvailable;

  /**
   * Receives views that the subclass has already resolved from the mapped bindings array and only
   * stores them. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibLessonItemDownload, ImageView ivLessonItemImage, ImageView ivLessonItemLock,
      ImageView ivLessonItemWatched, FrameLayout layoutLessonItemAboveImage,
      ConstraintLayout layoutLessonItemImage, ProgressBar pbLessonItemDownloadDeterminate,
      ProgressBar pbLessonItemDownloadIndeterminate, MaterialTextView tvLessonItemPosition,
      MaterialTextView tvLessonItemTime, MaterialTextView tvLessonItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLessonItemDownload = ibLessonItemDownload;
    this.ivLessonItemImage = ivLessonItemImage;
    this.ivLessonItemLock = ivLessonItemLock;
    this.ivLessonItemWatched = ivLessonItemWatched;
    this.layoutLessonItemAboveImage = layoutLessonItemAboveImage;
    this.layoutLessonItemImage = layoutLessonItemImage;
    this.pbLessonItemDownloadDeterminate = pbLessonItemDownloadDeterminate;
    this.pbLessonItemDownloadIndeterminate = pbLessonItemDownloadIndeterminate;
    this.tvLessonItemPosition = tvLessonItemPosition;
    this.tvLessonItemTime = tvLessonItemTime;
    this.tvLessonItemTitle = tvLessonItemTitle;
  }

  /**
   * Subclass implementations store the value, mark it dirty and request a rebind. Views change
   * later, when pending bindings execute, not inside this call.
   */
  public abstract void setItem(@Nullable LessonView item);

  @Nullable
  public LessonView getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDownloadClickListener(@Nullable ClickListener downloadClickListener);

  @Nullable
  public ClickListener getDownloadClickListener() {
    return mDownloadClickListener;
  }

  public abstract void setLongClickListener(@Nullable LongClickListener longClickListener);

  @Nullable
  public LongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setIsCourseAvailable(@Nullable Boolean isCourseAvailable);

  @Nullable
  public Boolean getIsCourseAvailable() {
    return mIsCourseAvailable;
  }

  /**
   * Inflates item_lesson with the default binding component. Passing the parent as root with
   * attachToRoot false gives the row its layout params without adding it to the parent.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. It and the root-less overload below are
   * the two paths that reach inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the root element of item_lesson are
   * not applied to the returned view.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_lesson. The cast relies on the base bind producing
   * this type for that layout id.
   */
  public static ItemLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
