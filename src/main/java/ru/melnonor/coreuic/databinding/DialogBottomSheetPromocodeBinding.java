/*
 * Binds the promocode bottom sheet layout, holding a title, two plain Views and three included
 * layouts as typed bindings, plus one bindable PromocodeViewModel. It has the same shape as the
 * profile-info sheet binding. Create it with inflate or bind on
 * R.layout.dialog_bottom_sheet_promocode, then call setViewModel on the implementing subclass;
 * getViewModel reads back mViewModel.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.us.payment.PromocodeViewModel;

public abstract class DialogBottomSheetPromocodeBinding extends ViewDataBinding {
  /**
   * Same EventNotificationBinding type as the profile-info sheet, so both sheets expose their
   * notification area through one binding class.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final InputLayoutBinding inputLayoutPromocode;

  /**
   * The button's text, loading and enabled state live in this nested binding, so the action button
   * is driven through that object rather than through this class.
   */
  @NonNull
  public final ButtonBigWithProgressBinding layoutPromocodeActionButton;

  @NonNull
  public final MaterialTextView tvPromocodeTitle;

  @NonNull
  public final View vPromocodeDivider;

  @NonNull
  public final View vPromocodeLine;

  /**
   * Null until a view model is set; the setter is abstract here, and getViewModel returns whatever
   * the subclass stored.
   */
  @Bindable
  protected PromocodeViewModel mViewModel;

  protected DialogBottomSheetPromocodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventNotificationBinding eventNotification,
      InputLayoutBinding inputLayoutPromocode,
      ButtonBigWithProgressBinding layoutPromocodeActionButton, MaterialTextView tvPromocodeTitle,
      View vPromocodeDivider, View vPromocodeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.inputLayoutPromocode = inputLayoutPromocode;
    this.layoutPromocodeActionButton = layoutPromocodeActionButton;
    this.tvPromocodeTitle = tvPromocodeTitle;
    this.vPromocodeDivider = vPromocodeDivider;
    this.vPromocodeLine = vPromocodeLine;
  }

  public abstract void setViewModel(@Nullable PromocodeViewModel viewModel);

  @Nullable
  public PromocodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPromocodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_promocode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes from XML are
   * not turned into LayoutParams and the caller adds the view to its container itself.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPromocodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_promocode, null, false, component);
  }

  public static DialogBottomSheetPromocodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPromocodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetPromocodeBinding)bind(component, view, R.layout.dialog_bottom_sheet_promocode);
  }
}
