/*
 * Binds a small invest card made of a root frame, a clickable container, an icon and two text
 * views. The icon, background, title and subtitle switch between opened and not-opened resources
 * according to a nullable Boolean. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values to
 * the views. Clicks on the container go through mCallback1 into _internalCallbackOnClick, which
 * reads the current listener at click time; every change to mDirtyFlags after its initial value
 * happens under the instance lock.
 */
package ru.melnonor.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.courses.BR;
import ru.melnonor.courses.R;

public class LayoutStartInvestSmallBindingImpl extends LayoutStartInvestSmallBinding implements ru.melnonor.courses.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and it finds
     * each view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One listener serves the container for the binding's whole life; it forwards to
     * _internalCallbackOnClick with source id 1, so swapping the user listener never requires
     * reattaching it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The bits used are 0x1 (isBrokerAccountOpened changed), 0x2 (click listener changed) and 0x8
     * (full rebind). The value starts at -1, all bits set, so hasPendingBindings is true until the
     * first pass clears it.
     */
    private long mDirtyFlags = -1L;
    public LayoutStartInvestSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, indices 0 to 4, which the private constructor casts by
        // position: 0 the root frame, 1 the container, 2 the icon, 3 the title and 4 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutStartInvestSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; there are none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // These tags only served mapBindings in locating the views, so they are cleared;
        // setRootTag then attaches this binding to the root view.
        this.ivStartInvestSmall.setTag(null);
        this.layoutStartInvestSmall.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStartInvestSmallSubtitle.setTag(null);
        this.tvStartInvestSmallTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnonor.courses.generated.callback.OnClickListener(this, 1);
        // This schedules the first pass, which shows the not-opened resources while
        // mIsBrokerAccountOpened is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x8 already satisfies both
                // masks executeBindings tests (0x9 and 0x8), so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is set, including the initial -1 and the 0x8 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false for any id this layout does not declare. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isBrokerAccountOpened == variableId) {
            setIsBrokerAccountOpened((java.lang.Boolean) variable);
        }
        else if (BR.startInvestClickListener == variableId) {
            setStartInvestClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.startInvestCloseClickListener == variableId) {
            setStartInvestCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBrokerAccountOpened(@Nullable java.lang.Boolean IsBrokerAccountOpened) {
        this.mIsBrokerAccountOpened = IsBrokerAccountOpened;
        synchronized(this) {
            // For example, setting true marks 0x1. The next pass sees 0x1 & 0x9 != 0 and swaps the
            // icon, background and both texts to the opened resources. It leaves the click
            // listener alone, because 0x1 & 0x8 == 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBrokerAccountOpened);
        super.requestRebind();
    }
    public void setStartInvestClickListener(@Nullable android.view.View.OnClickListener StartInvestClickListener) {
        this.mStartInvestClickListener = StartInvestClickListener;
        synchronized(this) {
            // executeBindings never tests 0x2. A new listener still takes effect because
            // _internalCallbackOnClick reads mStartInvestClickListener on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startInvestClickListener);
        super.requestRebind();
    }
    public void setStartInvestCloseClickListener(@Nullable android.view.View.OnClickListener StartInvestCloseClickListener) {
        this.mStartInvestCloseClickListener = StartInvestCloseClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBrokerAccountOpened = mIsBrokerAccountOpened;
        boolean isBrokerAccountOpenedJavaLangObjectNull = false;
        android.view.View.OnClickListener startInvestClickListener = mStartInvestClickListener;
        android.graphics.drawable.Drawable ivStartInvestSmallAndroidViewViewIvStartInvestSmallContextGetDrawableR_drawable_ic_start_invest_small_opened = null;
        java.lang.String tvStartInvestSmallTitleAndroidStringStartInvestTitleOpened = null;
        android.graphics.drawable.Drawable layoutStartInvestSmallAndroidViewViewLayoutStartInvestSmallContextGetDrawableR_drawable_start_invest_opened_background = null;
        java.lang.String tvStartInvestSmallSubtitleAndroidStringStartInvestSmallSubtitleOpened = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox turns a null Boolean into false, so a null value selects the
                // not-opened icon, background and strings.
                isBrokerAccountOpenedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isBrokerAccountOpened);
            if((dirtyFlags & 0x9L) != 0) {
                if(isBrokerAccountOpenedJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // isBrokerAccountOpened ? @drawable/ic_start_invest_small_opened : @drawable/ic_start_invest_small_not_opened
                ivStartInvestSmallAndroidViewViewIvStartInvestSmallContextGetDrawableR_drawable_ic_start_invest_small_opened = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartInvestSmall.getContext(), isBrokerAccountOpenedJavaLangObjectNull ? R.drawable.ic_start_invest_small_opened : R.drawable.ic_start_invest_small_not_opened);
                // isBrokerAccountOpened ? @string/start_invest_title_opened : @string/start_invest_title_not_opened
                tvStartInvestSmallTitleAndroidStringStartInvestTitleOpened = ((isBrokerAccountOpenedJavaLangObjectNull) ? (tvStartInvestSmallTitle.getResources().getString(R.string.start_invest_title_opened)) : (tvStartInvestSmallTitle.getResources().getString(R.string.start_invest_title_not_opened)));
                // isBrokerAccountOpened ? @drawable/start_invest_opened_background : @drawable/start_invest_not_opened_background
                layoutStartInvestSmallAndroidViewViewLayoutStartInvestSmallContextGetDrawableR_drawable_start_invest_opened_background = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutStartInvestSmall.getContext(), isBrokerAccountOpenedJavaLangObjectNull ? R.drawable.start_invest_opened_background : R.drawable.start_invest_not_opened_background);
                // isBrokerAccountOpened ? @string/start_invest_small_subtitle_opened : @string/start_invest_small_subtitle_not_opened
                tvStartInvestSmallSubtitleAndroidStringStartInvestSmallSubtitleOpened = ((isBrokerAccountOpenedJavaLangObjectNull) ? (tvStartInvestSmallSubtitle.getResources().getString(R.string.start_invest_small_subtitle_opened)) : (tvStartInvestSmallSubtitle.getResources().getString(R.string.start_invest_small_subtitle_not_opened)));
        }
        // The views are updated only when the Boolean changed (0x1) or on a full rebind (0x8).
        // When only 0x2 is set, this block and the resource lookups above are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartInvestSmall, ivStartInvestSmallAndroidViewViewIvStartInvestSmallContextGetDrawableR_drawable_ic_start_invest_small_opened);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutStartInvestSmall, layoutStartInvestSmallAndroidViewViewLayoutStartInvestSmallContextGetDrawableR_drawable_start_invest_opened_background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartInvestSmallSubtitle, tvStartInvestSmallSubtitleAndroidStringStartInvestSmallSubtitleOpened);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartInvestSmallTitle, tvStartInvestSmallTitleAndroidStringStartInvestTitleOpened);
        }
        // The listener is attached only on a full rebind, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutStartInvestSmall.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener startInvestClickListener = mStartInvestClickListener;
        // startInvestClickListener != null
        boolean startInvestClickListenerJavaLangObjectNull = false;



        // With a null listener the click is ignored. sourceId is not checked because only source 1
        // exists here.
        startInvestClickListenerJavaLangObjectNull = (startInvestClickListener) != (null);
        if (startInvestClickListenerJavaLangObjectNull) {



            startInvestClickListener.onClick(callbackArg_0);
        }
    }
}
