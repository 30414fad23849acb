/*
 * Binds the start-invest card. Each of the four setters stores its value, sets one dirty bit and
 * requests a rebind, and executeBindings later applies only the view updates whose bits are set.
 * isBrokerAccountOpened chooses between the opened and not-opened strings and drawables for the
 * title, subtitle, button text, image and card background, while showClose drives the close
 * button's visibility. Both listeners are reached through two callback objects that are installed
 * on the card and the close button only on a full invalidation. Those callbacks read the listener
 * fields when a click arrives.
 */
package ru.melnonor.coreuic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.BR;
import ru.melnonor.coreuic.R;
import ru.melnonor.coreuic.util.BindingAdaptersKt;

public class LayoutStartInvestBindingImpl extends LayoutStartInvestBinding implements ru.melnonor.coreuic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: every view this class uses is found by its index in the array returned by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * The image at slot 5, whose drawable switches with isBrokerAccountOpened; no public field
     * exposes it.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback for the close button, created with source id 2; mCallback2 carries id 1 and serves
     * the card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutStartInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5: the root card, title, subtitle, button text,
        // close button and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutStartInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tag of each captured view is cleared; setRootTag then attaches this binding to the
        // root.
        this.ibStartInvestClose.setTag(null);
        this.layoutStartInvest.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStartInvestSubtitle.setTag(null);
        this.tvStartInvestTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.melnonor.coreuic.generated.callback.OnClickListener(this, 1);
        // The int given to each callback returns as sourceId in _internalCallbackOnClick, where 1
        // routes to the card listener and 2 to the close listener.
        mCallback3 = new ru.melnonor.coreuic.generated.callback.OnClickListener(this, 2);
        // This comes last because the first binding pass installs mCallback2 and mCallback3 on the
        // views, so both must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and the masks 0x12, 0x14 and 0x10 all contain
                // it, so every block in executeBindings runs after this call.
                mDirtyFlags = 0x10L;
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
        // Each BR id is matched to one of the four variables. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without changing state.
        if (BR.startInvestClickListener == variableId) {
            setStartInvestClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showClose == variableId) {
            setShowClose((java.lang.Boolean) variable);
        }
        else if (BR.isBrokerAccountOpened == variableId) {
            setIsBrokerAccountOpened((java.lang.Boolean) variable);
        }
        else if (BR.startInvestCloseClickListener == variableId) {
            setStartInvestCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartInvestClickListener(@Nullable android.view.View.OnClickListener StartInvestClickListener) {
        this.mStartInvestClickListener = StartInvestClickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a new listener leads to a pass that
            // updates no view; the callback picks up the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding's property; requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.startInvestClickListener);
        super.requestRebind();
    }
    @Override
    public void setShowClose(@Nullable java.lang.Boolean ShowClose) {
        this.mShowClose = ShowClose;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x12, so only the close button's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showClose);
        super.requestRebind();
    }
    @Override
    public void setIsBrokerAccountOpened(@Nullable java.lang.Boolean IsBrokerAccountOpened) {
        this.mIsBrokerAccountOpened = IsBrokerAccountOpened;
        synchronized(this) {
            // Bit 0x4 falls within mask 0x14, which recomputes all three texts and both drawables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBrokerAccountOpened);
        super.requestRebind();
    }
    @Override
    public void setStartInvestCloseClickListener(@Nullable android.view.View.OnClickListener StartInvestCloseClickListener) {
        this.mStartInvestCloseClickListener = StartInvestCloseClickListener;
        synchronized(this) {
            // Like 0x1, bit 0x8 matches no mask; clicks on the close button read
            // mStartInvestCloseClickListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.startInvestCloseClickListener);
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
            // The flags are copied and cleared under the lock, so bits set by a setter after this
            // point remain in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        android.view.View.OnClickListener startInvestClickListener = mStartInvestClickListener;
        boolean showCloseUnboxed = false;
        java.lang.Boolean showClose = mShowClose;
        java.lang.Boolean isBrokerAccountOpened = mIsBrokerAccountOpened;
        android.view.View.OnClickListener startInvestCloseClickListener = mStartInvestCloseClickListener;
        boolean isBrokerAccountOpenedUnboxed = false;
        java.lang.String tvStartInvestSubtitleResourcesGetStringIsBrokerAccountOpenedTVStartInvestSubtitleResourcesGetStringR_stringStart_invest_subtitle_openedTvStartInvestSubtitleResourcesGetStringR_stringStart_invest_subtitle_not_opened = null;
        android.graphics.drawable.Drawable layoutStartInvestBackground = null;
        java.lang.String tvStartInvestTitleResourcesGetStringIsBrokerAccountOpenedTVStartInvestTitleResourcesGetStringR_stringStart_invest_title_openedTvStartInvestTitleResourcesGetStringR_stringStart_invest_title_not_opened = null;
        android.graphics.drawable.Drawable mboundView5Drawable = null;
        java.lang.String mboundView3ResourcesGetStringIsBrokerAccountOpenedMBoundView3ResourcesGetStringR_stringStart_invest_button_openedMboundView3ResourcesGetStringR_stringStart_invest_button_not_opened = null;

        // 0x12 is showClose (0x2) or full invalidation (0x10); safeUnbox turns a null showClose
        // into false.
        if ((dirtyFlags & 0x12L) != 0) {
            // read showClose
            showCloseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showClose);
        }
        // 0x14 is isBrokerAccountOpened (0x4) or 0x10. Strings come from each target view's
        // Resources, and drawables come from AppCompatResources with the view's Context. Example:
        // with isBrokerAccountOpened null, the value unboxes to false, so the title, subtitle and
        // button get the not_opened strings, and the image and background get the not_opened
        // drawables.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isBrokerAccountOpened
            isBrokerAccountOpenedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBrokerAccountOpened);



                // read isBrokerAccountOpened ? @string/start_invest_subtitle_opened : @string/start_invest_subtitle_not_opened
                tvStartInvestSubtitleResourcesGetStringIsBrokerAccountOpenedTVStartInvestSubtitleResourcesGetStringR_stringStart_invest_subtitle_openedTvStartInvestSubtitleResourcesGetStringR_stringStart_invest_subtitle_not_opened = ((isBrokerAccountOpenedUnboxed) ? (tvStartInvestSubtitle.getResources().getString(R.string.start_invest_subtitle_opened)) : (tvStartInvestSubtitle.getResources().getString(R.string.start_invest_subtitle_not_opened)));
                // read AppCompatResources.getDrawable(mboundView5.getContext(), isBrokerAccountOpened ? @drawable/start_invest_image_opened : @drawable/start_invest_image_not_opened)
                mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), isBrokerAccountOpenedUnboxed ? ru.melnonor.coreuic.R.drawable.start_invest_image_opened : ru.melnonor.coreuic.R.drawable.start_invest_image_not_opened);
                // read isBrokerAccountOpened ? @string/start_invest_button_opened : @string/start_invest_button_not_opened
                mboundView3ResourcesGetStringIsBrokerAccountOpenedMBoundView3ResourcesGetStringR_stringStart_invest_button_openedMboundView3ResourcesGetStringR_stringStart_invest_button_not_opened = ((isBrokerAccountOpenedUnboxed) ? (mboundView3.getResources().getString(R.string.start_invest_button_opened)) : (mboundView3.getResources().getString(R.string.start_invest_button_not_opened)));
                // read AppCompatResources.getDrawable(layoutStartInvest.getContext(), isBrokerAccountOpened ? @drawable/start_invest_opened_background : @drawable/start_invest_not_opened_background)
                layoutStartInvestBackground = AppCompatResources.getDrawable(layoutStartInvest.getContext(), isBrokerAccountOpenedUnboxed ? ru.melnonor.coreuic.R.drawable.start_invest_opened_background : ru.melnonor.coreuic.R.drawable.start_invest_not_opened_background);
                // read isBrokerAccountOpened ? @string/start_invest_title_opened : @string/start_invest_title_not_opened
                tvStartInvestTitleResourcesGetStringIsBrokerAccountOpenedTVStartInvestTitleResourcesGetStringR_stringStart_invest_title_openedTvStartInvestTitleResourcesGetStringR_stringStart_invest_title_not_opened = ((isBrokerAccountOpenedUnboxed) ? (tvStartInvestTitle.getResources().getString(R.string.start_invest_title_opened)) : (tvStartInvestTitle.getResources().getString(R.string.start_invest_title_not_opened)));
        }
        // With showClose unset, booleanVisibility receives false for the close button.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdaptersKt.booleanVisibility(this.ibStartInvestClose, showCloseUnboxed);
        }
        // Only a full invalidation installs the callbacks. They are the same two objects each
        // time, so later listener changes need no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ibStartInvestClose.setOnClickListener(mCallback3);
            this.layoutStartInvest.setOnClickListener(mCallback2);
        }
        // The five values are computed only in the 0x14 block above, so the same mask guards these
        // writes; without it the locals would still be null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutStartInvest, layoutStartInvestBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ResourcesGetStringIsBrokerAccountOpenedMBoundView3ResourcesGetStringR_stringStart_invest_button_openedMboundView3ResourcesGetStringR_stringStart_invest_button_not_opened);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartInvestSubtitle, tvStartInvestSubtitleResourcesGetStringIsBrokerAccountOpenedTVStartInvestSubtitleResourcesGetStringR_stringStart_invest_subtitle_openedTvStartInvestSubtitleResourcesGetStringR_stringStart_invest_subtitle_not_opened);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartInvestTitle, tvStartInvestTitleResourcesGetStringIsBrokerAccountOpenedTVStartInvestTitleResourcesGetStringR_stringStart_invest_title_openedTvStartInvestTitleResourcesGetStringR_stringStart_invest_title_not_opened);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // startInvestClickListener
        android.view.View.OnClickListener startInvestClickListener = mStartInvestClickListener;
        // startInvestCloseClickListener != null
        boolean startInvestCloseClickListenerJavaLangObjectNull = false;
        // startInvestClickListener != null
        boolean startInvestClickListenerJavaLangObjectNull = false;
        // startInvestCloseClickListener
        android.view.View.OnClickListener startInvestCloseClickListener = mStartInvestCloseClickListener;



        // sourceId 1 comes from mCallback2 on the card and 2 from mCallback3 on the close button;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // startInvestClickListener != null
                startInvestClickListenerJavaLangObjectNull = (startInvestClickListener) != (null);
                // A null listener turns the click into a no-op rather than a NullPointerException.
                if (startInvestClickListenerJavaLangObjectNull) {


                    startInvestClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // startInvestCloseClickListener != null
                startInvestCloseClickListenerJavaLangObjectNull = (startInvestCloseClickListener) != (null);
                // Same null check for the close listener, read when the click arrives.
                if (startInvestCloseClickListenerJavaLangObjectNull) {


                    startInvestCloseClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startInvestClickListener
        flag 1 (0x2L): showClose
        flag 2 (0x4L): isBrokerAccountOpened
        flag 3 (0x8L): startInvestCloseClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
