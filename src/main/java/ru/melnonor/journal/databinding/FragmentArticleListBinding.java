/*
 * Abstract data-binding class for the article-list layout. It holds final references to two
 * loading layouts, the list, a placeholder scroll view and the swipe-refresh root. It also holds
 * two included bindings, one for event notifications and one for tabs, plus the bindable
 * ArticleListViewModel that a concrete subclass stores through setViewModel. The static inflate
 * and bind factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_article_list. When a caller gives no component, they substitute
 * DataBindingUtil's default component.
 */
package ru.melnonor.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.coreuic.databinding.RecyclerViewTabsBinding;
import ru.melnonor.journal.R;
import ru.melnonor.journal.ui.articles.ArticleListViewModel;

public abstract class FragmentArticleListBinding extends ViewDataBinding {

  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final LinearLayout layoutArticleListLoading;

  @NonNull
  public final LinearLayout layoutArticleListLoadingArticles;

  @NonNull
  public final RecyclerView rvArticleList;

  /**
   * This field is an included binding, not a view, so the tabs view itself is reached through its
   * root.
   */
  @NonNull
  public final RecyclerViewTabsBinding rvArticleListTabsLayout;

  @NonNull
  public final ScrollView svArticleListPlaceholder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshArticleList;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected ArticleListViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable sources the subclass may
   * register; each argument is stored once and never reassigned.
   */
  protected FragmentArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventNotificationBinding eventNotification,
      LinearLayout layoutArticleListLoading, LinearLayout layoutArticleListLoadingArticles,
      RecyclerView rvArticleList, RecyclerViewTabsBinding rvArticleListTabsLayout,
      ScrollView svArticleListPlaceholder, SwipeRefreshLayout swipeRefreshArticleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNotification = eventNotification;
    this.layoutArticleListLoading = layoutArticleListLoading;
    this.layoutArticleListLoadingArticles = layoutArticleListLoadingArticles;
    this.rvArticleList = rvArticleList;
    this.rvArticleListTabsLayout = rvArticleListTabsLayout;
    this.svArticleListPlaceholder = svArticleListPlaceholder;
    this.swipeRefreshArticleList = swipeRefreshArticleList;
  }

  public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);

  @Nullable
  public ArticleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent-derived layout params are applied to the
    // root view.
    return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater, R.layout.fragment_article_list, null, false, component);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater, R.layout.fragment_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_article_list layout, since
    // the base bind is keyed on that layout id.
    return (FragmentArticleListBinding)bind(component, view, R.layout.fragment_article_list);
  }
}
