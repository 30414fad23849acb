/*
 * Typed view holder for the stories pager layout, exposing its touch-intercepting root and the
 * ViewPager2 it contains. Each inflate and bind overload ends in ViewDataBinding with the
 * fragment_stories_pager resource. A subclass supplies the two views through the protected
 * constructor.
 */
package ru.melnonor.stories.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.melnonor.stories.R;
import ru.melnonor.stories.ui.InterceptTouchEventConstraintLayout;

@SuppressLint("RestrictedApi")
public abstract class FragmentStoriesPagerBinding extends ViewDataBinding {

  /**
   * Both views are stored exactly as passed, so the subclass must cast them correctly from the
   * mapped bindings.
   */
  protected FragmentStoriesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        InterceptTouchEventConstraintLayout rootLayout,
                                        ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public final InterceptTouchEventConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesPagerBinding>inflateInternal(inflater, R.layout.fragment_stories_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentStoriesPagerBinding>inflateInternal(inflater, R.layout.fragment_stories_pager, null, false, component);
  }

  @NonNull
  public static FragmentStoriesPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("DeprecatedIsStillUsed")
  public static FragmentStoriesPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from this layout and casts the shared result to this
    // type.
    return (FragmentStoriesPagerBinding)bind(component, view, R.layout.fragment_stories_pager);
  }
}
