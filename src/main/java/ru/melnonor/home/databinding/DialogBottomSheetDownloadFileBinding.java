/*
 * Exposes the single button of the dialog_bottom_sheet_download_file layout and the usual ways to
 * get a binding for it. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which inflates this layout
 * through inflateInternal. bind wraps a tree inflated earlier, and the subclass sets the button
 * field once in the constructor.
 */
package ru.melnonor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import ru.melnonor.home.R;

/**
 * Binding for the dialog_bottom_sheet_download_file layout: the button that opens the update file link.
 */
public abstract class DialogBottomSheetDownloadFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btDownloadFile;

  /**
   * DialogBottomSheetDownloadFileBindingImpl passes 0 for _localFieldCount, so no observed fields
   * are tracked.
   */
  protected DialogBottomSheetDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDownloadFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownloadFile = btDownloadFile;
  }

  @NonNull
  public static DialogBottomSheetDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false still lets root supply the top view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_download_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_download_file, null, false, component);
  }

  public static DialogBottomSheetDownloadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetDownloadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type; unlike inflate, bind carries no
    // @NonNull.
    return (DialogBottomSheetDownloadFileBinding)bind(component, view, R.layout.dialog_bottom_sheet_download_file);
  }
}
