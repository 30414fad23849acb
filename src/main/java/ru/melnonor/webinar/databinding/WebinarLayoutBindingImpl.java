/*
 * Spreads one Webinar over five views: a type view, the title, a date-and-time line, a hosts
 * container and a hosts text. setWebinar stores the object, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings clears the bits, reads each needed
 * property from the webinar once, and passes the values to the TextView adapter and to the
 * adapters in BindingAdaptersKt. With only one variable, any change refreshes all five views
 * together.
 */
package ru.melnonor.webinar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.webinar.BR;

public class WebinarLayoutBindingImpl extends WebinarLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public WebinarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views with indexes 0 to 5: LinearLayouts at 0 and 4, and text views at 1, 2,
        // 3 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebinarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass after construction fills every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.webinar == variableId) {
            setWebinar((ru.melnonor.shared.model.webinar.Webinar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Changes made inside the same Webinar object are not observed, so the views refresh only when
     * this setter is called again, even with the same object.
     */
    public void setWebinar(@Nullable ru.melnonor.shared.model.webinar.Webinar Webinar) {
        this.mWebinar = Webinar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webinar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The read block and the write block both test mask 0x3 (webinar or invalidate-all), so
     * properties are read only when views will be written. With a null webinar the locals stay
     * null and each adapter receives null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.shared.model.webinar.Webinar webinar = mWebinar;
        ru.melnonor.shared.model.webinar.WebinarType webinarType = null;
        java.lang.String webinarTitle = null;
        // Holds the event date and event time joined by one space; for example a date part "Fri"
        // and a time part "18:00" give "Fri 18:00".
        java.lang.String webinarEventDateWebinarEventTime = null;
        java.util.List<ru.melnonor.shared.model.webinar.Host> webinarHosts = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (webinar != null) {
                    // read webinar.type
                    webinarType = webinar.getType();
                    // read webinar.title
                    webinarTitle = webinar.getTitle();
                    // read webinar.eventDate + ' ' + webinar.eventTime
                    webinarEventDateWebinarEventTime = webinar.getEventDate() + " " + webinar.getEventTime();
                    // read webinar.hosts
                    webinarHosts = webinar.getHosts();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ru.melnonor.webinar.BindingAdaptersKt.setWebinarType(this.mboundView1, webinarType);
            // The title and the joined date-time go through the standard TextView adapter, which
            // sets the text on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, webinarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, webinarEventDateWebinarEventTime);
            // The same hosts list goes to two adapters, the container at index 4 and the text view
            // at index 5, so both reflect the same webinar.
            ru.melnonor.webinar.BindingAdaptersKt.setHostsAvatars(this.mboundView4, webinarHosts);
            ru.melnonor.webinar.BindingAdaptersKt.setWebinarHosts(this.mboundView5, webinarHosts);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webinar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
