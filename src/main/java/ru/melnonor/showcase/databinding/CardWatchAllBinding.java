/*
 * Declares the binding for the card_watch_all layout, which holds a nullable position and a
 * nullable click listener as bindable values. Static factories either inflate the layout or attach
 * to a view already inflated from it. The setters are abstract so the concrete subclass can flag
 * which value changed and schedule a rebind, while the getters just return the stored fields. The
 * deprecated overloads take the binding component as Object, and the shorter ones pass the default
 * component from DataBindingUtil.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.showcase.R;

public abstract class CardWatchAllBinding extends ViewDataBinding {
  /**
   * Position handed back to the click listener; it is null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClickListener mClickListener;

  protected CardWatchAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * attachToRoot decides whether the inflated card is added to root right away; root may be null.
   */
  @NonNull
  public static CardWatchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CardWatchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardWatchAllBinding>inflateInternal(inflater, R.layout.card_watch_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static CardWatchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CardWatchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardWatchAllBinding>inflateInternal(inflater, R.layout.card_watch_all, null, false, component);
  }

  /**
   * Expects a view inflated from card_watch_all, since the lookup is keyed by that layout id.
   */
  @NonNull
  public static CardWatchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CardWatchAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardWatchAllBinding)bind(component, view, R.layout.card_watch_all);
  }
}
