/*
 * Holds the bindable SessionDate for the session date row and offers static factories for
 * R.layout.item_session_date. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those work through
 * ViewDataBinding. No view is exposed as a field, because the subclass keeps its single text view
 * private.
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

import ru.melnonor.shared.model.webinar.SessionDate;
import ru.melnonor.webinar.R;

@SuppressWarnings("unused")
public abstract class ItemSessionDateBinding extends ViewDataBinding {
    @Bindable
    protected SessionDate mItem;

    /**
     * Takes no view parameters, because the subclass maps and stores its only view itself.
     */
    protected ItemSessionDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SessionDate getItem() {
        return mItem;
    }

    /**
     * Abstract, so the subclass can mark the item dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable SessionDate item);

    @NonNull
    public static ItemSessionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSessionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_session_date with the same root and attachToRoot meaning as
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemSessionDateBinding>inflateInternal(inflater, R.layout.item_session_date, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSessionDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSessionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<ItemSessionDateBinding>inflateInternal(inflater, R.layout.item_session_date, null, false, component);
    }

    public static ItemSessionDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSessionDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_session_date.
        return (ItemSessionDateBinding)bind(component, view, R.layout.item_session_date);
    }
}
