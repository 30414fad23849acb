/*
 * Gives typed access to the feedback sheet layout. tvText is the one view it exposes, and its
 * static inflate and bind functions create or attach a binding for
 * R.layout.dialog_bottom_sheet_feedback.
 */
package ru.melnonor.preferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.preferences.R;

/**
 * Binding for the dialog_bottom_sheet_feedback layout: the feedback text with its mail link.
 */
public abstract class DialogBottomSheetFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvText;

  /**
   * Subclasses pass in the views found in the layout, and tvText is fixed once here.
   */
  protected DialogBottomSheetFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Each overload without a component uses DataBindingUtil's default component and delegates to
   * the deprecated form that takes one.
   */
  @NonNull
  public static DialogBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, the root is used
    // only for layout parameters and the view is not added to it.
    return ViewDataBinding.<DialogBottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogBottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_feedback, null, false, component);
  }

  public static DialogBottomSheetFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to hold this layout. The lookup goes through the mappers, where a
    // view with a mismatched tag throws.
    return (DialogBottomSheetFeedbackBinding)bind(component, view, R.layout.dialog_bottom_sheet_feedback);
  }
}
