/*
 * Shows a Session's invite link date in one text view and forwards clicks on it, with the item and
 * position, to a ClickListener. Each setter stores its value, sets its own dirty bit and requests
 * a rebind. executeBindings copies and clears the bits under the object's lock, sets the text and
 * attaches the click handler on a full rebind. The click handler calls back
 * _internalCallbackOnClick, which reads the current fields at click time.
 */
package ru.melnonor.webinar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.shared.model.webinar.Session;
import ru.melnonor.webinar.BR;
import ru.melnonor.webinar.generated.callback.OnClickListener;

public class ItemSessionInviteLinkBindingImpl extends ItemSessionInviteLinkBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * A single click handler is created in the constructor; it calls _internalCallbackOnClick with
     * source id 1.
     */
    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 means the listener changed, 0x2 the item, 0x4 the position, and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemSessionInviteLinkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, which the private constructor reads from index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ItemSessionInviteLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[0]
        );
        this.tvSessionInviteLinkItem.setTag(null);
        setRootTag(root);
        // The handler is created before invalidateAll, so the first full bind can attach it.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks used in executeBindings, so the first pass sets the text
            // and attaches the handler.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false and leaves all fields unchanged.
        if (BR.clickListener == variableId) {
            setClickListener((ClickListener) variable);
        } else if (BR.item == variableId) {
            setItem((Session) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, so no view changes; the handler still sees
            // the new listener because it reads the field when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Session Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x2 falls inside the 0xa mask, so the next pass rereads the invite link date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Like 0x1, bit 0x4 is in no mask, so this only requests a pass that updates nothing;
            // the position reaches the listener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = mClickListener;
        Session item = mItem;
        String itemInviteLinkDate = null;

        // 0xa covers a changed item (0x2) and a full rebind (0x8). With a null item the date stays
        // null and the text is cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.inviteLinkDate
                itemInviteLinkDate = item.getInviteLinkDate();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, because the handler object never changes and reads
            // current values itself.
            this.tvSessionInviteLinkItem.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setItem alone, dirtyFlags is 0x2; 0x2 & 0xa is non-zero, so the text
            // is updated, but 0x2 & 0x8 is zero, so the handler is left as it is.
            TextViewBindingAdapter.setText(this.tvSessionInviteLinkItem, itemInviteLinkDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields when the click happens, so the listener gets the latest item and
        // position, either of which may be null; sourceId is not consulted.
        ClickListener clickListener = mClickListener;
        Session item = mItem;
        Integer position = mPosition;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the click is dropped.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0, item, position);
        }
    }
}
