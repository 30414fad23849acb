/*
 * Binds the update screen's layout to two variables, an update type and a file link, and pushes
 * values derived from them into the views. Each setter records which variable changed as a bit in
 * mDirtyFlags (0x1 for the type, 0x2 for the link, 0x4 for everything) and requests a rebind.
 * executeBindings later takes those bits and refreshes only the views whose inputs changed. The
 * update type decides whether the close button is visible and which hint string is shown, and the
 * link decides the download button's visibility.
 */
package ru.melnonor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.home.BR;
import ru.melnonor.home.R;

public class FragmentUpdateBindingImpl extends FragmentUpdateBinding  {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array,
     * here 5 to 7. The root sits at 0 and the views read at slots 1 to 4 come after it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_update, 5);
        sViewsWithIds.put(R.id.tv_update_title, 6);
        sViewsWithIds.put(R.id.bt_update, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, indexed as in
        // sViewsWithIds and as the constructor's casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Each view found through its binding tag has that tag cleared once the view is held in a
        // field.
        this.btUpdateDownloadFile.setTag(null);
        this.ibUpdateClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdateBadge.setTag(null);
        this.tvUpdateHint.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views, including the
        // badge that only the 0x4 bit refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 rather than or-ing it replaces any bits already pending; 0x4 on its own
        // passes every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one for a single variable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the value was
        // ignored.
        boolean variableSet = true;
        if (BR.updateType == variableId) {
            setUpdateType((ru.melnonor.shared.model.UpdateType) variable);
        }
        else if (BR.fileLink == variableId) {
            setFileLink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateType(@Nullable ru.melnonor.shared.model.UpdateType UpdateType) {
        // The field is written before the flag, so the pass requested below reads the new value.
        this.mUpdateType = UpdateType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updateType);
        super.requestRebind();
    }
    @Override
    public void setFileLink(@Nullable java.lang.String FileLink) {
        this.mFileLink = FileLink;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fileLink);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvUpdateHintBooleanStringResTvUpdateHintRequiredTvUpdateHintJavaLangStringResTvUpdateHintOptional = null;
        ru.melnonor.shared.model.UpdateType updateType = mUpdateType;
        int ibUpdateCloseVisibility = 0;
        java.lang.String fileLink = mFileLink;
        boolean fileLinkNotNull = false;
        boolean updateTypeOPTIONAL = false;
        boolean updateTypeREQUIRED = false;

        // Mask 0x5 means the update type changed or a full rebind was asked for. For example, when
        // only setFileLink was called the flags are 0x2, this block is skipped, and the close
        // button and hint keep their earlier values.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Compares by identity, so a null update type makes both flags false, giving an
                // INVISIBLE close button and the optional hint.
                updateTypeOPTIONAL = (updateType) == (ru.melnonor.shared.model.UpdateType.OPTIONAL);
                updateTypeREQUIRED = (updateType) == (ru.melnonor.shared.model.UpdateType.REQUIRED);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (updateTypeOPTIONAL) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (updateTypeREQUIRED) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the close button is only shown for an optional update
            ibUpdateCloseVisibility = updateTypeOPTIONAL ? 0 : android.view.View.INVISIBLE;
            // REQUIRED picks the required hint; OPTIONAL, null or any other value picks the
            // optional one. The string is read from tvUpdateHint's own resources.
            tvUpdateHintBooleanStringResTvUpdateHintRequiredTvUpdateHintJavaLangStringResTvUpdateHintOptional = updateTypeREQUIRED ? tvUpdateHint.getResources().getString(R.string.tv_update_hint_required) : tvUpdateHint.getResources().getString(R.string.tv_update_hint_optional);
        }
        // Mask 0x6 means the link changed or a full rebind was asked for. Any non-null link,
        // including an empty one, yields true.
        if ((dirtyFlags & 0x6L) != 0) {

            fileLinkNotNull = (fileLink) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.btUpdateDownloadFile, fileLinkNotNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ibUpdateClose.setVisibility(ibUpdateCloseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateHint, tvUpdateHintBooleanStringResTvUpdateHintRequiredTvUpdateHintJavaLangStringResTvUpdateHintOptional);
        }
        // Only the 0x4 bit gets here, so the badge adapter runs on the first bind and after
        // invalidateAll, never after a single setter.
        if ((dirtyFlags & 0x4L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.setPriceStrikeThrough(this.tvUpdateBadge, ru.melnonor.coreuic.widget.BadgeType.ACCENT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
