/*
 * Declares the two bindable values of layout_article_date_view_count: a nullable threetenbp
 * LocalDateTime and a primitive view count. Getters return the protected fields. The abstract
 * setters leave it to the concrete subclass to mark each change dirty and request a rebind. The
 * inflate and bind overloads all call ViewDataBinding helpers with
 * R.layout.layout_article_date_view_count, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnonor.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.threeten.bp.LocalDateTime;

import ru.melnonor.journal.R;

public abstract class LayoutArticleDateViewCountBinding extends ViewDataBinding {
  @Bindable
  protected LocalDateTime mDate;

  /**
   * This is a primitive int, so it cannot be null and reads as 0 until it is set.
   */
  @Bindable
  protected int mViewCount;

  protected LayoutArticleDateViewCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable LocalDateTime date);

  @Nullable
  public LocalDateTime getDate() {
    return mDate;
  }

  /**
   * The implementation must flag only the count as dirty, so that a count change does not rewrite
   * the date.
   */
  public abstract void setViewCount(int viewCount);

  public int getViewCount() {
    return mViewCount;
  }

  @NonNull
  public static LayoutArticleDateViewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArticleDateViewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutArticleDateViewCountBinding>inflateInternal(inflater, R.layout.layout_article_date_view_count, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArticleDateViewCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArticleDateViewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<LayoutArticleDateViewCountBinding>inflateInternal(inflater, R.layout.layout_article_date_view_count, null, false, component);
  }

  public static LayoutArticleDateViewCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArticleDateViewCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type that the helper builds, and the cast narrows it to this
    // class.
    return (LayoutArticleDateViewCountBinding)bind(component, view, R.layout.layout_article_date_view_count);
  }
}
