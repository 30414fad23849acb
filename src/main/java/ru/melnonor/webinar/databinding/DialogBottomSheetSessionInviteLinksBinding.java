/*
 * Gives typed access to the two views of the dialog_bottom_sheet_session_invite_links layout, a
 * RecyclerView and a plain View. It builds instances either by inflating that layout or by binding
 * a view tree that is already inflated. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins go through
 * ViewDataBinding, so the concrete subclass does the view lookup.
 */
package ru.melnonor.webinar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.melnonor.webinar.R;

public abstract class DialogBottomSheetSessionInviteLinksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSessionInviteLinks;

  @NonNull
  public final View vSessionInviteLinksLine;

  /**
   * Only stores the view references the subclass has already resolved; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected DialogBottomSheetSessionInviteLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSessionInviteLinks, View vSessionInviteLinksLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSessionInviteLinks = rvSessionInviteLinks;
    this.vSessionInviteLinksLine = vSessionInviteLinksLine;
  }

  @NonNull
  public static DialogBottomSheetSessionInviteLinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetSessionInviteLinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogBottomSheetSessionInviteLinksBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_session_invite_links, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetSessionInviteLinksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetSessionInviteLinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<DialogBottomSheetSessionInviteLinksBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_session_invite_links, null, false, component);
  }

  public static DialogBottomSheetSessionInviteLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetSessionInviteLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because the cast assumes the binding found for
    // it has this type.
    return (DialogBottomSheetSessionInviteLinksBinding)bind(component, view, R.layout.dialog_bottom_sheet_session_invite_links);
  }
}
