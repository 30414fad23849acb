/*
 * Abstract binding for the profile layout. It exposes the avatar button and image, the avatar
 * frame, the info container, six text views and two nested bindings from the coreuic module: the
 * start-invest banner and the event notification. It also holds a bindable ProfileViewModel, which
 * subclasses store through setViewModel and getViewModel returns. The static factories inflate
 * R.layout.fragment_profile or bind an existing view of it. The shorter overloads forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind.
 */
package ru.melnonor.preferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.databinding.LayoutStartInvestBinding;
import ru.melnonor.preferences.R;
import ru.melnonor.preferences.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btEditAvatar;

  /**
   * A nested binding for an included layout rather than a View; reach its views and variables
   * through this object.
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  /**
   * A nested binding as well; FragmentProfileBindingImpl sets its showClose and
   * isBrokerAccountOpened variables.
   */
  @NonNull
  public final LayoutStartInvestBinding layoutProfileStartInvest;

  @NonNull
  public final MaterialTextView tvProfileAbout;

  @NonNull
  public final MaterialTextView tvProfileEmail;

  @NonNull
  public final MaterialTextView tvProfileFeedback;

  @NonNull
  public final MaterialTextView tvProfileName;

  @NonNull
  public final MaterialTextView tvProfilePhone;

  @NonNull
  public final MaterialTextView tvProfilePurchaseList;

  /**
   * Null until setViewModel runs; executeBindings reads all its data from this one field.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * FragmentProfileBindingImpl passes 7 as _localFieldCount, one for each slot its onFieldChange
   * handles.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btEditAvatar, EventNotificationBinding eventNotification, ImageView ivProfile,
      FrameLayout layoutAvatar, ConstraintLayout layoutProfileInfo,
      LayoutStartInvestBinding layoutProfileStartInvest, MaterialTextView tvProfileAbout,
      MaterialTextView tvProfileEmail, MaterialTextView tvProfileFeedback,
      MaterialTextView tvProfileName, MaterialTextView tvProfilePhone,
      MaterialTextView tvProfilePurchaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEditAvatar = btEditAvatar;
    this.eventNotification = eventNotification;
    this.ivProfile = ivProfile;
    this.layoutAvatar = layoutAvatar;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutProfileStartInvest = layoutProfileStartInvest;
    this.tvProfileAbout = tvProfileAbout;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileFeedback = tvProfileFeedback;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
    this.tvProfilePurchaseList = tvProfilePurchaseList;
  }

  /**
   * FragmentProfileBindingImpl stores the model, marks it dirty, notifies listeners of
   * BR.viewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id so the base class can build the matching concrete binding.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this profile binding type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
