/*
 * Exposes the views of the button_big_with_progress layout (a Button, the ConstraintLayout around
 * it and a FrameLayout) together with three bindable values: label text, a loading flag and an
 * enabled flag. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.button_big_with_progress. Callers then push state through the abstract setters that a
 * concrete subclass implements, and read it back through the getters.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.R;

public abstract class ButtonBigWithProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button btButtonBigWithProgress;

  @NonNull
  public final ConstraintLayout layoutButtonBigWithProgress;

  @NonNull
  public final FrameLayout layoutButtonBigWithProgressProgress;

  /**
   * Stored by the subclass setter; getText returns it as is, so it stays null until setText is
   * called.
   */
  @Bindable
  protected String mText;

  /**
   * Boxed so it can be null: getIsLoading returns null, not false, before any value is set, so a
   * caller that unboxes it must check first.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsEnabled;

  protected ButtonBigWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btButtonBigWithProgress, ConstraintLayout layoutButtonBigWithProgress,
      FrameLayout layoutButtonBigWithProgressProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btButtonBigWithProgress = btButtonBigWithProgress;
    this.layoutButtonBigWithProgress = layoutButtonBigWithProgress;
    this.layoutButtonBigWithProgressProgress = layoutButtonBigWithProgressProgress;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered, and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static ButtonBigWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBigWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonBigWithProgressBinding>inflateInternal(inflater, R.layout.button_big_with_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonBigWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element's layout_ attributes from
   * XML are not turned into LayoutParams.
   */
  @NonNull
  @Deprecated
  public static ButtonBigWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonBigWithProgressBinding>inflateInternal(inflater, R.layout.button_big_with_progress, null, false, component);
  }

  public static ButtonBigWithProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the view, which is why the
   * result can be cast to this type.
   */
  @Deprecated
  public static ButtonBigWithProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonBigWithProgressBinding)bind(component, view, R.layout.button_big_with_progress);
  }
}
