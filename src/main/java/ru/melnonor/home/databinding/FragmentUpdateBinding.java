/*
 * Declares the typed view fields of the fragment_update layout and two bindable properties,
 * mUpdateType and mFileLink, whose setters are left abstract. The getters return the protected
 * fields as they stand, so they give null until something assigns them. All inflate overloads
 * reach inflateInternal with this layout, with the ones lacking a component passing
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing tree.
 */
package ru.melnonor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.home.R;
import ru.melnonor.shared.model.UpdateType;

/**
 * Binding base for the update screen: the views are fixed at construction, while updateType and
 * fileLink decide what the Impl shows.
 */
public abstract class FragmentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final Button btUpdateDownloadFile;

  @NonNull
  public final ImageButton ibUpdateClose;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final MaterialTextView tvUpdateBadge;

  @NonNull
  public final MaterialTextView tvUpdateHint;

  @NonNull
  public final MaterialTextView tvUpdateTitle;

  @Bindable
  protected UpdateType mUpdateType;

  @Bindable
  protected String mFileLink;

  /**
   * The seven views arrive in alphabetical field order. Neither property is set here, so a fresh
   * binding has no update type and no link.
   */
  protected FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, Button btUpdateDownloadFile, ImageButton ibUpdateClose, ImageView ivUpdate,
      MaterialTextView tvUpdateBadge, MaterialTextView tvUpdateHint, MaterialTextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.btUpdateDownloadFile = btUpdateDownloadFile;
    this.ibUpdateClose = ibUpdateClose;
    this.ivUpdate = ivUpdate;
    this.tvUpdateBadge = tvUpdateBadge;
    this.tvUpdateHint = tvUpdateHint;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  /**
   * Declared abstract, so how a new update type reaches the views depends on the subclass; the
   * annotation allows null.
   */
  public abstract void setUpdateType(@Nullable UpdateType updateType);

  @Nullable
  public UpdateType getUpdateType() {
    // Returns the field directly, without a binding pass, so it reflects the last assignment even
    // before the views have been rebound; getFileLink below works the same way.
    return mUpdateType;
  }

  public abstract void setFileLink(@Nullable String fileLink);

  @Nullable
  public String getFileLink() {
    return mFileLink;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, null, false, component);
  }

  public static FragmentUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the fragment_update layout id selects this binding type; bind carries
    // no @NonNull.
    return (FragmentUpdateBinding)bind(component, view, R.layout.fragment_update);
  }
}
