/*
 * Exposes the single text view of the session invite link row and holds its bindable Session,
 * position and ClickListener. The static inflate methods build the view tree from
 * R.layout.item_session_invite_link, and bind attaches to a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. The setters are abstract, so the subclass decides which changes mark the binding
 * dirty.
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

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.shared.model.webinar.Session;
import ru.melnonor.webinar.R;

@SuppressWarnings("unused")
public abstract class ItemSessionInviteLinkBinding extends ViewDataBinding {
    /**
     * The only view: it shows the session's invite link date and receives the row's clicks in the
     * subclass.
     */
    @NonNull
    public final MaterialTextView tvSessionInviteLinkItem;
    /**
     * The subclass reads the item, position and listener at click time and passes them to the
     * listener.
     */
    @Bindable
    protected Session mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ClickListener mClickListener;

    /**
     * Keeps the view that the subclass mapped; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemSessionInviteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView tvSessionInviteLinkItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSessionInviteLinkItem = tvSessionInviteLinkItem;
    }

    @Nullable
    public Session getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Session item);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @NonNull
    public static ItemSessionInviteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSessionInviteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_session_invite_link with root and attachToRoot meaning the same as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemSessionInviteLinkBinding>inflateInternal(inflater, R.layout.item_session_invite_link, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSessionInviteLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSessionInviteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<ItemSessionInviteLinkBinding>inflateInternal(inflater, R.layout.item_session_invite_link, null, false, component);
    }

    public static ItemSessionInviteLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSessionInviteLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_session_invite_link.
        return (ItemSessionInviteLinkBinding)bind(component, view, R.layout.item_session_invite_link);
    }
}
