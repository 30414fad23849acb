/*
 * Declares the binding type for the article search layout. Public final fields give direct access
 * to its views and to the included event-notification binding, and an ArticleSearchViewModel is
 * held for the layout's expressions. A concrete subclass supplies setViewModel. The static inflate
 * and bind methods obtain that subclass through the data binding base class, either by inflating
 * the layout or by wrapping a view already inflated from it.
 */
package ru.melnonor.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.databinding.EventNotificationBinding;
import ru.melnonor.journal.R;
import ru.melnonor.journal.ui.search.ArticleSearchViewModel;

public abstract class FragmentArticleSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etArticleSearch;

  @NonNull
  public final EventNotificationBinding eventNotification;

  @NonNull
  public final ImageButton ibArticleSearchBack;

  @NonNull
  public final ImageButton ibArticleSearchClear;

  @NonNull
  public final ConstraintLayout layoutArticleSearch;

  @NonNull
  public final ConstraintLayout layoutArticleSearchInput;

  @NonNull
  public final ProgressBar pbArticleSearch;

  @NonNull
  public final RecyclerView rvArticleList;

  @NonNull
  public final MaterialTextView tvArticleSearchEmptyInput;

  @NonNull
  public final MaterialTextView tvArticleSearchEmptyList;

  @Bindable
  protected ArticleSearchViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of
   * observable slots the base class must reserve.
   */
  protected FragmentArticleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etArticleSearch, EventNotificationBinding eventNotification,
      ImageButton ibArticleSearchBack, ImageButton ibArticleSearchClear,
      ConstraintLayout layoutArticleSearch, ConstraintLayout layoutArticleSearchInput,
      ProgressBar pbArticleSearch, RecyclerView rvArticleList,
      MaterialTextView tvArticleSearchEmptyInput, MaterialTextView tvArticleSearchEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArticleSearch = etArticleSearch;
    this.eventNotification = eventNotification;
    this.ibArticleSearchBack = ibArticleSearchBack;
    this.ibArticleSearchClear = ibArticleSearchClear;
    this.layoutArticleSearch = layoutArticleSearch;
    this.layoutArticleSearchInput = layoutArticleSearchInput;
    this.pbArticleSearch = pbArticleSearch;
    this.rvArticleList = rvArticleList;
    this.tvArticleSearchEmptyInput = tvArticleSearchEmptyInput;
    this.tvArticleSearchEmptyList = tvArticleSearchEmptyList;
  }

  public abstract void setViewModel(@Nullable ArticleSearchViewModel viewModel);

  @Nullable
  public ArticleSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the inflater uses the parent's layout params without
   * adding the view; true also adds the view to the parent.
   */
  @NonNull
  public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleSearchBinding>inflateInternal(inflater, R.layout.fragment_article_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleSearchBinding>inflateInternal(inflater, R.layout.fragment_article_search, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_article_search. The layout id lets the base
   * class produce the matching binding, and the cast narrows its result.
   */
  public static FragmentArticleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleSearchBinding)bind(component, view, R.layout.fragment_article_search);
  }
}
