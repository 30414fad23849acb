/*
 * Concrete podcast card binding. Each setter stores a value, sets its dirty bit and requests a
 * rebind; executeBindings later reads and clears the bits under the same lock and pushes the
 * current podcast and needTag into the views through the showcase binding adapters. Several setter
 * calls before a pass merge into one pass, because each setter only ORs in a bit. The views are
 * looked up once in the constructor and kept in final fields.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.BR;

/**
 * Binds the podcast card. Flag bits: 0x1 podcast, 0x2 needTag, 0x4 full rebind.
 */
public class PodcastBigLayoutBindingImpl extends PodcastBigLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the full-rebind
     * bit before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public PodcastBigLayoutBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // mapBindings walks root and returns seven entries, with index 0 being root; there are no
        // includes or id map, so the tagged views fill indexes 1 to 6 in the order the casts below
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PodcastBigLayoutBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view tags that mapBindings matched on are cleared once each view is stored, here and
        // for the other six views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: the full-rebind bit alone makes
            // executeBindings run both blocks, because 0x4 falls inside both 0x5 and 0x7.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.podcast == variableId) {
            setPodcast((ru.melnonor.shared.model.podcasts.Podcast) variable);
        } else if (BR.needTag == variableId) {
            // Unboxes the argument, so a null or non-Boolean value throws here instead of being
            // ignored.
            setNeedTag((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPodcast(@Nullable final ru.melnonor.shared.model.podcasts.Podcast Podcast) {
        this.mPodcast = Podcast;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.podcast);
        // Only schedules a pass; the views change when executeBindings runs, not when this call
        // returns.
        super.requestRebind();
    }

    @Override
    public void setNeedTag(final boolean NeedTag) {
        this.mNeedTag = NeedTag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needTag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // notification ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.shared.model.podcasts.Podcast podcast = mPodcast;
        boolean needTag = mNeedTag;
        java.lang.String podcastImage = null;
        // 0x5 is podcast or full rebind. Example: setNeedTag(true) alone leaves 0x2, so 0x2 & 0x5
        // is 0 and this block is skipped, while the tag block below still runs; after
        // invalidateAll, 0x4 & 0x5 is 4 and everything rebinds.
        if ((dirtyFlags & 0x5L) != 0) {
            if (podcast != null) {
                // read podcast.image
                podcastImage = podcast.getImage();
            }
            // A null podcast still reaches every adapter, with podcastImage left null, so the
            // adapters decide how an empty card looks.
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastItemImage(this.mboundView1, podcastImage);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastTitle(this.mboundView3, podcast);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastItemProgressIconShowcase(this.mboundView4, podcast);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastItemProgressShowcase(this.mboundView5, podcast);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastItemProgressTextView(this.mboundView6, podcast);
        }
        // The tag depends on both the podcast and whether this card shows tags.
        if ((dirtyFlags & 0x7L) != 0) {
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastItemTag(this.mboundView2, podcast, needTag);
        }
    }
    /* flag mapping
        flag 0 (0x1L): podcast
        flag 1 (0x2L): needTag
        flag 2 (0x4L): null
    flag mapping end*/
}
