/*
 * Declares the bindable state of the item_selection_article row: the ArticleSelectionDataItem
 * shown, its Integer position and a ClickListener. Getters read the protected fields directly.
 * Setters are abstract so the concrete subclass can also mark each change dirty and request a
 * rebind. Writing a field without its setter changes what the getter returns but does not refresh
 * the views. The static inflate and bind overloads resolve to ViewDataBinding helpers with
 * R.layout.item_selection_article, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnonor.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.journal.R;
import ru.melnonor.journal.ui.articles.ArticleSelectionDataItem;

public abstract class ItemSelectionArticleBinding extends ViewDataBinding {
  @Bindable
  protected ArticleSelectionDataItem mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  protected ItemSelectionArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ArticleSelectionDataItem item);

  @Nullable
  public ArticleSelectionDataItem getItem() {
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
  public static ItemSelectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionArticleBinding>inflateInternal(inflater, R.layout.item_selection_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemSelectionArticleBinding>inflateInternal(inflater, R.layout.item_selection_article, null, false, component);
  }

  public static ItemSelectionArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type that the helper builds, and the cast narrows it to this
    // class.
    return (ItemSelectionArticleBinding)bind(component, view, R.layout.item_selection_article);
  }
}
