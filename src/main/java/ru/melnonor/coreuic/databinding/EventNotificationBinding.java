/*
 * Declares the binding type for the event_notification layout. It exposes the message text view,
 * holds the bindable EventNotification variable, and offers static factories that either inflate
 * that layout or bind an already inflated view. The abstract setter is implemented by
 * EventNotificationBindingImpl in this package.
 */
package ru.melnonor.coreuic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.event.EventNotification;

public abstract class EventNotificationBinding extends ViewDataBinding {
  // views
  public final com.google.android.material.textview.MaterialTextView tvEventNotification;
  // variables
  @Bindable
  protected EventNotification mEventNotification;

  protected EventNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvEventNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventNotification = tvEventNotification;
  }
  public abstract void setEventNotification(EventNotification EventNotification);
  public EventNotification getEventNotification() {
    return mEventNotification;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  public static EventNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EventNotificationBinding>inflateInternal(inflater, R.layout.event_notification, root, attachToRoot, component);
  }
  public static EventNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventNotificationBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<EventNotificationBinding>inflateInternal(inflater, R.layout.event_notification, null, false, component);
  }
  /**
   * Binds a view already inflated from event_notification instead of inflating a new one.
   */
  public static EventNotificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventNotificationBinding bind(View view, Object component) {
    return (EventNotificationBinding)bind(component, view, R.layout.event_notification);
  }
}
