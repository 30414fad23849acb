/*
 * Holds the bindable SessionDescription for the session description row and offers static
 * factories for R.layout.item_session_description. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * work through ViewDataBinding. No view is exposed as a field, because the subclass keeps its only
 * text view private.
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

import ru.melnonor.shared.model.webinar.SessionDescription;
import ru.melnonor.webinar.R;

@SuppressWarnings("unused")
public abstract class ItemSessionDescriptionBinding extends ViewDataBinding {
    @Bindable
    protected SessionDescription mItem;

    /**
     * Takes no view parameters, because the subclass maps and holds its single text view itself.
     */
    protected ItemSessionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SessionDescription getItem() {
        return mItem;
    }

    /**
     * Abstract, so the subclass can mark the item dirty and request a rebind.
     */
    public abstract void setItem(@Nullable SessionDescription item);

    @NonNull
    public static ItemSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_session_description; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemSessionDescriptionBinding>inflateInternal(inflater, R.layout.item_session_description, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is not attached anywhere.
        return ViewDataBinding.<ItemSessionDescriptionBinding>inflateInternal(inflater, R.layout.item_session_description, null, false, component);
    }

    public static ItemSessionDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSessionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_session_description.
        return (ItemSessionDescriptionBinding)bind(component, view, R.layout.item_session_description);
    }
}
