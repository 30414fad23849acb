/*
 * Declares the views and bindable inputs of a single labelled input field: an edit text, an info
 * button, a success icon, an error text and a label. Nine boxed inputs cover the text and its
 * presentation, so each can be null. A concrete subclass implements the nine setters and is
 * expected to map them onto the five views. The getters return only what was last stored.
 * Instances come from the inflate overloads for input_layout or from bind on an existing view.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.R;

/**
 * The five views are fixed at construction. The m-prefixed fields are the changing state that
 * setters write.
 */
public abstract class InputLayoutBinding extends ViewDataBinding {
  /**
   * The editable field itself. Reading what the user typed means reading this view, since mText
   * holds only the last value that was set.
   */
  @NonNull
  public final EditText etInputLayout;

  /**
   * An ImageButton, so it can take clicks, unlike ivInputLayoutSuccess, which is a plain
   * ImageView.
   */
  @NonNull
  public final ImageButton ivInputLayoutInfo;

  @NonNull
  public final ImageView ivInputLayoutSuccess;

  @NonNull
  public final TextView tvInputLayoutError;

  @NonNull
  public final TextView tvInputLayoutLabel;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mHint;

  /**
   * The value last pushed in through setText. User edits in etInputLayout do not update it here.
   */
  @Bindable
  protected String mText;

  /**
   * Kept apart from mError, so the error text can be stored while its display is switched by this
   * flag.
   */
  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Boxed, so it can be null when no input type was provided.
   */
  @Bindable
  protected Integer mInputType;

  @Bindable
  protected Boolean mIsSuccess;

  /**
   * Boxed like mInputType, so null can mean no color was set.
   */
  @Bindable
  protected Integer mInputFieldBackgroundColor;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputLayout, ImageButton ivInputLayoutInfo, ImageView ivInputLayoutSuccess,
      TextView tvInputLayoutError, TextView tvInputLayoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputLayout = etInputLayout;
    this.ivInputLayoutInfo = ivInputLayoutInfo;
    this.ivInputLayoutSuccess = ivInputLayoutSuccess;
    this.tvInputLayoutError = tvInputLayoutError;
    this.tvInputLayoutLabel = tvInputLayoutLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  /**
   * Stores the message only. Whether it shows also depends on mShowError.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  /**
   * The argument is a plain Integer here, with no check on its value in this class.
   */
  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  /**
   * Takes a boxed Integer, so null is a valid argument.
   */
  public abstract void setInputFieldBackgroundColor(@Nullable Integer inputFieldBackgroundColor);

  @Nullable
  public Integer getInputFieldBackgroundColor() {
    return mInputFieldBackgroundColor;
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.input_layout and returns its binding through the shared inflateInternal
    // path.
    return ViewDataBinding.<InputLayoutBinding>inflateInternal(inflater, R.layout.input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so layout parameters from a container are not applied
    // until the caller adds it.
    return ViewDataBinding.<InputLayoutBinding>inflateInternal(inflater, R.layout.input_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from input_layout.
   */
  public static InputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputLayoutBinding)bind(component, view, R.layout.input_layout);
  }
}
