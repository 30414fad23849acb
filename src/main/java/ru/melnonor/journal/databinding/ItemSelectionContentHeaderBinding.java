/*
 * Declares the single bindable SelectionContentHeaderItem of the item_selection_content_header
 * layout. It has a getter on the protected field and an abstract setter, which the concrete
 * subclass backs with dirty-flag tracking and a rebind request. The static inflate and bind
 * overloads all reach ViewDataBinding helpers with R.layout.item_selection_content_header, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent(). Setting mItem
 * directly, bypassing setItem, leaves the header views unchanged.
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
import ru.melnonor.journal.ui.articles.SelectionContentHeaderItem;

public abstract class ItemSelectionContentHeaderBinding extends ViewDataBinding {
  @Bindable
  protected SelectionContentHeaderItem mItem;

  protected ItemSelectionContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must mark the item dirty and request a rebind; otherwise the header would
   * keep showing the old values.
   */
  public abstract void setItem(@Nullable SelectionContentHeaderItem item);

  @Nullable
  public SelectionContentHeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectionContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionContentHeaderBinding>inflateInternal(inflater, R.layout.item_selection_content_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemSelectionContentHeaderBinding>inflateInternal(inflater, R.layout.item_selection_content_header, null, false, component);
  }

  public static ItemSelectionContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from this layout; the layout id picks the binding type,
    // and the cast narrows it.
    return (ItemSelectionContentHeaderBinding)bind(component, view, R.layout.item_selection_content_header);
  }
}
