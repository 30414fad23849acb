/*
 * Abstract data-binding class for the article-detail layout. It holds final references to that
 * layout's views and to the included event-notification binding, plus the bindable
 * ArticleDetailViewModel that a concrete subclass stores through setViewModel. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_article_detail. When a caller gives no component, they substitute
 * DataBindingUtil's default component. A caller gets an instance from one of these factories and
 * then sets the view model so the layout's expressions have data to read.
 */
package ru.melnonor.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.widget.webView.LollipopFixedWebView;
import ru.melnonor.journal.R;
import ru.melnonor.journal.ui.article.ArticleDetailViewModel;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {

  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final NestedScrollView nsvArticleDetail;

  @NonNull
  public final RecyclerView rvArticleDetailRecommendations;

  @NonNull
  public final RecyclerView rvArticleDetailTags;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshArticleDetail;

  @NonNull
  public final MaterialTextView tvArticleDetailRecommendationsTitle;

  @NonNull
  public final View vArticleDetailPlaceholderBackground;

  @NonNull
  public final LollipopFixedWebView wvArticleDetailContent;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected ArticleDetailViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable sources the subclass may
   * register; each view argument is stored once and never reassigned.
   */
  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventNotificationBinding eventNotification, NestedScrollView nsvArticleDetail,
      RecyclerView rvArticleDetailRecommendations, RecyclerView rvArticleDetailTags,
      SwipeRefreshLayout swipeRefreshArticleDetail,
      MaterialTextView tvArticleDetailRecommendationsTitle,
      View vArticleDetailPlaceholderBackground, LollipopFixedWebView wvArticleDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.nsvArticleDetail = nsvArticleDetail;
    this.rvArticleDetailRecommendations = rvArticleDetailRecommendations;
    this.rvArticleDetailTags = rvArticleDetailTags;
    this.swipeRefreshArticleDetail = swipeRefreshArticleDetail;
    this.tvArticleDetailRecommendationsTitle = tvArticleDetailRecommendationsTitle;
    this.vArticleDetailPlaceholderBackground = vArticleDetailPlaceholderBackground;
    this.wvArticleDetailContent = wvArticleDetailContent;
  }

  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflater has no parent from which to build the
    // root view's layout params.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_article_detail layout, since
    // the base bind is keyed on that layout id.
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
