/*
 * Declares the binding for dialog_bottom_sheet_instrument_open_account, which has no bindable
 * variables and only exposes its two buttons and the instrument text view as final fields. Callers
 * inflate it, or attach it to an existing view, through the static factories and then wire the
 * buttons and the text themselves. Overloads without a component use the default from
 * DataBindingUtil, and the deprecated ones accept the component as Object.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.R;

public abstract class DialogBottomSheetInstrumentOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOpen;

  /**
   * No binding writes to this text view, so its text comes from whoever holds the binding.
   */
  @NonNull
  public final TextView tvInstrument;

  /**
   * Stores the views in the order the subclass passes them and hands _localFieldCount to the base
   * class unchanged.
   */
  protected DialogBottomSheetInstrumentOpenAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnOpen, TextView tvInstrument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.tvInstrument = tvInstrument;
  }

  /**
   * Adds the sheet to root when attachToRoot is true; root may be null.
   */
  @NonNull
  public static DialogBottomSheetInstrumentOpenAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSheetInstrumentOpenAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetInstrumentOpenAccountBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_instrument_open_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the root view.
   */
  @NonNull
  public static DialogBottomSheetInstrumentOpenAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSheetInstrumentOpenAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetInstrumentOpenAccountBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_instrument_open_account, null, false, component);
  }

  /**
   * Expects a view inflated from this dialog layout, keyed by its layout id.
   */
  @NonNull
  public static DialogBottomSheetInstrumentOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSheetInstrumentOpenAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetInstrumentOpenAccountBinding)bind(component, view, R.layout.dialog_bottom_sheet_instrument_open_account);
  }
}
