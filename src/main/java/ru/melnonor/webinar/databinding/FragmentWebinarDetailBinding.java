/*
 * Abstract binding for the webinar detail layout. It exposes typed references to the layout's
 * buttons, texts, image, scroll and refresh containers, schedule list and shimmer header, plus
 * child bindings for included layouts. It also holds the WebinarDetailViewModel the layout binds
 * to. A concrete subclass resolves the views, passes them to the constructor in its exact
 * parameter order and implements setViewModel. Instances come from the static inflate and bind
 * methods, which all resolve to R.layout.fragment_webinar_detail.
 */
package ru.melnonor.webinar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.ButtonBigWithProgressBinding;
import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.webinar.R;
import ru.melnonor.webinar.detail.WebinarDetailViewModel;

public abstract class FragmentWebinarDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btWebinarDetailPay1;

  @NonNull
  public final Button btWebinarDetailPay2;

  @NonNull
  public final Button btWebinarDetailPromocode1;

  @NonNull
  public final Button btWebinarDetailPromocode2;

  @NonNull
  public final Button btWebinarDetailToList;

  /**
   * Not a View but the binding of an included layout; its own views are reached through its
   * fields, and its root through getRoot().
   */
  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ImageView ivWebinarDetailOutOfDate;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Date, place and price each hold a separate instance of the same included layout binding, so
   * changing that layout changes all three.
   */
  @NonNull
  public final LayoutWebinarInfoBinding layoutWebinarDetailDate;

  /**
   * The open-link entry and both sign-in entries share the ButtonBigWithProgressBinding layout
   * from the coreuic module, one instance each.
   */
  @NonNull
  public final ButtonBigWithProgressBinding layoutWebinarDetailOpenLink;

  @NonNull
  public final LayoutWebinarInfoBinding layoutWebinarDetailPlace;

  @NonNull
  public final LayoutWebinarInfoBinding layoutWebinarDetailPrice;

  @NonNull
  public final ButtonBigWithProgressBinding layoutWebinarDetailSignIn1;

  @NonNull
  public final ButtonBigWithProgressBinding layoutWebinarDetailSignIn2;

  /**
   * Three instances of one step layout binding, one per step field.
   */
  @NonNull
  public final LayoutWebinarStepBinding layoutWebinarDetailStep1;

  @NonNull
  public final LayoutWebinarStepBinding layoutWebinarDetailStep2;

  @NonNull
  public final LayoutWebinarStepBinding layoutWebinarDetailStep3;

  @NonNull
  public final NestedScrollView nsvArticleDetail;

  @NonNull
  public final RecyclerView rvWebinarDetailSchedule;

  @NonNull
  public final ShimmerFrameLayout shimmerWebinarDetailHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView tvRegistered;

  @NonNull
  public final MaterialTextView tvWebinarDetailDescription;

  @NonNull
  public final MaterialTextView tvWebinarDetailDescriptionTitle;

  @NonNull
  public final MaterialTextView tvWebinarDetailOutOfDateHint;

  @NonNull
  public final MaterialTextView tvWebinarDetailOutOfDateTitle;

  @NonNull
  public final MaterialTextView tvWebinarDetailScheduleTitle;

  @NonNull
  public final MaterialTextView tvWebinarDetailStepsTitle;

  @NonNull
  public final MaterialTextView tvWebinarDetailTitle;

  @Bindable
  protected WebinarDetailViewModel mViewModel;

  /**
   * Only stores references. The subclass must pass views in exactly this positional order, because
   * views of equal type, such as the Buttons or MaterialTextViews, would otherwise compile and
   * silently land in the wrong field.
   */
  protected FragmentWebinarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btWebinarDetailPay1, Button btWebinarDetailPay2,
      Button btWebinarDetailPromocode1, Button btWebinarDetailPromocode2,
      Button btWebinarDetailToList, EventNotificationBinding eventNotification,
      ImageView ivWebinarDetailOutOfDate, LinearLayout layoutTop,
      LayoutWebinarInfoBinding layoutWebinarDetailDate,
      ButtonBigWithProgressBinding layoutWebinarDetailOpenLink,
      LayoutWebinarInfoBinding layoutWebinarDetailPlace,
      LayoutWebinarInfoBinding layoutWebinarDetailPrice,
      ButtonBigWithProgressBinding layoutWebinarDetailSignIn1,
      ButtonBigWithProgressBinding layoutWebinarDetailSignIn2,
      LayoutWebinarStepBinding layoutWebinarDetailStep1,
      LayoutWebinarStepBinding layoutWebinarDetailStep2,
      LayoutWebinarStepBinding layoutWebinarDetailStep3, NestedScrollView nsvArticleDetail,
      RecyclerView rvWebinarDetailSchedule, ShimmerFrameLayout shimmerWebinarDetailHeader,
      SwipeRefreshLayout swipeRefresh, MaterialTextView tvRegistered,
      MaterialTextView tvWebinarDetailDescription, MaterialTextView tvWebinarDetailDescriptionTitle,
      MaterialTextView tvWebinarDetailOutOfDateHint, MaterialTextView tvWebinarDetailOutOfDateTitle,
      MaterialTextView tvWebinarDetailScheduleTitle, MaterialTextView tvWebinarDetailStepsTitle,
      MaterialTextView tvWebinarDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWebinarDetailPay1 = btWebinarDetailPay1;
    this.btWebinarDetailPay2 = btWebinarDetailPay2;
    this.btWebinarDetailPromocode1 = btWebinarDetailPromocode1;
    this.btWebinarDetailPromocode2 = btWebinarDetailPromocode2;
    this.btWebinarDetailToList = btWebinarDetailToList;
    this.eventNotification = eventNotification;
    this.ivWebinarDetailOutOfDate = ivWebinarDetailOutOfDate;
    this.layoutTop = layoutTop;
    this.layoutWebinarDetailDate = layoutWebinarDetailDate;
    this.layoutWebinarDetailOpenLink = layoutWebinarDetailOpenLink;
    this.layoutWebinarDetailPlace = layoutWebinarDetailPlace;
    this.layoutWebinarDetailPrice = layoutWebinarDetailPrice;
    this.layoutWebinarDetailSignIn1 = layoutWebinarDetailSignIn1;
    this.layoutWebinarDetailSignIn2 = layoutWebinarDetailSignIn2;
    this.layoutWebinarDetailStep1 = layoutWebinarDetailStep1;
    this.layoutWebinarDetailStep2 = layoutWebinarDetailStep2;
    this.layoutWebinarDetailStep3 = layoutWebinarDetailStep3;
    this.nsvArticleDetail = nsvArticleDetail;
    this.rvWebinarDetailSchedule = rvWebinarDetailSchedule;
    this.shimmerWebinarDetailHeader = shimmerWebinarDetailHeader;
    this.swipeRefresh = swipeRefresh;
    this.tvRegistered = tvRegistered;
    this.tvWebinarDetailDescription = tvWebinarDetailDescription;
    this.tvWebinarDetailDescriptionTitle = tvWebinarDetailDescriptionTitle;
    this.tvWebinarDetailOutOfDateHint = tvWebinarDetailOutOfDateHint;
    this.tvWebinarDetailOutOfDateTitle = tvWebinarDetailOutOfDateTitle;
    this.tvWebinarDetailScheduleTitle = tvWebinarDetailScheduleTitle;
    this.tvWebinarDetailStepsTitle = tvWebinarDetailStepsTitle;
    this.tvWebinarDetailTitle = tvWebinarDetailTitle;
  }

  /**
   * Left to the subclass; getViewModel only reflects a view model that the subclass stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable WebinarDetailViewModel viewModel);

  @Nullable
  public WebinarDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebinarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebinarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_webinar_detail and returns the binding attached to its
    // root; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentWebinarDetailBinding>inflateInternal(inflater, R.layout.fragment_webinar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebinarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebinarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebinarDetailBinding>inflateInternal(inflater, R.layout.fragment_webinar_detail, null, false, component);
  }

  public static FragmentWebinarDetailBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_webinar_detail tree, for example a view a fragment
    // created earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebinarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding for that layout is created; the cast relies on
    // the view being that layout's root.
    return (FragmentWebinarDetailBinding)bind(component, view, R.layout.fragment_webinar_detail);
  }
}
