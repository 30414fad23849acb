/*
 * Binds one Podcast to the small podcast row. setPodcast records the object and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both then ask the base class to schedule a rebind.
 * executeBindings later takes and clears the flags under the object lock, reads each needed
 * podcast property once and derives visibility booleans from status, progress and the finished
 * flag. It then pushes all values through binding adapters and TextView setters. Both bits fall
 * under mask 0x3, so any change rewrites every bound view together.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;

public class PodcastSmallLayoutBindingImpl extends PodcastSmallLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the download icon is found by id, under slot 8; mapBindings locates the other eight
        // views, slots 0 to 7, by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_podcast_download, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public PodcastSmallLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 to 7 for the tagged views and 8 for the download icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array order decides which view lands in which field: 8 is the download icon, 1
     * the image, 4 the progress icon, 5 the circular indicator and 2 the title, while 0, 3, 6 and
     * 7 stay private.
     */
    private PodcastSmallLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate the views, so the views' tag slots are free
        // again.
        this.ivPodcastImage.setTag(null);
        this.ivProgressPodcast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbPodcastItem.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so that a later lookup on the same view can
        // find it.
        setRootTag(root);
        // Forces a complete first binding before any podcast has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; this loses nothing, because
                // 0x2 alone makes the next pass rebuild every view.
                mDirtyFlags = 0x2L;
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
        // Returns false for unknown variable ids, so a caller setting variables generically can
        // tell the id does not belong to this layout.
        if (BR.podcast == variableId) {
            setPodcast((ru.melnonor.shared.model.podcasts.Podcast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPodcast(@Nullable ru.melnonor.shared.model.podcasts.Podcast Podcast) {
        this.mPodcast = Podcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind defers the view
        // work, so several setter calls collapse into one executeBindings pass.
        notifyPropertyChanged(BR.podcast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no
        // field-change events to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags as one locked step means a setter running during the pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String podcastDurationString = null;
        java.lang.String podcastFirstPodcastMonth = null;
        boolean podcastNotFinished = false;
        // With a null podcast, every derived value below keeps its default: null strings, status
        // 0, progress 0 and not finished.
        ru.melnonor.shared.model.podcasts.Podcast podcast = mPodcast;
        boolean podcastStatusLocalPodcast = false;
        java.lang.String podcastRubricColor = null;
        boolean podcastRubricFirstPodcastMonthVisibility = false;
        java.lang.String podcastImageMainPage = null;
        int podcastStatus = 0;
        boolean podcastHasProgress = false;
        boolean pbPodcastItemVisibility = false;
        ru.melnonor.shared.model.podcasts.PodcastRubric podcastRubric = null;
        int podcastProgress = 0;
        boolean podcastFinished = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // Worked cases: status 1 shows the duration text, and status 3 shows the first-month
            // tag. Progress 40 on an unfinished podcast shows the circular indicator at 40.
            // Progress 40 on a finished podcast hides the indicator but still shows the progress
            // icon and text. Progress 0 hides all three.
            if (podcast != null) {
                // read podcast.durationString
                podcastDurationString = podcast.getDurationString();
                // read podcast.isFinished()
                podcastFinished = podcast.isFinished();
                // read podcast.firstPodcastMonth
                podcastFirstPodcastMonth = podcast.getFirstPodcastMonth();
                // read podcast.imageMainPage
                podcastImageMainPage = podcast.getImageMainPage();
                // read podcast.status
                podcastStatus = podcast.getStatus();
                // read podcast.progress
                podcastProgress = podcast.getProgress();
                // read podcast.rubric
                podcastRubric = podcast.getRubric();
            }


            // read !podcast.isFinished()
            podcastNotFinished = !podcastFinished;


            // read podcast.status == 1
            podcastStatusLocalPodcast = (podcastStatus) == (1);


            // read podcast.status == 3
            podcastRubricFirstPodcastMonthVisibility = (podcastStatus) == (3);


            // read podcast.progress > 0
            podcastHasProgress = (podcastProgress) > (0);


            // The rubric can be null even when the podcast is not; in that case the tag color
            // adapter receives null.
            if (podcastRubric != null) {
                // read podcast.rubric.color
                podcastRubricColor = podcastRubric.getColor();
            }


            // read !podcast.isFinished() && podcast.progress > 0
            pbPodcastItemVisibility = podcastNotFinished && podcastHasProgress;
        }
        // Same mask as the computation block, so the adapters run exactly when the values above
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.melnonor.showcase.BindingAdaptersKt.setPodcastItemImage(this.ivPodcastImage, podcastImageMainPage);
            // Receives the whole podcast object (possibly null), so that adapter chooses the icon
            // from fields read on its own.
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastItemProgressIcon(this.ivProgressPodcast, podcast);
            // The progress icon and progress text depend only on progress > 0; only the circular
            // indicator also requires the podcast to be unfinished.
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.ivProgressPodcast, podcastHasProgress);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView3, podcastStatusLocalPodcast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, podcastDurationString);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastSmallItemProgressTextView(this.mboundView6, podcast);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView6, podcastHasProgress);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastFirstMonthTagColor(this.mboundView7, podcastRubricColor);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.mboundView7, podcastRubricFirstPodcastMonthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, podcastFirstPodcastMonth);
            // The progress is always written, even while the indicator is hidden, so it shows the
            // right value as soon as it becomes visible.
            this.pbPodcastItem.setProgress(podcastProgress);
            ru.melnonor.coreuic.util.BindingAdaptersKt.booleanVisibility(this.pbPodcastItem, pbPodcastItemVisibility);
            ru.melnonor.showcase.BindingAdaptersKt.setPodcastTitle(this.tvTitle, podcast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
