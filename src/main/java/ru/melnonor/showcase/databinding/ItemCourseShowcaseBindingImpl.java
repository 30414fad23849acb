/*
 * Fills one course row from a course item. The setters for item, position and click listener store
 * the value, set a bit in a dirty mask under the object lock and request a rebind. executeBindings
 * takes a snapshot of that mask, reads the course from the item and writes its image, finished
 * marker, progress, lesson count text, price label and title into the views. The root layout gets
 * its click callback only on a full invalidation. A click sends the clicked view, the current item
 * and the current position to the click listener.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.showcase.BR;
import ru.melnonor.showcase.R;
import ru.melnonor.showcase.generated.callback.OnClickListener;

public class ItemCourseShowcaseBindingImpl extends ItemCourseShowcaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the guideline is listed here, under its resource id and slot 8 of the bindings
        // array; the other eight slots are filled by mapBindings as it walks the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * The mask bits are 0x1 item, 0x2 position, 0x4 click listener and 0x8 everything. The start
     * value -1 has every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView5;

    public ItemCourseShowcaseBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // The 9 is the size of the bindings array, slots 0 to 8, and each slot index matches a
        // cast in the private constructor.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ItemCourseShowcaseBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.Guideline) bindings[8],
                (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[7],
                (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        ivShowcaseCourseItemImage.setTag(null);
        layoutShowcaseCourseItem.setTag(null);
        mboundView2 = (android.widget.ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView5 = (android.widget.ImageView) bindings[5];
        mboundView5.setTag(null);
        pbCourseItem.setTag(null);
        tvCourseItemLessonsWatched.setTag(null);
        tvCourseItemShopping.setTag(null);
        tvCourseItemTitle.setTag(null);
        setRootTag(root);
        // One callback is built and reused for every bind. The id 1 comes back as sourceId in
        // _internalCallbackOnClick, which ignores it.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than OR-ing into it. That is enough, because every
            // check in executeBindings tests 0x8 together with its own bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit is still set, including before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for variable ids this layout does not use. A value of the wrong type makes
        // the cast throw.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.showcase.course.CourseItem) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ru.melnonor.coreuic.widget.recyclerView.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final ru.melnonor.showcase.course.CourseItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Setting only the item leaves a mask of 0x1. Then 0x1 & 0x9 is non-zero, so the
            // content views refresh, while 0x1 & 0x8 is zero, so the click listener is not set
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable final java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No view reads position in executeBindings, so a mask of just 0x2 changes no views.
            // The value is only read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The click callback reads mClickListener when the click happens, so this bit alone
            // changes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // The local field count is 0, so no observable field is tracked and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the mask in one locked step means a setter that runs after this
            // point sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnonor.showcase.course.CourseItem item = mItem;
        java.lang.Integer position = mPosition;
        ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;

        java.lang.String courseTitle = null;
        java.lang.String courseImage = null;
        boolean hasPrice = false;
        int coursePrice = 0;
        boolean coursePaid = false;
        boolean courseFinished = false;
        int courseLessonsCount = 0;
        int courseWatchedLessonCount = 0;
        ru.melnonor.shared.model.Course course = null;
        // 0x9 stands for item changed or full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                course = item.getCourse();
            }
            // A null item or null course leaves the defaults: null title and image, price 0,
            // counts 0, false flags. The views are then reset instead of keeping the last course.
            if (course != null) {
                courseLessonsCount = course.getLessonsCount();
                courseImage = course.getImage();
                courseTitle = course.getTitle();
                coursePrice = course.getPrice();
                coursePaid = course.isPaid();
                courseFinished = course.isFinished();
                courseWatchedLessonCount = course.getWatchedLessonCount();
            }
            // For example, price 0 gives false and the shopping label is hidden. Price 150 gives
            // true and the label is shown.
            hasPrice = coursePrice > 0;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.setImageWithTopRadius(this.ivShowcaseCourseItemImage, courseImage);
            BindingAdaptersKt.booleanVisibility(this.mboundView2, courseFinished);
            ru.melnonor.courses.ui.BindingAdaptersKt.setCourseItemProgressIconShowcase(this.mboundView5, course);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. With an old max of 5 and progress 8 set first, the progress would end
            // up as 5.
            this.pbCourseItem.setMax(courseLessonsCount);
            this.pbCourseItem.setProgress(courseWatchedLessonCount);
            // After the raw max and progress are set, the adapter gets the whole course object,
            // which may be null.
            ru.melnonor.courses.ui.BindingAdaptersKt.setCourseItemProgressShowcase(this.pbCourseItem, course);
            ru.melnonor.courses.ui.BindingAdaptersKt.setCourseItemLessonsWatchedShowcase(this.tvCourseItemLessonsWatched, course);
            BindingAdaptersKt.booleanVisibility(this.tvCourseItemShopping, hasPrice);
            ru.melnonor.courses.ui.BindingAdaptersKt.setCourseItemShopping(this.tvCourseItemShopping, coursePrice, coursePaid);
            TextViewBindingAdapter.setText(this.tvCourseItemTitle, courseTitle);
        }
        // The callback object never changes, so it only needs to be attached on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutShowcaseCourseItem.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            final int sourceId,
            final android.view.View view
    ) {
        // localize variables for thread safety
        final ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener = mClickListener;
        final ru.melnonor.showcase.course.CourseItem item = mItem;
        final java.lang.Integer position = mPosition;

        // With no listener the click is dropped. The item and position are passed on even when
        // they are null.
        if (clickListener != null) {
            clickListener.onClick(view, item, position);
        }
    }
}
