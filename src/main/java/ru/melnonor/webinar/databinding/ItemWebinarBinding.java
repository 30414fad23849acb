/*
 * Declares the data for the item_webinar layout: a Webinar item, a position and a ClickListener,
 * plus layoutWebinarItem, the binding of the included webinar_layout. Subclasses keep each value
 * in the protected fields that the getters read. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and resolve to the item_webinar resource.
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

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.shared.model.webinar.Webinar;
import ru.melnonor.webinar.R;

public abstract class ItemWebinarBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a plain view, so calls on it update the included layout's
   * own views.
   */
  @NonNull
  public final WebinarLayoutBinding layoutWebinarItem;

  @Bindable
  protected Webinar mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * The nested binding arrives already created, and the subclass takes it from the mapBindings
   * array.
   */
  protected ItemWebinarBinding(Object _bindingComponent, View _root, int _localFieldCount, WebinarLayoutBinding layoutWebinarItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWebinarItem = layoutWebinarItem;
  }

  public abstract void setItem(@Nullable Webinar item);

  @Nullable
  public Webinar getItem() {
    return mItem;
  }

  /**
   * Position is handed back unchanged to whoever receives clicks, so it may be null.
   */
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
  public static ItemWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebinarBinding>inflateInternal(inflater, R.layout.item_webinar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebinarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWebinarBinding>inflateInternal(inflater, R.layout.item_webinar, null, false, component);
  }

  public static ItemWebinarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebinarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_webinar.
    return (ItemWebinarBinding)bind(component, view, R.layout.item_webinar);
  }
}
