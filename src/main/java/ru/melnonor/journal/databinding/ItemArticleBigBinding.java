/*
 * Declares the typed binding for the item_article_big row. It holds final references to the row's
 * image, its root ConstraintLayout, the included date/view-count binding and two text views, plus
 * three bindable variables: item, position and click listener. Subclasses implement the setters,
 * which write the protected m-fields that the getters return. Callers get an instance from
 * inflate, which inflates the layout, or from bind, which wraps a view that is already inflated;
 * each overload without a component passes DataBindingUtil.getDefaultComponent().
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

public abstract class ItemArticleBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleBigItem;

  @NonNull
  public final ConstraintLayout layoutArticleBigItem;

  /**
   * This is a binding object, not a plain View, so the row reaches its views through its own
   * setters such as setDate and setViewCount.
   */
  @NonNull
  public final LayoutArticleDateViewCountBinding layoutArticleBigItemDateViewCount;

  @NonNull
  public final MaterialTextView tvArticleBigItemAuthorName;

  @NonNull
  public final MaterialTextView tvArticleBigItemTitle;

  @Bindable
  protected ArticleDataItem mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; each view argument is stored once in
   * a final field and never reassigned.
   */
  protected ItemArticleBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleBigItem, ConstraintLayout layoutArticleBigItem,
      LayoutArticleDateViewCountBinding layoutArticleBigItemDateViewCount,
      MaterialTextView tvArticleBigItemAuthorName, MaterialTextView tvArticleBigItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleBigItem = ivArticleBigItem;
    this.layoutArticleBigItem = layoutArticleBigItem;
    this.layoutArticleBigItemDateViewCount = layoutArticleBigItemDateViewCount;
    this.tvArticleBigItemAuthorName = tvArticleBigItemAuthorName;
    this.tvArticleBigItemTitle = tvArticleBigItemTitle;
  }

  /**
   * Abstract so that the implementation can also mark the item dirty and schedule a rebind;
   * writing mItem directly would skip the view update.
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
   * With attachToRoot false, root only supplies layout params, and the caller, for example a
   * RecyclerView adapter, attaches the view itself.
   */
  @NonNull
  public static ItemArticleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBigBinding>inflateInternal(inflater, R.layout.item_article_big, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemArticleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBigBinding>inflateInternal(inflater, R.layout.item_article_big, null, false, component);
  }

  /**
   * The view must come from item_article_big, because that layout id is passed along with it to
   * ViewDataBinding.bind and the result is cast to this type.
   */
  public static ItemArticleBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleBigBinding)bind(component, view, R.layout.item_article_big);
  }
}
