/*
 * Declares the data for the item_course_big_null layout: a nullText string, a position and a
 * ClickListener, plus the tvCourseBigNull text view. Subclasses must store each value in the
 * protected fields that the getters return, and the @Bindable marks let observers refer to these
 * properties by BR id. The static inflate and bind methods resolve to inflateInternal or bind with
 * the item_course_big_null resource, and they use DataBindingUtil's default component when none is
 * given.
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

import com.google.android.material.textview.MaterialTextView;
import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.study.R;

public abstract class ItemCourseBigNullBinding extends ViewDataBinding {
  /**
   * Set once at construction from the views found by mapBindings; the subclass writes nullText
   * into it.
   */
  @NonNull
  public final MaterialTextView tvCourseBigNull;

  @Bindable
  protected String mNullText;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  protected ItemCourseBigNullBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvCourseBigNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseBigNull = tvCourseBigNull;
  }

  /**
   * Implementations decide whether storing the text schedules a rebind, and getNullText only
   * returns the stored field.
   */
  public abstract void setNullText(@Nullable String nullText);

  @Nullable
  public String getNullText() {
    return mNullText;
  }

  /**
   * The getter returns position as stored, so it stays null until a value is set.
   */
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

  @NonNull
  public static ItemCourseBigNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBigNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBigNullBinding>inflateInternal(inflater, R.layout.item_course_big_null, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBigNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBigNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBigNullBinding>inflateInternal(inflater, R.layout.item_course_big_null, null, false, component);
  }

  /**
   * Works only on a view inflated from item_course_big_null, because the layout id is passed along
   * for lookup.
   */
  public static ItemCourseBigNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBigNullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseBigNullBinding)bind(component, view, R.layout.item_course_big_null);
  }
}
