/*
 * Defines the typed handle for the credentials layout. It holds the login and password input
 * layouts and edit texts, the hint text view, and two included bindings: one for the event
 * notification and one for a big button with progress. mViewModel holds the bound
 * CredentialsViewModel and is read back through getViewModel. The static inflate and bind methods
 * inflate R.layout.fragment_credentials or attach to an existing view. They leave construction to
 * ViewDataBinding, which returns the concrete subclass that fills these fields. setViewModel stays
 * abstract so that subclass can schedule a rebind.
 */
package ru.melnonor.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding;
import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.onboarding.R;
import ru.melnonor.onboarding.ui.credentials.CredentialsViewModel;

public abstract class FragmentCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final EventNotificationBinding eventNotification;

  /**
   * This is the binding of the included button layout, not a View. Its label and loading state are
   * set through that binding's own setters.
   */
  @NonNull
  public final ButtonBigWithProgressBinding layoutCredentialsGoButton;

  @NonNull
  public final TextInputEditText tietCredentialsLogin;

  @NonNull
  public final TextInputEditText tietCredentialsPassword;

  @NonNull
  public final TextInputLayout tilCredentialsLogin;

  @NonNull
  public final TextInputLayout tilCredentialsPassword;

  @NonNull
  public final MaterialTextView tvCredentialsHint;

  @Bindable
  protected CredentialsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. Each view
   * argument is stored once, and the final fields never change afterward.
   */
  protected FragmentCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventNotificationBinding eventNotification,
      ButtonBigWithProgressBinding layoutCredentialsGoButton,
      TextInputEditText tietCredentialsLogin, TextInputEditText tietCredentialsPassword,
      TextInputLayout tilCredentialsLogin, TextInputLayout tilCredentialsPassword,
      MaterialTextView tvCredentialsHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.layoutCredentialsGoButton = layoutCredentialsGoButton;
    this.tietCredentialsLogin = tietCredentialsLogin;
    this.tietCredentialsPassword = tietCredentialsPassword;
    this.tilCredentialsLogin = tilCredentialsLogin;
    this.tilCredentialsPassword = tilCredentialsPassword;
    this.tvCredentialsHint = tvCredentialsHint;
  }

  public abstract void setViewModel(@Nullable CredentialsViewModel viewModel);

  @Nullable
  public CredentialsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters. The overloads without a
   * root pass null and false.
   */
  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_credentials. The cast in the two-argument
   * form assumes that layout.
   */
  public static FragmentCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCredentialsBinding)bind(component, view, R.layout.fragment_credentials);
  }
}
