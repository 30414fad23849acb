/*
 * Implements the event_notification binding. Setting the EventNotification variable marks bit 0x1
 * and requests a rebind. executeBindings then shows the container and message only when the
 * notification is non-null, puts its message in the text view and passes it to the type adapter.
 * No LiveData or other observable is registered, so the views change only through the setter or
 * invalidateAll.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;

public class EventNotificationBindingImpl extends EventNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; both slots are bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0x1 is the eventNotification variable and 0x2 a full invalidation. The all-ones start is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public EventNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 the message text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EventNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEventNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.eventNotification is accepted; other ids return false.
        if (BR.eventNotification == variableId) {
            setEventNotification((ru.melnonor.coreuic.event.EventNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventNotification(ru.melnonor.coreuic.event.EventNotification EventNotification) {
        this.mEventNotification = EventNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventNotification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter call during binding causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // eventNotification != null
        boolean eventNotificationJavaLangObjectNull = false;
        java.lang.String eventNotificationMessage = null;
        // eventNotification
        ru.melnonor.coreuic.event.EventNotification eventNotification = mEventNotification;

        // 0x3 means the variable changed, everything was invalidated, or both.
        if ((dirtyFlags & 0x3L) != 0) {

            eventNotificationJavaLangObjectNull = (eventNotification) != (null);
            if (eventNotificationJavaLangObjectNull) {


                eventNotificationMessage = eventNotification.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a null notification leaves the message null and passes false to
            // booleanVisibility for both the container and the text view. setEventNotificationType
            // still receives the null value.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView0, eventNotificationJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventNotification, eventNotificationMessage);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvEventNotification, eventNotificationJavaLangObjectNull);
            ru.melnonor.coreuic.util.BindingAdaptersKt.setEventNotificationType(this.tvEventNotification, eventNotification);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventNotification
        flag 1 (0x2L): null
    flag mapping end*/
}
