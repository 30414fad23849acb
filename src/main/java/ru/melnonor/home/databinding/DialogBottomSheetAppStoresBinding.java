/*
 * Exposes the three text rows of the dialog_bottom_sheet_app_stores layout as final fields, with
 * the same inflate and bind entry points as the other bindings here. The inflate overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, and all four
 * reach inflateInternal with this layout. bind wraps a tree inflated earlier.
 * DialogBottomSheetAppStoresBindingImpl supplies the views through the protected constructor.
 */
package ru.melnonor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.home.R;

/**
 * Binding for the dialog_bottom_sheet_app_stores layout: one row per store the update can be taken from.
 */
public abstract class DialogBottomSheetAppStoresBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAppStoreGalaxy;

  @NonNull
  public final MaterialTextView tvAppStoreNash;

  @NonNull
  public final MaterialTextView tvAppStoreRu;

  /**
   * Arguments come in field order (Galaxy, Nash, Ru), not in the order the subclass numbers its
   * slots, so each view must be passed in its own position or the rows get swapped.
   */
  protected DialogBottomSheetAppStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvAppStoreGalaxy, MaterialTextView tvAppStoreNash, MaterialTextView tvAppStoreRu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppStoreGalaxy = tvAppStoreGalaxy;
    this.tvAppStoreNash = tvAppStoreNash;
    this.tvAppStoreRu = tvAppStoreRu;
  }

  @NonNull
  public static DialogBottomSheetAppStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetAppStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetAppStoresBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_app_stores, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetAppStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetAppStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the top view are not turned into layout parameters.
    return ViewDataBinding.<DialogBottomSheetAppStoresBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_app_stores, null, false, component);
  }

  public static DialogBottomSheetAppStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetAppStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns a ViewDataBinding; the layout id is what makes the cast to this type
    // hold. Unlike inflate, this result carries no @NonNull.
    return (DialogBottomSheetAppStoresBinding)bind(component, view, R.layout.dialog_bottom_sheet_app_stores);
  }
}
