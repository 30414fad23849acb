/*
 * Declares the views and bindable variables of the item_option layout and the static factories
 * that inflate it or bind it. The generated subclass supplies the setters that push values into
 * the views.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.us.options.Option;
import ru.melnonor.coreuic.widget.recyclerView.ClickListener;

/**
 * Binding for item_option, one row of the options sheet: the option's icon and text, and a click
 * that goes to the click listener with the option and its position.
 */
public abstract class ItemOptionBinding extends ViewDataBinding {
  /**
   * The icon and text views are found in the layout and passed in by the subclass constructor.
   */
  @NonNull
  public final ImageView ivItemOption;

  @NonNull
  public final MaterialTextView tvItemOption;

  /**
   * Bindable marks these for notifyPropertyChanged; they are read through the getters and by the
   * subclass's binding and click code.
   */
  @Bindable
  protected Option mItem;

  @Bindable
  protected ClickListener mClickListener;

  @Bindable
  protected Integer mPosition;

  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemOption, MaterialTextView tvItemOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemOption = ivItemOption;
    this.tvItemOption = tvItemOption;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setItem(@Nullable Option item);

  @Nullable
  public Option getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_option; the cast is needed because bind returns a
    // general ViewDataBinding.
    return (ItemOptionBinding)bind(component, view, R.layout.item_option);
  }
}
