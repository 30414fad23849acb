/*
 * Exposes the article tag item layout and one ArticleTag slot for it. A caller inflates or binds
 * through the static methods, then sets the tag through setItem, which the implementing subclass
 * defines.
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

import ru.melnonor.journal.R;
import ru.melnonor.shared.model.journal.ArticleTag;

public abstract class ItemArticleTagBinding extends ViewDataBinding {
  /**
   * Holds the tag last given to setItem; getItem returns it and it is null until one is set.
   */
  @Bindable
  protected ArticleTag mItem;

  protected ItemArticleTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the tag and schedule a rebind of the row's views.
   */
  public abstract void setItem(@Nullable ArticleTag item);

  @Nullable
  public ArticleTag getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no layout params are taken from a parent, and the view is attached only
    // when attachToRoot is true and root is not null.
    return ViewDataBinding.<ItemArticleTagBinding>inflateInternal(inflater, R.layout.item_article_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTagBinding>inflateInternal(inflater, R.layout.item_article_tag, null, false, component);
  }

  public static ItemArticleTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_article_tag and casts it to this type.
    return (ItemArticleTagBinding)bind(component, view, R.layout.item_article_tag);
  }
}
