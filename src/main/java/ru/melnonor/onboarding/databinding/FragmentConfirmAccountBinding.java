/*
 * Defines the typed handle for the confirm-account layout. Final fields hold the two buttons, the
 * image, the hint text view and the included event-notification binding, and mViewModel holds the
 * bound view model. The static inflate and bind methods either inflate
 * R.layout.fragment_confirm_account or attach to a view that is already inflated. They pass the
 * work to ViewDataBinding, which returns the concrete subclass that fills these fields.
 * setViewModel is abstract so the subclass can mark its state dirty and schedule a rebind.
 */
package ru.melnonor.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.onboarding.R;
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountViewModel;

public abstract class FragmentConfirmAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirmAccountItsMe;

  @NonNull
  public final Button btConfirmAccountNotMe;

  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ImageView ivConfirmAccount;

  @NonNull
  public final MaterialTextView tvConfirmAccountHint;

  @Bindable
  protected ConfirmAccountViewModel mViewModel;

  protected FragmentConfirmAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirmAccountItsMe, Button btConfirmAccountNotMe,
      EventNotificationBinding eventNotification, ImageView ivConfirmAccount,
      MaterialTextView tvConfirmAccountHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmAccountItsMe = btConfirmAccountItsMe;
    this.btConfirmAccountNotMe = btConfirmAccountNotMe;
    this.eventNotification = eventNotification;
    this.ivConfirmAccount = ivConfirmAccount;
    this.tvConfirmAccountHint = tvConfirmAccountHint;
  }

  public abstract void setViewModel(@Nullable ConfirmAccountViewModel viewModel);

  @Nullable
  public ConfirmAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the root
   * only supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_confirm_account instead of inflating a new one.
   * The cast in the two-argument form assumes the view came from that layout.
   */
  public static FragmentConfirmAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmAccountBinding)bind(component, view, R.layout.fragment_confirm_account);
  }
}
