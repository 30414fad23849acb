/*
 * Fills the host row from a Host: avatar image, full name, info text and additional info. The
 * additional-info view stays hidden unless that text is non-null and non-empty. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the object's lock and pushes the values into the views. The position and
 * the click listener are only stored here and never reach the views.
 */
package ru.melnonor.webinar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.coreuic.widget.recyclerView.ClickListener;
import ru.melnonor.shared.model.webinar.Host;
import ru.melnonor.webinar.BR;
import ru.melnonor.webinar.R;

public class ItemHostBindingImpl extends ItemHostBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * The barrier is found by its id rather than through the layout's binding data, and its result
     * lands in slot 5 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.barrier, 5);
    }

    /**
     * Dirty bits: 0x1 means the item changed and 0x8 means a full rebind. 0x10 and 0x20 are set
     * only on the local copy in executeBindings, to record whether additional info is null. The
     * field starts with every bit set, and the constructor then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemHostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, and the private constructor reads it by index: 0
        // layout, 1 avatar, 2 full name, 3 info, 4 additional info, 5 barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ItemHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
        );
        // After mapping, the tags on the bound views are cleared, and setRootTag ties the root
        // view to this binding.
        this.ivHostItemAvatar.setTag(null);
        this.layoutHostItem.setTag(null);
        this.tvHostItemAdditionalInfo.setTag(null);
        this.tvHostItemFullName.setTag(null);
        this.tvHostItemInfo.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so a new row clears or fills its views even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every check in executeBindings masks with
                // 0x9, which includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial 0x8, means the views are behind the current
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((Host) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Host Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every Host field;
            // notifyPropertyChanged then tells the binding's observers about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stored only: no bit is set and no rebind is requested.
        this.mPosition = Position;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind marks
            // new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Host item = mItem;
        String itemAvatar = null;
        String itemAdditionalInfo = null;
        String itemFullName = null;
        String itemInfo = null;
        boolean itemAdditionalInfoBoolean = false;
        boolean additionalInfoVisible = false;

        // 0x9 covers a changed item (0x1) and a full rebind (0x8). With a null item, all four
        // strings stay null, so the text views are cleared and the avatar receives a null URL.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.additionalInfo
                    itemAdditionalInfo = item.getAdditionalInfo();
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.fullName
                    itemFullName = item.getFullName();
                }

                // read item.additionalInfo != null
                itemAdditionalInfoBoolean = (itemAdditionalInfo) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemAdditionalInfoBoolean) {
                        // These bits go only into the local dirtyFlags: 0x20 when additional info
                        // is present, 0x10 when it is null.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // additional info is shown only when it is present and not empty
        boolean itemAdditionalInfoNotEmpty = (dirtyFlags & 0x20L) != 0 && !"".equals(itemAdditionalInfo);
        // Examples: additional info "Lecturer" gives 0x20, non-empty text and visible true; empty
        // text gives 0x20 but visible false; null gives 0x10, so visible stays false.
        if ((dirtyFlags & 0x9L) != 0 && itemAdditionalInfoBoolean) {
            additionalInfoVisible = itemAdditionalInfoNotEmpty;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All five view updates run together whenever 0x9 is set, and the placeholder drawable
            // is resolved again from the avatar's context on each pass.
            BindingAdaptersKt.setUrlImageWithRadius(this.ivHostItemAvatar, itemAvatar,
                    AppCompatResources.getDrawable(ivHostItemAvatar.getContext(), R.drawable.ic_host_avatar_placeholder),
                    true);
            // Visibility is set on the same view just before its HTML text, so hidden rows still
            // get their text updated.
            BindingAdaptersKt.booleanVisibility(this.tvHostItemAdditionalInfo, additionalInfoVisible);
            BindingAdaptersKt.setHtmlText(this.tvHostItemAdditionalInfo, itemAdditionalInfo);
            TextViewBindingAdapter.setText(this.tvHostItemFullName, itemFullName);
            BindingAdaptersKt.setHtmlText(this.tvHostItemInfo, itemInfo);
        }
    }
}
