/*
 * Exposes the views of the host list row and holds its three bindable values: a Host, its position
 * and a ClickListener. The static inflate methods build the view tree from R.layout.item_host, and
 * bind attaches to a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. The setters are abstract, so
 * the subclass decides which changes schedule a rebind. The getters return the stored fields.
 */
package ru.melnonor.webinar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.shared.model.webinar.Host;
import ru.melnonor.webinar.R;

@SuppressWarnings("unused")
public abstract class ItemHostBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView ivHostItemAvatar;
    @NonNull
    public final ConstraintLayout layoutHostItem;
    @NonNull
    public final MaterialTextView tvHostItemAdditionalInfo;
    @NonNull
    public final MaterialTextView tvHostItemFullName;
    @NonNull
    public final MaterialTextView tvHostItemInfo;
    /**
     * The subclass reads this item when it fills the avatar, full-name, info and additional-info
     * views.
     */
    @Bindable
    protected Host mItem;
    /**
     * The subclass stores the position and the listener without marking anything dirty, so
     * changing them alone never updates a view.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ClickListener mClickListener;

    /**
     * Takes the views already mapped by the subclass and keeps them in the public final fields, in
     * the same order as the parameters; _localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    protected ItemHostBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
            ImageView ivHostItemAvatar, ConstraintLayout layoutHostItem, MaterialTextView tvHostItemAdditionalInfo,
            MaterialTextView tvHostItemFullName, MaterialTextView tvHostItemInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivHostItemAvatar = ivHostItemAvatar;
        this.layoutHostItem = layoutHostItem;
        this.tvHostItemAdditionalInfo = tvHostItemAdditionalInfo;
        this.tvHostItemFullName = tvHostItemFullName;
        this.tvHostItemInfo = tvHostItemInfo;
    }

    @Nullable
    public Host getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Host item);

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
    public static ItemHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.item_host and returns its binding; root and attachToRoot mean the same
        // as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemHostBinding>inflateInternal(inflater, R.layout.item_host, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is not attached to any
        // ViewGroup.
        return ViewDataBinding.<ItemHostBinding>inflateInternal(inflater, R.layout.item_host, null, false, component);
    }

    public static ItemHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from item_host.
        return (ItemHostBinding)bind(component, view, R.layout.item_host);
    }
}
