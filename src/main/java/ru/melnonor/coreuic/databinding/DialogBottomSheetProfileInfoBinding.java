/*
 * Binds the profile-info bottom sheet layout: two CheckBoxes, a title, two plain Views and four
 * included layouts that arrive as their own binding objects, plus one bindable
 * ProfileInfoViewModel. Creation goes through inflate or bind with
 * R.layout.dialog_bottom_sheet_profile_info. The caller then hands a view model to the abstract
 * setViewModel, which a subclass implements and which fills mViewModel. Nested widgets are reached
 * through the included bindings, such as the Button inside layoutProfileInfoApplyButton.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.us.profileInfo.ProfileInfoViewModel;

public abstract class DialogBottomSheetProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProfileInfoCommunicationAgreement;

  @NonNull
  public final CheckBox cbProfileInfoPrivacyAgreement;

  /**
   * An included layout is exposed as its binding, not as a View; use its root or its own fields to
   * reach the widgets inside it.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  /**
   * The email, Fname and Lname fields share one binding type, so each is a separate instance of
   * the same included layout.
   */
  @NonNull
  public final InputLayoutBinding inputLayoutProfileInfoEmail;

  @NonNull
  public final InputLayoutBinding inputLayoutProfileInfoFname;

  @NonNull
  public final InputLayoutBinding inputLayoutProfileInfoLname;

  /**
   * Typed as ButtonBigWithProgressBinding, so the sheet can drive the button's text, loading and
   * enabled state through that binding's setters.
   */
  @NonNull
  public final ButtonBigWithProgressBinding layoutProfileInfoApplyButton;

  @NonNull
  public final MaterialTextView tvProfileInfoTitle;

  @NonNull
  public final View vProfileInfoDivider;

  @NonNull
  public final View vProfileInfoLine;

  /**
   * Null until setViewModel runs in the implementing subclass; getViewModel returns this field
   * without any check.
   */
  @Bindable
  protected ProfileInfoViewModel mViewModel;

  protected DialogBottomSheetProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbProfileInfoCommunicationAgreement,
      CheckBox cbProfileInfoPrivacyAgreement, EventNotificationBinding eventNotification,
      InputLayoutBinding inputLayoutProfileInfoEmail,
      InputLayoutBinding inputLayoutProfileInfoFname,
      InputLayoutBinding inputLayoutProfileInfoLname,
      ButtonBigWithProgressBinding layoutProfileInfoApplyButton, MaterialTextView tvProfileInfoTitle,
      View vProfileInfoDivider, View vProfileInfoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProfileInfoCommunicationAgreement = cbProfileInfoCommunicationAgreement;
    this.cbProfileInfoPrivacyAgreement = cbProfileInfoPrivacyAgreement;
    this.eventNotification = eventNotification;
    this.inputLayoutProfileInfoEmail = inputLayoutProfileInfoEmail;
    this.inputLayoutProfileInfoFname = inputLayoutProfileInfoFname;
    this.inputLayoutProfileInfoLname = inputLayoutProfileInfoLname;
    this.layoutProfileInfoApplyButton = layoutProfileInfoApplyButton;
    this.tvProfileInfoTitle = tvProfileInfoTitle;
    this.vProfileInfoDivider = vProfileInfoDivider;
    this.vProfileInfoLine = vProfileInfoLine;
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);

  @Nullable
  public ProfileInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which stays null unless one was registered with DataBindingUtil,
   * and forwards to the deprecated four-argument overload.
   */
  @NonNull
  public static DialogBottomSheetProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetProfileInfoBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetProfileInfoBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_profile_info, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the layout id passed along decides which
   * binding class is built.
   */
  public static DialogBottomSheetProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetProfileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetProfileInfoBinding)bind(component, view, R.layout.dialog_bottom_sheet_profile_info);
  }
}
