/*
 * Declares the typed handle for the layout_start_invest_small layout. It holds public references
 * to four named views, three nullable bindable variables, and factories that inflate that layout
 * or wrap an existing view of it. The setters are abstract, so a concrete subclass stores each
 * value and schedules a rebind, while the getters here read back the protected fields it writes.
 * Every factory passes the same layout id to the base class, which produces the concrete binding.
 */
package ru.melnonor.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.courses.R;

public abstract class LayoutStartInvestSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartInvestSmall;

  @NonNull
  public final ConstraintLayout layoutStartInvestSmall;

  @NonNull
  public final MaterialTextView tvStartInvestSmallSubtitle;

  @NonNull
  public final MaterialTextView tvStartInvestSmallTitle;

  /**
   * A plain View.OnClickListener, so the callback receives only the clicked view, with no item or
   * position.
   */
  @Bindable
  protected android.view.View.OnClickListener mStartInvestClickListener;

  /**
   * Boxed, so it stays null until the host sets it.
   */
  @Bindable
  protected Boolean mIsBrokerAccountOpened;

  @Bindable
  protected android.view.View.OnClickListener mStartInvestCloseClickListener;

  /**
   * Only stores the views the subclass resolved. The local field count tells the base class how
   * many observable fields to track.
   */
  protected LayoutStartInvestSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStartInvestSmall, ConstraintLayout layoutStartInvestSmall,
      MaterialTextView tvStartInvestSmallSubtitle, MaterialTextView tvStartInvestSmallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartInvestSmall = ivStartInvestSmall;
    this.layoutStartInvestSmall = layoutStartInvestSmall;
    this.tvStartInvestSmallSubtitle = tvStartInvestSmallSubtitle;
    this.tvStartInvestSmallTitle = tvStartInvestSmallTitle;
  }

  public abstract void setStartInvestClickListener(@Nullable View.OnClickListener startInvestClickListener);

  @Nullable
  public View.OnClickListener getStartInvestClickListener() {
    return mStartInvestClickListener;
  }

  public abstract void setIsBrokerAccountOpened(@Nullable Boolean isBrokerAccountOpened);

  @Nullable
  public Boolean getIsBrokerAccountOpened() {
    return mIsBrokerAccountOpened;
  }

  public abstract void setStartInvestCloseClickListener(@Nullable View.OnClickListener startInvestCloseClickListener);

  @Nullable
  public View.OnClickListener getStartInvestCloseClickListener() {
    return mStartInvestCloseClickListener;
  }

  /**
   * Inflates with the default component. root supplies layout params, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static LayoutStartInvestSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartInvestSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStartInvestSmallBinding>inflateInternal(inflater, R.layout.layout_start_invest_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStartInvestSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated root-less variant. Without a parent, the layout_* attributes on the root element
   * are not applied.
   */
  @NonNull
  @Deprecated
  public static LayoutStartInvestSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStartInvestSmallBinding>inflateInternal(inflater, R.layout.layout_start_invest_small, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_start_invest_small. The cast relies on the base bind
   * creating this type for that layout id.
   */
  public static LayoutStartInvestSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartInvestSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStartInvestSmallBinding)bind(component, view, R.layout.layout_start_invest_small);
  }
}
