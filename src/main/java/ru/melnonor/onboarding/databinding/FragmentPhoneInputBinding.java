/*
 * Abstract data-binding class for the fragment_phone_input layout. It holds the layout's two
 * checkboxes, the phone text field and its wrapping layout, and the bindings of two included
 * layouts as final fields, plus the @Bindable view-model slot. The static inflate and bind
 * factories all pass R.layout.fragment_phone_input to ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setViewModel and keeps the views and the view model in step.
 */
package ru.melnonor.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding;
import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.onboarding.R;
import ru.melnonor.onboarding.ui.phone.PhoneInputViewModel;

public abstract class FragmentPhoneInputBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPhoneInputCommunication;

  @NonNull
  public final CheckBox cbPhoneInputPrivacyAgreement;

  /**
   * Bindings of included layouts rather than plain views; the subclass registers them as contained
   * bindings so that their bindings run along with this one.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ButtonBigWithProgressBinding layoutPhoneInputReceiveCodeButton;

  @NonNull
  public final TextInputEditText tietPhoneInput;

  @NonNull
  public final TextInputLayout tilPhoneInput;

  /**
   * Null until setViewModel is called; getViewModel returns it as is, and the subclass reads it
   * afresh each time its bindings execute.
   */
  @Bindable
  protected PhoneInputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 7, one per case in its onFieldChange.
   */
  protected FragmentPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPhoneInputCommunication, CheckBox cbPhoneInputPrivacyAgreement,
      EventNotificationBinding eventNotification,
      ButtonBigWithProgressBinding layoutPhoneInputReceiveCodeButton,
      TextInputEditText tietPhoneInput, TextInputLayout tilPhoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPhoneInputCommunication = cbPhoneInputCommunication;
    this.cbPhoneInputPrivacyAgreement = cbPhoneInputPrivacyAgreement;
    this.eventNotification = eventNotification;
    this.layoutPhoneInputReceiveCodeButton = layoutPhoneInputReceiveCodeButton;
    this.tietPhoneInput = tietPhoneInput;
    this.tilPhoneInput = tilPhoneInput;
  }

  public abstract void setViewModel(@Nullable PhoneInputViewModel viewModel);

  @Nullable
  public PhoneInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneInputBinding>inflateInternal(inflater, R.layout.fragment_phone_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached to a parent nor sized by a
    // parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneInputBinding>inflateInternal(inflater, R.layout.fragment_phone_input, null, false, component);
  }

  /**
   * For a view already inflated from fragment_phone_input; the layout id lets the base class
   * choose the matching binding class.
   */
  public static FragmentPhoneInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneInputBinding)bind(component, view, R.layout.fragment_phone_input);
  }
}
