/*
 * Declares the binding for one article card in the showcase list. It holds references to the
 * card's image, container and three text views, plus three bindable variables: the ArticleItem
 * shown, its list position and a ClickListener. The getters read the protected fields, while the
 * setters are abstract and left to the concrete binding. The static inflate and bind methods load
 * R.layout.item_article_showcase, defaulting the component through DataBindingUtil.
 */
package ru.melnonor.showcase.databinding;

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
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.article.ArticleItem;

public abstract class ItemArticleShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowcaseArticleItemImage;

  @NonNull
  public final ConstraintLayout layoutShowcaseArticleItem;

  @NonNull
  public final MaterialTextView tvArticleItemDate;

  @NonNull
  public final MaterialTextView tvArticleItemTitle;

  @NonNull
  public final MaterialTextView tvArticleItemWatched;

  /**
   * All three variables start as null, and each getter returns whatever was last stored, null
   * included.
   */
  @Bindable
  protected ArticleItem mItem;

  /**
   * The position is an Integer rather than an int, so an unset position stays null instead of
   * reading as 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * The subclass passes in the views after resolving them from the inflated layout, and this
   * constructor only stores them.
   */
  protected ItemArticleShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowcaseArticleItemImage, ConstraintLayout layoutShowcaseArticleItem,
      MaterialTextView tvArticleItemDate, MaterialTextView tvArticleItemTitle,
      MaterialTextView tvArticleItemWatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowcaseArticleItemImage = ivShowcaseArticleItemImage;
    this.layoutShowcaseArticleItem = layoutShowcaseArticleItem;
    this.tvArticleItemDate = tvArticleItemDate;
    this.tvArticleItemTitle = tvArticleItemTitle;
    this.tvArticleItemWatched = tvArticleItemWatched;
  }

  public abstract void setItem(@Nullable ArticleItem item);

  @Nullable
  public ArticleItem getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemArticleShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false gives the card layout params from the
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleShowcaseBinding>inflateInternal(inflater, R.layout.item_article_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's root view gets no layout params from a container.
    return ViewDataBinding.<ItemArticleShowcaseBinding>inflateInternal(inflater, R.layout.item_article_showcase, null, false, component);
  }

  @NonNull
  public static ItemArticleShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_article_showcase layout.
    return (ItemArticleShowcaseBinding)bind(component, view, R.layout.item_article_showcase);
  }
}
