/*
 * Gives typed access to the four views of the activity_home layout and the ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with the activity_home layout,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent() on.
 * bind instead wraps a view tree that was inflated earlier. ActivityHomeBindingImpl's constructor
 * fills the view fields once, and they are never reassigned.
 */
package ru.melnonor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.melnonor.home.R;

/**
 * Binding for the activity_home layout: the toolbar, the navigation host's container and the
 * bottom bar with the frame that wraps it.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final FrameLayout layoutHomeBottomNavigation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount sizes the set of observed fields the subclass tracks; ActivityHomeBindingImpl
   * passes 0 because nothing in this layout is observed.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ConstraintLayout layoutHome,
      FrameLayout layoutHomeBottomNavigation, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.layoutHome = layoutHome;
    this.layoutHomeBottomNavigation = layoutHomeBottomNavigation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the top view are not turned into layout
    // parameters until the view is placed in a container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_home instead of inflating a new tree; the shared
    // bind returns a ViewDataBinding, and the layout id is what makes the cast to this type hold.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
