/*
 * Holds the views of the operation-result screen together with three bindable inputs: a nullable
 * success flag, a title and a subtitle. Callers create it through inflate or bind and then call
 * the three setters. FragmentResultBindingImpl implements those setters and turns the values into
 * the image, badge, texts and button visibility. The getters only return what a setter last
 * stored.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.R;

/**
 * The six final fields are filled once in the constructor from views the subclass has already
 * located. Only the three m-prefixed fields change afterwards.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btResultPrimary;

  @NonNull
  public final Button btResultSecondary;

  /**
   * Container around btResultPrimary, exposed so the whole primary area can be reached, not just
   * the button.
   */
  @NonNull
  public final FrameLayout layoutButtonPrimary;

  @NonNull
  public final MaterialTextView tvResultBadge;

  @NonNull
  public final MaterialTextView tvResultSubtitle;

  @NonNull
  public final MaterialTextView tvResultTitle;

  /**
   * Boxed so it can be null. FragmentResultBindingImpl unboxes null to false, which shows the
   * failure state.
   */
  @Bindable
  protected Boolean mIsSuccess;

  /**
   * Shown as the title only on success. On failure it is left in this field but not displayed.
   */
  @Bindable
  protected String mSuccessTitle;

  @Bindable
  protected String mSuccessSubtitle;

  /**
   * Each view argument is stored unchanged. The counterpart of _localFieldCount in the subclass is
   * 0, since nothing here is an observable field.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btResultPrimary, Button btResultSecondary, FrameLayout layoutButtonPrimary,
      MaterialTextView tvResultBadge, MaterialTextView tvResultSubtitle,
      MaterialTextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResultPrimary = btResultPrimary;
    this.btResultSecondary = btResultSecondary;
    this.layoutButtonPrimary = layoutButtonPrimary;
    this.tvResultBadge = tvResultBadge;
    this.tvResultSubtitle = tvResultSubtitle;
    this.tvResultTitle = tvResultTitle;
  }

  /**
   * Implemented by FragmentResultBindingImpl, which marks the flag-dependent views dirty and
   * schedules a rebind.
   */
  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  public abstract void setSuccessTitle(@Nullable String successTitle);

  @Nullable
  public String getSuccessTitle() {
    return mSuccessTitle;
  }

  /**
   * A null subtitle hides the subtitle view once the next binding pass runs.
   */
  public abstract void setSuccessSubtitle(@Nullable String successSubtitle);

  @Nullable
  public String getSuccessSubtitle() {
    return mSuccessSubtitle;
  }

  /**
   * Inflates fragment_result with the default component. All inflate and bind overloads end up in
   * the same ViewDataBinding machinery.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the returned root has no parent yet.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_result.
   */
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
