/*
 * Binds the payment-info screen layout to a PaymentInfoViewModel and exposes its views as typed
 * fields. A caller gets an instance from one of the inflate overloads (a new view tree) or from
 * bind (an existing one), then passes the model to setViewModel. The subclass that implements
 * setViewModel pushes model values into the views. The three check boxes, the price texts and
 * three nested bindings for included layouts stay reachable for the whole life of the binding.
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
import ru.melnonor.coreuic.us.payment.PaymentInfoViewModel;

/**
 * Abstract because setViewModel has no body here, so each instance is a subclass. That subclass
 * passes in the located views, and this class only holds them.
 */
public abstract class FragmentPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPaymentCommunicationAgreement;

  @NonNull
  public final CheckBox cbPaymentOferta;

  @NonNull
  public final CheckBox cbPaymentPrivacyAgreement;

  /**
   * A nested binding for an included layout, not a View. Its own views are reached through its
   * fields, for example eventNotification.getRoot().
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  /**
   * Has the same binding type as includePaymentInfoPromocode. Title, hint, text and validity are
   * set on each of the two separately and do not affect each other.
   */
  @NonNull
  public final InputLayoutButtonBinding includePaymentInfoProfileInfo;

  @NonNull
  public final InputLayoutButtonBinding includePaymentInfoPromocode;

  /**
   * A nested binding, so the button and its progress indicator are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final ButtonBigWithProgressBinding layoutPaymentInfoActionButton;

  @NonNull
  public final MaterialTextView tvPaymentInfoPrice;

  @NonNull
  public final MaterialTextView tvPaymentInfoPriceBeforePromocode;

  @NonNull
  public final MaterialTextView tvPaymentInfoTitle;

  @NonNull
  public final MaterialTextView tvPaymentInfoTotal;

  @NonNull
  public final View vPaymentInfoDivider;

  /**
   * Only a subclass writes this, from its setter. getViewModel returns whatever was last stored,
   * and null before the first set.
   */
  @Bindable
  protected PaymentInfoViewModel mViewModel;

  /**
   * Arguments arrive in the order of the fields they fill. _localFieldCount is passed straight to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPaymentCommunicationAgreement, CheckBox cbPaymentOferta,
      CheckBox cbPaymentPrivacyAgreement, EventNotificationBinding eventNotification,
      InputLayoutButtonBinding includePaymentInfoProfileInfo,
      InputLayoutButtonBinding includePaymentInfoPromocode,
      ButtonBigWithProgressBinding layoutPaymentInfoActionButton,
      MaterialTextView tvPaymentInfoPrice, MaterialTextView tvPaymentInfoPriceBeforePromocode,
      MaterialTextView tvPaymentInfoTitle, MaterialTextView tvPaymentInfoTotal,
      View vPaymentInfoDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPaymentCommunicationAgreement = cbPaymentCommunicationAgreement;
    this.cbPaymentOferta = cbPaymentOferta;
    this.cbPaymentPrivacyAgreement = cbPaymentPrivacyAgreement;
    this.eventNotification = eventNotification;
    this.includePaymentInfoProfileInfo = includePaymentInfoProfileInfo;
    this.includePaymentInfoPromocode = includePaymentInfoPromocode;
    this.layoutPaymentInfoActionButton = layoutPaymentInfoActionButton;
    this.tvPaymentInfoPrice = tvPaymentInfoPrice;
    this.tvPaymentInfoPriceBeforePromocode = tvPaymentInfoPriceBeforePromocode;
    this.tvPaymentInfoTitle = tvPaymentInfoTitle;
    this.tvPaymentInfoTotal = tvPaymentInfoTotal;
    this.vPaymentInfoDivider = vPaymentInfoDivider;
  }

  /**
   * Null is accepted, so a caller can detach the model, for example when the view is destroyed.
   */
  public abstract void setViewModel(@Nullable
      PaymentInfoViewModel viewModel);

  @Nullable
  public PaymentInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The root is only a parent for layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_info and returns the binding made for it,
    // cast to this type by the explicit type argument.
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_payment_info. The default component is
   * used, as in the inflate overloads.
   */
  public static FragmentPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentInfoBinding)bind(component, view, R.layout.fragment_payment_info);
  }
}
