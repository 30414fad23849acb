/*
 * Declares the typed binding for the item_article_recommendation row: an image, the root
 * ConstraintLayout, the included date/view-count binding, and author-name and title text views.
 * Unlike the two article rows, its item variable is an ArticleBriefInfo itself, not an
 * ArticleDataItem that wraps one. Subclasses implement the three setters, and the getters return
 * the protected fields. inflate and bind create or wrap the row, using
 * DataBindingUtil.getDefaultComponent when no component is given.
 */
package ru.melnonor.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.journal.R;
import ru.melnonor.shared.model.journal.ArticleBriefInfo;

public abstract class ItemArticleRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleRecommendationItem;

  @NonNull
  public final ConstraintLayout layoutArticleRecommendationItem;

  @NonNull
  public final LayoutArticleDateViewCountBinding layoutArticleRecommendationItemDateViewCount;

  @NonNull
  public final MaterialTextView tvArticleRecommendationItemAuthorName;

  @NonNull
  public final MaterialTextView tvArticleRecommendationItemTitle;

  /**
   * Typed as ArticleBriefInfo, so the brief info is set here directly, with no getData() step as
   * in the other rows.
   */
  @Bindable
  protected ArticleBriefInfo mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; each view is stored once in a final field.
   */
  protected ItemArticleRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArticleRecommendationItem,
      ConstraintLayout layoutArticleRecommendationItem,
      LayoutArticleDateViewCountBinding layoutArticleRecommendationItemDateViewCount,
      MaterialTextView tvArticleRecommendationItemAuthorName,
      MaterialTextView tvArticleRecommendationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleRecommendationItem = ivArticleRecommendationItem;
    this.layoutArticleRecommendationItem = layoutArticleRecommendationItem;
    this.layoutArticleRecommendationItemDateViewCount = layoutArticleRecommendationItemDateViewCount;
    this.tvArticleRecommendationItemAuthorName = tvArticleRecommendationItemAuthorName;
    this.tvArticleRecommendationItemTitle = tvArticleRecommendationItemTitle;
  }

  /**
   * Abstract so the implementation can mark the item dirty as well as store it; assigning mItem
   * directly would not update the views.
   */
  public abstract void setItem(@Nullable ArticleBriefInfo item);

  @Nullable
  public ArticleBriefInfo getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Like the item, the listener must go through the setter so that the implementation sees the
   * change.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, the caller attaches the view later while root provides layout params.
   */
  @NonNull
  public static ItemArticleRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleRecommendationBinding>inflateInternal(inflater, R.layout.item_article_recommendation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout params.
   */
  @NonNull
  public static ItemArticleRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleRecommendationBinding>inflateInternal(inflater, R.layout.item_article_recommendation, null, false, component);
  }

  /**
   * The view must come from item_article_recommendation, because the two-argument overload passes
   * that layout id.
   */
  public static ItemArticleRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, the view and the layout id to ViewDataBinding.bind and casts the result
   * to this type.
   */
  @Deprecated
  public static ItemArticleRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemArticleRecommendationBinding)bind(component, view, R.layout.item_article_recommendation);
  }
}
