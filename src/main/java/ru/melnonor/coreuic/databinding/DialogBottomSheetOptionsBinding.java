/*
 * Gives typed access to the dialog_bottom_sheet_options layout, holding its RecyclerView and a
 * plain View as final fields set once in the constructor. It declares no bindable variables, so
 * after creation through inflate or bind the caller works with the views directly, for example by
 * setting an adapter on rvOptions.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.melnonor.coreuic.R;

public abstract class DialogBottomSheetOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final View vOptionsLine;

  protected DialogBottomSheetOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOptions, View vOptionsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.vOptionsLine = vOptionsLine;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. In both cases the default component from DataBindingUtil is passed on.
   */
  @NonNull
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetOptionsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetOptionsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_options, null, false, component);
  }

  /**
   * Expects a view whose layout is dialog_bottom_sheet_options. The overloads that take a
   * component are marked deprecated, so these default-component forms are the ones to call.
   */
  public static DialogBottomSheetOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetOptionsBinding)bind(component, view, R.layout.dialog_bottom_sheet_options);
  }
}
