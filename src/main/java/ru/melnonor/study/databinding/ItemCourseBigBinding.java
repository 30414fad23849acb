/*
 * Declares the typed handle for item_course_big. It has four views fixed at construction (an
 * ImageButton, an ImageView, a ProgressBar and a MaterialTextView) and four bindable inputs: the
 * course item, its position and two ClickListener values. Getters return the protected fields as
 * last stored, while the abstract setters belong to the concrete binding that also updates the
 * views. Static inflate and bind overloads create or attach the binding for
 * R.layout.item_course_big, and the ones without a component pass DataBindingUtil's default
 * component.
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

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.google.android.material.textview.MaterialTextView;
import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.study.ui.dashboard.ShortCourseBigItem;
import ru.melnonor.study.R;

public abstract class ItemCourseBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCourseBigClose;

  @NonNull
  public final ImageView ivCourseBigImage;

  @NonNull
  public final ProgressBar pbCourseBig;

  @NonNull
  public final MaterialTextView tvCourseBigTitle;

  @Bindable
  protected ShortCourseBigItem mItem;

  /**
   * Boxed, so it is null until a position is set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * Kept apart from mClickListener, so the two can be set and cleared independently.
   */
  @Bindable
  protected ClickListener mCloseClickListener;

  /**
   * Stores the view references only; the bindable fields start out null.
   */
  protected ItemCourseBigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibCourseBigClose, ImageView ivCourseBigImage, ProgressBar pbCourseBig, MaterialTextView tvCourseBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCourseBigClose = ibCourseBigClose;
    this.ivCourseBigImage = ivCourseBigImage;
    this.pbCourseBig = pbCourseBig;
    this.tvCourseBigTitle = tvCourseBigTitle;
  }

  public abstract void setItem(@Nullable ShortCourseBigItem item);

  @Nullable
  public ShortCourseBigItem getItem() {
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

  public abstract void setCloseClickListener(@Nullable ClickListener closeClickListener);

  @Nullable
  public ClickListener getCloseClickListener() {
    return mCloseClickListener;
  }

  @NonNull
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBigBinding>inflateInternal(inflater, R.layout.item_course_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBigBinding>inflateInternal(inflater, R.layout.item_course_big, null, false, component);
  }

  public static ItemCourseBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The study mapper builds the binding only if the view's tag equals layout/item_course_big_0,
    // and throws otherwise.
    return (ItemCourseBigBinding)bind(component, view, R.layout.item_course_big);
  }
}
