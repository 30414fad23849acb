/*
 * Declares the binding for one course row. It holds the four views of item_course, the four
 * bindable variables (item, position, click listener and long-click listener), and static
 * factories that inflate the layout or bind an existing view. The setters are abstract, so the
 * concrete binding decides which variable changes cause a rebind, while the getters return the
 * stored fields. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one.
 */
package ru.melnonor.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.coreuic.widget.recyclerView.LongClickListener;
import ru.melnonor.courses.R;
import ru.melnonor.courses.ui.courses.CourseView;

/**
 * Binding for item_course, one row of the course list.
 */
public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseItemImage;

  @NonNull
  public final MaterialTextView tvCourseItemShopping;

  @NonNull
  public final MaterialTextView tvCourseItemSubtitle;

  @NonNull
  public final MaterialTextView tvCourseItemTitle;

  @Bindable
  protected CourseView mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  @Bindable
  protected LongClickListener mLongClickListener;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The view
   * arguments come from the slots filled when the layout was mapped.
   */
  protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseItemImage, MaterialTextView tvCourseItemShopping,
      MaterialTextView tvCourseItemSubtitle, MaterialTextView tvCourseItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseItemImage = ivCourseItemImage;
    this.tvCourseItemShopping = tvCourseItemShopping;
    this.tvCourseItemSubtitle = tvCourseItemSubtitle;
    this.tvCourseItemTitle = tvCourseItemTitle;
  }

  public abstract void setItem(@Nullable CourseView item);

  @Nullable
  public CourseView getItem() {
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

  public abstract void setLongClickListener(@Nullable LongClickListener longClickListener);

  @Nullable
  public LongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their usual LayoutInflater meaning: the parent supplies layout
    // params and may receive the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so layout params from a parent
    // are not applied to the row.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_course, looked up by that layout id.
    return (ItemCourseBinding)bind(component, view, R.layout.item_course);
  }
}
