/*
 * Declares the typed binding for the item_article row. It holds references to the image, the root
 * ConstraintLayout, the included date/view-count binding and the title, and declares the same
 * three bindable variables as the big row. This row has no author-name view, and the include field
 * keeps the name layoutArticleBigItemDateViewCount. Subclasses implement the setters that write
 * the protected fields read by the getters, and instances come from inflate or bind, which use
 * getDefaultComponent when no component is given.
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
import ru.melnonor.journal.ui.articles.ArticleDataItem;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleItem;

  @NonNull
  public final LayoutArticleDateViewCountBinding layoutArticleBigItemDateViewCount;

  @NonNull
  public final ConstraintLayout layoutArticleItem;

  @NonNull
  public final MaterialTextView tvArticleItemTitle;

  @Bindable
  protected ArticleDataItem mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * The argument order differs from the big row: the include comes before the root layout, so the
   * implementation must pass its slots in this order.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleItem,
      LayoutArticleDateViewCountBinding layoutArticleBigItemDateViewCount,
      ConstraintLayout layoutArticleItem, MaterialTextView tvArticleItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleItem = ivArticleItem;
    this.layoutArticleBigItemDateViewCount = layoutArticleBigItemDateViewCount;
    this.layoutArticleItem = layoutArticleItem;
    this.tvArticleItemTitle = tvArticleItemTitle;
  }

  /**
   * Abstract because the implementation also marks the item dirty and requests a rebind; assign
   * through this setter, not through mItem.
   */
  public abstract void setItem(@Nullable ArticleDataItem item);

  @Nullable
  public ArticleDataItem getItem() {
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

  /**
   * With attachToRoot false, root still supplies layout params while the caller, such as a
   * RecyclerView adapter, adds the view itself.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root gets no container layout params.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  /**
   * The view must have been inflated from item_article, because that layout id is passed along
   * with it and the result is cast to this type.
   */
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
