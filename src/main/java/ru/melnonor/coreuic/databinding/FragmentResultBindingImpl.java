/*
 * Implements the result-screen binding by turning three variables into view updates. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits and refreshes only the views that depend on changed values: bit 0x1 is
 * the title, 0x2 the success flag, 0x4 the subtitle and 0x8 means everything. The success flag
 * drives the image, the badge text and style, the secondary button visibility and the title
 * fallback. The subtitle drives the subtitle text and visibility.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag. The values are their slots in the bindings
        // array: layout_button_primary goes to 6 and bt_result_primary to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_button_primary, 6);
        sViewsWithIds.put(R.id.bt_result_primary, 7);
    }
    /**
     * The layout root, stored as bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The result image, which gets a drawable chosen from the success flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 5 come from tagged views in the layout and
        // slots 6 and 7 from sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the order of the parent constructor's parameters. For example,
        // slot 7 is the primary button and slot 5 is the secondary one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The tags were only markers that mapBindings used to find these views. Clearing them
        // leaves each view's tag free.
        this.btResultSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvResultBadge.setTag(null);
        this.tvResultSubtitle.setTag(null);
        this.tvResultTitle.setTag(null);
        // Records this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets every binding bit so the first pass fills all views, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit that every mask in executeBindings includes (0xb, 0xa, 0xc), so it
            // forces a full refresh. It replaces the all-ones start value of mDirtyFlags.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.successTitle == variableId) {
            setSuccessTitle((java.lang.String) variable);
        }
        else if (BR.isSuccess == variableId) {
            setIsSuccess((java.lang.Boolean) variable);
        }
        else if (BR.successSubtitle == variableId) {
            setSuccessSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuccessTitle(@Nullable java.lang.String SuccessTitle) {
        this.mSuccessTitle = SuccessTitle;
        // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding as an Observable see the change. requestRebind then
        // schedules the pass that updates the views.
        notifyPropertyChanged(BR.successTitle);
        super.requestRebind();
    }
    public void setIsSuccess(@Nullable java.lang.Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            // Bit 0x2 is in both 0xa and 0xb, so a new flag refreshes the image, badge, secondary
            // button and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }
    public void setSuccessSubtitle(@Nullable java.lang.String SuccessSubtitle) {
        this.mSuccessSubtitle = SuccessSubtitle;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xc, so a new subtitle touches only tvResultSubtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.successSubtitle);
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
            // Copy-then-clear under the lock means a setter called during this pass marks a new
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String successTitle = mSuccessTitle;
        java.lang.Boolean isSuccess = mIsSuccess;
        java.lang.String successSubtitle = mSuccessSubtitle;
        boolean isSuccessValue = false;
        boolean secondaryButtonVisible = false;
        boolean subtitleVisible = false;
        android.graphics.drawable.Drawable resultImage = null;
        java.lang.String badgeText = null;
        ru.melnonor.coreuic.widget.BadgeType badgeType = null;

        // 0xb covers the title, the flag and a full refresh, which are all the cases that read the
        // success flag.
        if ((dirtyFlags & 0xbL) != 0) {
            // read isSuccess
            isSuccessValue = androidx.databinding.ViewDataBinding.safeUnbox(isSuccess);
            if((dirtyFlags & 0xaL) != 0) {
                if(isSuccessValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(isSuccessValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // For example, isSuccessValue true gives CONSTRUCTIVE, img_result_success and
                // tv_result_badge_success, and the secondary button is hidden.
                badgeType = isSuccessValue ? ru.melnonor.coreuic.widget.BadgeType.CONSTRUCTIVE : ru.melnonor.coreuic.widget.BadgeType.DESTRUCTIVE;
                resultImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isSuccessValue ? R.drawable.img_result_success : R.drawable.img_result_error);
                badgeText = tvResultBadge.getResources().getString(isSuccessValue ? R.string.tv_result_badge_success : R.string.tv_result_badge_error);
                // the secondary button is shown only on failure
                secondaryButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (!isSuccessValue));
            }
        }
        // Visibility only follows null. An empty string still counts as visible.
        if ((dirtyFlags & 0xcL) != 0) {

            // read successSubtitle != null
            subtitleVisible = (successSubtitle) != (null);
        }
        // Even when only the title changed (bit 0x1), the flag was unboxed above, so the fallback
        // is still chosen correctly.
        if ((dirtyFlags & 0xbL) != 0) {
            // on failure the title falls back to the generic error text
            if (!isSuccessValue) {
                successTitle = tvResultTitle.getResources().getString(R.string.tv_result_error);
            }
        }
        else {
                // This null is never shown, because the title is only set inside the 0xb branch
                // below.
                successTitle = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The four views updated here depend only on the flag, so a title or subtitle change
            // alone leaves them untouched.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.btResultSecondary, secondaryButtonVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, resultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultBadge, badgeText);
            // Receives the badge type chosen from the flag, so the badge styling follows success
            // or failure.
            ru.melnonor.coreuic.util.BindingAdaptersKt.setPriceStrikeThrough(this.tvResultBadge, badgeType);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The subtitle goes through setHtmlText instead of plain setText.
            ru.melnonor.coreuic.util.BindingAdaptersKt.setHtmlText(this.tvResultSubtitle, successSubtitle);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.tvResultSubtitle, subtitleVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Shows either the caller's success title or the error string picked above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultTitle, successTitle);
        }
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x8. Bits 0x1 to 0x8 are the ones
     * setters and invalidateAll set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
