/*
 * Declares the typed view references and the CodeCheckViewModel variable for the
 * fragment_code_check layout, and leaves setViewModel and the binding logic to a concrete
 * subclass. The inflate overloads create the layout through ViewDataBinding.inflateInternal, while
 * the bind overloads attach to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Views arrive as final constructor
 * arguments, so they are fixed for the binding's lifetime, whereas mViewModel can be swapped at
 * any time.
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding;
import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.onboarding.R;
import ru.melnonor.onboarding.ui.codecheck.CodeCheckViewModel;

public abstract class FragmentCodeCheckBinding extends ViewDataBinding {
  @NonNull
  public final PinEntryEditText etCodeCheckCode;

  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ButtonBigWithProgressBinding layoutCodeCheckResendButton;

  @NonNull
  public final MaterialTextView tvCodeCheckHint;

  @NonNull
  public final MaterialTextView tvCodeCheckResendHint;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it as it is, so it is
   * null until a model is set.
   */
  @Bindable
  protected CodeCheckViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass reserves; the view arguments
   * are stored as received.
   */
  protected FragmentCodeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinEntryEditText etCodeCheckCode, EventNotificationBinding eventNotification,
      ButtonBigWithProgressBinding layoutCodeCheckResendButton, MaterialTextView tvCodeCheckHint,
      MaterialTextView tvCodeCheckResendHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeCheckCode = etCodeCheckCode;
    this.eventNotification = eventNotification;
    this.layoutCodeCheckResendButton = layoutCodeCheckResendButton;
    this.tvCodeCheckHint = tvCodeCheckHint;
    this.tvCodeCheckResendHint = tvCodeCheckResendHint;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Passing null makes the
   * values read from the model become null on the next pass.
   */
  public abstract void setViewModel(@Nullable CodeCheckViewModel viewModel);

  @Nullable
  public CodeCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater semantics: when it is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeCheckBinding>inflateInternal(inflater, R.layout.fragment_code_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeCheckBinding>inflateInternal(inflater, R.layout.fragment_code_check, null, false, component);
  }

  @NonNull
  public static FragmentCodeCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup goes through DataBinderMapperImpl, which throws when the view's tag does not match
   * fragment_code_check's tag.
   */
  @NonNull
  @Deprecated
  public static FragmentCodeCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCodeCheckBinding)bind(component, view, R.layout.fragment_code_check);
  }
}
