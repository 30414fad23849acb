/*
 * Declares the typed view fields and four bindable variables for the layout_start_invest layout:
 * two click listeners and two nullable Boolean switches. The setters are abstract so that the
 * concrete subclass can mark its dirty bits and request a rebind, while the getters here return
 * the stored protected fields. Static inflate and bind overloads resolve the layout by
 * R.layout.layout_start_invest through ViewDataBinding. The short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.R;

public abstract class LayoutStartInvestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibStartInvestClose;

  @NonNull
  public final ConstraintLayout layoutStartInvest;

  @NonNull
  public final MaterialTextView tvStartInvestSubtitle;

  @NonNull
  public final MaterialTextView tvStartInvestTitle;

  /**
   * LayoutStartInvestBindingImpl reads this listener at the moment the card is clicked, so
   * replacing it changes later clicks without any view being rebound.
   */
  @Bindable
  protected View.OnClickListener mStartInvestClickListener;

  /**
   * When the subclass unboxes this value, null becomes false, so an unset value shows the
   * not-opened texts and drawables.
   */
  @Bindable
  protected Boolean mIsBrokerAccountOpened;

  /**
   * Null unboxes to false, and that value goes to the visibility adapter for the close button.
   */
  @Bindable
  protected Boolean mShowClose;

  /**
   * Read when the close button is clicked; while it is null, those clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mStartInvestCloseClickListener;

  /**
   * Receives views already found in the inflated hierarchy; layoutStartInvest is the layout's root
   * card.
   */
  protected LayoutStartInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibStartInvestClose, ConstraintLayout layoutStartInvest,
      MaterialTextView tvStartInvestSubtitle, MaterialTextView tvStartInvestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibStartInvestClose = ibStartInvestClose;
    this.layoutStartInvest = layoutStartInvest;
    this.tvStartInvestSubtitle = tvStartInvestSubtitle;
    this.tvStartInvestTitle = tvStartInvestTitle;
  }

  /**
   * An implementation stores the value in mStartInvestClickListener, and
   * getStartInvestClickListener returns that field.
   */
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

  public abstract void setShowClose(@Nullable Boolean showClose);

  @Nullable
  public Boolean getShowClose() {
    return mShowClose;
  }

  public abstract void setStartInvestCloseClickListener(@Nullable View.OnClickListener startInvestCloseClickListener);

  @Nullable
  public View.OnClickListener getStartInvestCloseClickListener() {
    return mStartInvestCloseClickListener;
  }

  @NonNull
  public static LayoutStartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStartInvestBinding>inflateInternal(inflater, R.layout.layout_start_invest, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStartInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached; the caller adds the root view itself.
    return ViewDataBinding.<LayoutStartInvestBinding>inflateInternal(inflater, R.layout.layout_start_invest, null, false, component);
  }

  public static LayoutStartInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_start_invest, since this layout id selects the binding
    // type that is cast here.
    return (LayoutStartInvestBinding)bind(component, view, R.layout.layout_start_invest);
  }
}
