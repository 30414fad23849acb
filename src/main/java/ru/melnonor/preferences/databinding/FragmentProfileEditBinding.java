/*
 * Typed access to the views of fragment_profile_edit, plus static factories that create it. The
 * event notification, the three input layouts and the save block are held as their own binding
 * objects; the gender RadioGroup and both RadioButtons are plain views. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which call into ViewDataBinding. getViewModel returns whatever is stored in mViewModel.
 */
package ru.melnonor.preferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding;
import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.databinding.InputLayoutBinding;
import ru.melnonor.preferences.R;
import ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel;

/**
 * Binding base for the profile edit screen: three included input fields, the gender radio buttons
 * and the included save button; only the view model can change after construction.
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own bindings, so their views and variables are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final InputLayoutBinding inputLayoutProfileEditEmail;

  @NonNull
  public final InputLayoutBinding inputLayoutProfileEditFname;

  @NonNull
  public final InputLayoutBinding inputLayoutProfileEditLname;

  @NonNull
  public final ButtonBigWithProgressBinding layoutProfileEditSave;

  @NonNull
  public final RadioButton rbProfileEditFemale;

  @NonNull
  public final RadioButton rbProfileEditMale;

  @NonNull
  public final RadioGroup rgProfileEditGender;

  /**
   * Null until something stores a view model here; it is the only field that is not final.
   */
  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * Every view argument arrives already found in the inflated layout. The constructor only stores
   * the views, after the base class has taken the root and the local field count.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventNotificationBinding eventNotification, InputLayoutBinding inputLayoutProfileEditEmail,
      InputLayoutBinding inputLayoutProfileEditFname, InputLayoutBinding inputLayoutProfileEditLname,
      ButtonBigWithProgressBinding layoutProfileEditSave, RadioButton rbProfileEditFemale,
      RadioButton rbProfileEditMale, RadioGroup rgProfileEditGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.inputLayoutProfileEditEmail = inputLayoutProfileEditEmail;
    this.inputLayoutProfileEditFname = inputLayoutProfileEditFname;
    this.inputLayoutProfileEditLname = inputLayoutProfileEditLname;
    this.layoutProfileEditSave = layoutProfileEditSave;
    this.rbProfileEditFemale = rbProfileEditFemale;
    this.rbProfileEditMale = rbProfileEditMale;
    this.rgProfileEditGender = rgProfileEditGender;
  }

  /**
   * Abstract: how a new view model reaches the views is left to the subclass, which must also
   * store it for getViewModel to see.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile_edit and returns the binding created for
    // it; it is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  public static FragmentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere, looking up the binding by
    // R.layout.fragment_profile_edit.
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
