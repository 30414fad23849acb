/*
 * Declares the views and bindable inputs of a tappable row that has a title, a text or hint, and
 * an icon. Four boxed inputs (title, hint, text and a validity flag) are stored by a subclass's
 * setters and read back by the getters. FragmentPaymentInfoBinding holds two separate instances of
 * this binding, one for the profile info and one for the promo code. Instances come from inflate
 * for input_layout_button or from bind.
 */
package ru.melnonor.coreuic.databinding;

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

import ru.melnonor.coreuic.R;

public abstract class InputLayoutButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInputLayoutButton;

  /**
   * The outer container of the row, exposed so the whole row can take listeners or layout changes.
   */
  @NonNull
  public final ConstraintLayout layoutInputLayoutButton;

  /**
   * The inner container around the title and text views.
   */
  @NonNull
  public final ConstraintLayout layoutInputLayoutButtonText;

  @NonNull
  public final MaterialTextView tvInputLayoutButtonText;

  @NonNull
  public final MaterialTextView tvInputLayoutButtonTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mText;

  /**
   * Boxed, so a validity state can be left unset as null.
   */
  @Bindable
  protected Boolean mIsValid;

  /**
   * Only stores the views. All later changes go through the four abstract setters.
   */
  protected InputLayoutButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInputLayoutButton, ConstraintLayout layoutInputLayoutButton,
      ConstraintLayout layoutInputLayoutButtonText, MaterialTextView tvInputLayoutButtonText,
      MaterialTextView tvInputLayoutButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInputLayoutButton = ivInputLayoutButton;
    this.layoutInputLayoutButton = layoutInputLayoutButton;
    this.layoutInputLayoutButtonText = layoutInputLayoutButtonText;
    this.tvInputLayoutButtonText = tvInputLayoutButtonText;
    this.tvInputLayoutButtonTitle = tvInputLayoutButtonTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * The text is only stored here. The subclass decides how it shows in tvInputLayoutButtonText.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Null is accepted alongside true and false.
   */
  public abstract void setIsValid(@Nullable Boolean isValid);

  @Nullable
  public Boolean getIsValid() {
    return mIsValid;
  }

  @NonNull
  public static InputLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a new input_layout_button tree, so the two instances inside the payment
    // screen do not share views.
    return ViewDataBinding.<InputLayoutButtonBinding>inflateInternal(inflater, R.layout.input_layout_button, root, attachToRoot, component);
  }

  @NonNull
  public static InputLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent and without attaching it.
    return ViewDataBinding.<InputLayoutButtonBinding>inflateInternal(inflater, R.layout.input_layout_button, null, false, component);
  }

  /**
   * Binds an already inflated input_layout_button view with the default component.
   */
  public static InputLayoutButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputLayoutButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputLayoutButtonBinding)bind(component, view, R.layout.input_layout_button);
  }
}
