/*
 * Declares one bindable SessionTitle item for the item_session_title layout, which exposes no
 * views with ids. Subclasses implement setItem and store the value in mItem, which getItem
 * returns. The static factories inflate or bind the layout by its resource id and substitute
 * DataBindingUtil's default component when the caller passes none.
 */
package ru.melnonor.webinar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.shared.model.webinar.SessionTitle;
import ru.melnonor.webinar.R;

public abstract class ItemSessionTitleBinding extends ViewDataBinding {
  @Bindable
  protected SessionTitle mItem;

  /**
   * No child views are passed up because the root view itself is the only bound view.
   */
  protected ItemSessionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SessionTitle item);

  @Nullable
  public SessionTitle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSessionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionTitleBinding>inflateInternal(inflater, R.layout.item_session_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and unattached, so the caller must place it.
    return ViewDataBinding.<ItemSessionTitleBinding>inflateInternal(inflater, R.layout.item_session_title, null, false, component);
  }

  public static ItemSessionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_session_title.
    return (ItemSessionTitleBinding)bind(component, view, R.layout.item_session_title);
  }
}
