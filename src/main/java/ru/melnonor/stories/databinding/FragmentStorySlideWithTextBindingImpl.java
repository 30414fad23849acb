/*
 * Binds the slide-with-text layout: it maps the inflated view tree into fields, holds the story,
 * view model, slide and slide-resource variables, and writes their values into the views on each
 * rebind. Setters, LiveData changes and included-binding changes set bits in one dirty-flag word
 * under the object lock and request a rebind. executeBindings later takes a snapshot of that word
 * and clears it, and each of its blocks runs only when its mask shares a bit with the snapshot.
 * The three included bindings (app-update notice, footer, event notification) receive this
 * binding's invalidation and lifecycle owner, and their own bindings execute after this binding's
 * work.
 */
package ru.melnonor.stories.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnonor.stories.BR;
import ru.melnonor.stories.R;

public class FragmentStorySlideWithTextBindingImpl extends FragmentStorySlideWithTextBinding {

    /**
     * Include table for mapBindings, sized for the 16 binding slots: the three included layouts
     * hang off the root at slot 0 and take slots 8, 9 and 10, each paired with its layout
     * resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id with their slots: background image 11, image progress bar 12,
     * content 13, tags 14, slide buttons 15. Slots 0 to 7 are filled from the layout's own binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"view_story_slide_need_app_update", "view_story_slide_footer", "event_notification"},
                new int[]{8, 9, 10},
                new int[]{R.layout.view_story_slide_need_app_update, R.layout.view_story_slide_footer, ru.melnonor.coreuic.R.layout.event_notification});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 11);
        sViewsWithIds.put(R.id.imageProgressBar, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.tagsLayout, 14);
        sViewsWithIds.put(R.id.slideButtonsLayout, 15);
    }

    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 mark the included bindings; 0x8 and 0x10 mark the view model's
     * eventNotification and isVoteLoading LiveData; 0x40 viewModel, 0x80 slideResources, 0x100
     * slide, 0x200 full invalidation. 0x400 and 0x800 are set only in the local copy inside
     * executeBindings. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStorySlideWithTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills a 16-element array using the two static tables, and the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentStorySlideWithTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange. Array slots are cast and passed in the parent constructor's parameter
        // order, so slot indices must stay in step with the two static tables.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (ru.melnonor.coreuic.databinding.EventNotificationBinding) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[15]
                , (ru.melnonor.stories.ui.StoryProgressBar) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (ru.melnonor.stories.databinding.ViewStorySlideFooterBinding) bindings[9]
                , (ru.melnonor.stories.databinding.ViewStorySlideNeedAppUpdateBinding) bindings[8]
        );
        // Clears the binding tags the layout left on these views; setContainedBinding makes each
        // include part of this binding.
        this.backgroundOverlayView.setTag(null);
        this.closeButtonImageView.setTag(null);
        this.setContainedBinding(this.eventNotification);
        this.headerTextView.setTag(null);
        this.linkButton.setTag(null);
        // frameLayout (slot 7) is held only in this class; executeBindings sets its visibility
        // from isVoteLoading.
        this.frameLayout = (android.widget.FrameLayout) bindings[7];
        this.frameLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.storyProgressBar.setTag(null);
        this.textView.setTag(null);
        setContainedBinding(this.viewStorySlideFooter);
        setContainedBinding(this.viewStorySlideNeedAppUpdate);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough because every mask tested in
            // executeBindings includes 0x200, so a forced bind runs every block.
            mDirtyFlags = 0x200L;
        }
        // Includes are invalidated too, so a full rebind also redraws them when executeBindingsOn
        // runs at the end of executeBindings.
        viewStorySlideNeedAppUpdate.invalidateAll();
        viewStorySlideFooter.invalidateAll();
        eventNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any of this binding's bits is set or any include reports pending
        // work; the lock covers only this binding's own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStorySlideNeedAppUpdate.hasPendingBindings()) {
            return true;
        }
        if (viewStorySlideFooter.hasPendingBindings()) {
            return true;
        }
        if (eventNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on generated BR ids; any other id leaves variableSet false and stores
        // nothing.
        boolean variableSet = true;
        if (BR.story == variableId) {
            setStory((ru.melnonor.shared.model.stories.Story) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ru.melnonor.stories.ui.StoriesViewModel) variable);
        } else if (BR.slideResources == variableId) {
            setSlideResources((ru.melnonor.stories.ui.SlideResources) variable);
        } else if (BR.slide == variableId) {
            setSlide((ru.melnonor.shared.model.stories.Slide) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStory(@Nullable ru.melnonor.shared.model.stories.Story Story) {
        this.mStory = Story;
    }

    @Override
    public void setViewModel(@Nullable ru.melnonor.stories.ui.StoriesViewModel ViewModel) {
        // Bit 0x40 makes the next pass re-read both LiveData fields and move the observers to this
        // model's LiveData. Listeners of the viewModel property are then notified and a rebind is
        // scheduled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSlideResources(@Nullable ru.melnonor.stories.ui.SlideResources SlideResources) {
        // Bit 0x80 reapplies colors and drawables (mask 0x280) and reformats both texts (mask
        // 0x380).
        this.mSlideResources = SlideResources;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.slideResources);
        super.requestRebind();
    }

    @Override
    public void setSlide(@Nullable ru.melnonor.shared.model.stories.Slide Slide) {
        // Bit 0x100 re-reads the slide texts, button text and header/main visibility (masks 0x300
        // and 0x380).
        this.mSlide = Slide;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.slide);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call lets this binding's own LiveData registrations at ids 3 and 4 observe
        // with this owner; forwarding gives each include the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewStorySlideNeedAppUpdate.setLifecycleOwner(lifecycleOwner);
        viewStorySlideFooter.setLifecycleOwner(lifecycleOwner);
        eventNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an object was registered under: 0 to 2 are the includes, 3 and 4
        // the LiveData registered in executeBindings. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewStorySlideNeedAppUpdate((ru.melnonor.stories.databinding.ViewStorySlideNeedAppUpdateBinding) object, fieldId);
            case 1:
                return onChangeEventNotification((ru.melnonor.coreuic.databinding.EventNotificationBinding) object, fieldId);
            case 2:
                return onChangeViewStorySlideFooter((ru.melnonor.stories.databinding.ViewStorySlideFooterBinding) object, fieldId);
            case 3:
                return onChangeViewModelEventNotification((androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification>) object, fieldId);
            case 4:
                return onChangeViewModelIsVoteLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewStorySlideNeedAppUpdate(ru.melnonor.stories.databinding.ViewStorySlideNeedAppUpdateBinding ViewStorySlideNeedAppUpdate, int fieldId) {
        // Only a whole-object change (BR._all) counts; it sets 0x1 and returns true so a rebind is
        // requested. No mask in executeBindings tests 0x1, 0x2 or 0x4; these bits only make the
        // pass run, and the include then executes through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventNotification(ru.melnonor.coreuic.databinding.EventNotificationBinding EventNotification, int fieldId) {
        // Same pattern, bit 0x2, for the event notification include.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewStorySlideFooter(ru.melnonor.stories.databinding.ViewStorySlideFooterBinding ViewStorySlideFooter, int fieldId) {
        // Same pattern, bit 0x4, for the footer include.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEventNotification(androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> ViewModelEventNotification, int fieldId) {
        // LiveData value changes arrive as BR._all; bit 0x8 reruns the 0x248 block, which re-reads
        // the value and hands it to the event notification include.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVoteLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVoteLoading, int fieldId) {
        // Bit 0x10 reruns the 0x250 block, which reads isVoteLoading and sets frameLayout
        // visibility from it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // while bindings run set fresh bits and request another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block in this pass uses the same
        // references.
        ru.melnonor.stories.ui.StoriesViewModel viewModel = mViewModel;
        ru.melnonor.stories.ui.SlideResources slideResources = mSlideResources;
        ru.melnonor.shared.model.stories.Slide slide = mSlide;
        ru.melnonor.coreuic.event.EventNotification viewModelEventNotificationValue = null;
        androidx.lifecycle.LiveData<ru.melnonor.coreuic.event.EventNotification> viewModelEventNotification = null;
        boolean viewModelIsVoteLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVoteLoading = null;
        android.graphics.drawable.Drawable slideResourcesBackgroundOverlay = null;
        int slideResourcesStoryColorForeground = 0;
        android.graphics.drawable.Drawable slideResourcesForegroundButton = null;
        int slideResourcesStoryColorBackground = 0;
        android.graphics.drawable.Drawable slideResourcesBackgroundVoteAnswerButton = null;
        int slideResourcesStoryColorText = 0;
        java.lang.CharSequence slideResourcesTextFormattedSlideTextHeaderTrue = null;
        java.lang.CharSequence slideResourcesTextFormattedSlideTextMainFalse = null;
        java.lang.String slideTextMain = null;
        java.lang.String slideTextButton = null;
        java.lang.String slideTextHeader = null;
        boolean slideTextHeaderNotNull = false;
        boolean slideTextMainNotNull = false;

        // 0x258 = full 0x200 | viewModel 0x40 | isVoteLoading 0x10 | eventNotification 0x8, the
        // bits that require re-reading either LiveData.
        if ((dirtyFlags & 0x258L) != 0) {


            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventNotification
                        viewModelEventNotification = viewModel.getEventNotification();
                    }
                // Registering null (when the view model is null) drops the previous observer on id
                // 3; otherwise observation moves to the current LiveData.
                updateLiveDataRegistration(3, viewModelEventNotification);


                if (viewModelEventNotification != null) {
                    // read viewModel.eventNotification.getValue()
                    viewModelEventNotificationValue = viewModelEventNotification.getValue();
                }
            }
            // 0x250 = full | viewModel | isVoteLoading.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVoteLoading
                        viewModelIsVoteLoading = viewModel.isVoteLoading();
                    }
                // safeUnbox turns a null LiveData or a null value into false, which
                // booleanVisibility then receives for frameLayout.
                updateLiveDataRegistration(4, viewModelIsVoteLoading);


                // read viewModel.isVoteLoading.getValue()
                viewModelIsVoteLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVoteLoading != null ? viewModelIsVoteLoading.getValue() : null);
            }
        }
        // 0x380 = full | slide | slideResources: the formatted texts depend on both, so a change
        // to either re-reads the slide text and reformats it.
        if ((dirtyFlags & 0x380L) != 0) {


            if ((dirtyFlags & 0x280L) != 0) {

                    // With null slideResources the colors stay 0 and the drawables stay null, and
                    // the 0x280 block still applies those defaults.
                    if (slideResources != null) {
                        // read slideResources.backgroundOverlay
                        slideResourcesBackgroundOverlay = slideResources.getBackgroundOverlay();
                        // read slideResources.storyColorForeground
                        slideResourcesStoryColorForeground = slideResources.getStoryColorForeground();
                        // read slideResources.foregroundButton
                        slideResourcesForegroundButton = slideResources.getForegroundButton();
                        // read slideResources.storyColorBackground
                        slideResourcesStoryColorBackground = slideResources.getStoryColorBackground();
                        // read slideResources.backgroundVoteAnswerButton
                        slideResourcesBackgroundVoteAnswerButton = slideResources.getBackgroundVoteAnswerButton();
                        // read slideResources.storyColorText
                        slideResourcesStoryColorText = slideResources.getStoryColorText();
                    }
            }
            if ((dirtyFlags & 0x300L) != 0) {

                    if (slide != null) {
                        // read slide.textButton
                        slideTextButton = slide.getTextButton();
                    }
            }


                    // Runs on every 0x380 pass, not only on 0x300, because reformatting after a
                    // slideResources change needs the current header and main text.
                    if (slide != null) {
                        // read slide.textHeader
                        slideTextHeader = slide.getTextHeader();
                        // read slide.textMain
                        slideTextMain = slide.getTextMain();
                    }


                    // The header is formatted with true and the main text with false; with null
                    // slideResources both results stay null, and setText receives null.
                    if (slideResources != null) {
                        // read slideResources.getTextFormatted(slide.textHeader, true)
                        slideResourcesTextFormattedSlideTextHeaderTrue = slideResources.getTextFormatted(slideTextHeader, true);
                        // read slideResources.getTextFormatted(slide.textMain, false)
                        slideResourcesTextFormattedSlideTextMainFalse = slideResources.getTextFormatted(slideTextMain, false);
                    }

            // Null checks are refreshed only when the slide or a full invalidation is dirty;
            // otherwise both stay false, but the 0x300 blocks that read them are skipped as well.
            if ((dirtyFlags & 0x300L) != 0) {
                slideTextHeaderNotNull = slideTextHeader != null;
                slideTextMainNotNull = slideTextMain != null;


                if ((dirtyFlags & 0x300L) != 0) {
                    // 0x800 and 0x400 record which side of the main-text null check was taken, in
                    // the local snapshot only; 0x800 means the main text is non-null.
                    if (slideTextMainNotNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        boolean textViewVisible = false;

        // Example: textMain "" gives notNull true and sets 0x800, but isEmpty is true, so the
        // result is false; "Hi" gives true; null gives false without calling isEmpty.
        if ((dirtyFlags & 0x300L) != 0) {
            // the main text view is shown only for a non-empty main text
            textViewVisible = (slideTextMainNotNull) ? ((dirtyFlags & 0x800L) != 0 && !slideTextMain.isEmpty()) : false;
        }

        // The header and main text share the foreground color; the link button takes the
        // vote-answer background, the foreground drawable and the text color; the root gets the
        // background color converted to a drawable.
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundOverlayView, slideResourcesBackgroundOverlay);
            this.headerTextView.setTextColor(slideResourcesStoryColorForeground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linkButton, slideResourcesBackgroundVoteAnswerButton);
            this.linkButton.setForeground(slideResourcesForegroundButton);
            this.linkButton.setTextColor(slideResourcesStoryColorText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(slideResourcesStoryColorBackground));
            this.textView.setTextColor(slideResourcesStoryColorForeground);
        }
        // Only on a full invalidation, which includes the first bind, is setMarginTopOfStatusBar
        // applied to the close button (16), the event notification root (0) and the story progress
        // bar (16).
        if ((dirtyFlags & 0x200L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.setMarginTopOfStatusBar(this.closeButtonImageView, 16);
            ru.melnonor.coreuic.util.BindingAdaptersKt.setMarginTopOfStatusBar(this.eventNotification.getRoot(), 0);
            ru.melnonor.coreuic.util.BindingAdaptersKt.setMarginTopOfStatusBar(this.storyProgressBar, 16);
        }
        // Passes the latest LiveData value, which may be null, to the include; it is rendered by
        // the executeBindingsOn call below.
        if ((dirtyFlags & 0x248L) != 0) {

                this.eventNotification.setEventNotification(viewModelEventNotificationValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, slideResourcesTextFormattedSlideTextHeaderTrue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, slideResourcesTextFormattedSlideTextMainFalse);
        }
        // Header visibility needs only non-null header text, while main text must also be
        // non-empty.
        if ((dirtyFlags & 0x300L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.headerTextView, slideTextHeaderNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkButton, slideTextButton);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.textView, textViewVisible);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.frameLayout, viewModelIsVoteLoadingValue);
        }
        // Includes execute last, after receiving their new values earlier in this same pass.
        executeBindingsOn(viewStorySlideNeedAppUpdate);
        executeBindingsOn(viewStorySlideFooter);
        executeBindingsOn(eventNotification);
    }
}
