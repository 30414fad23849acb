/*
 * Shows one mini-course article: its image, its title and a progress label. setCourse stores the
 * article, sets bit 0x1 and asks for a rebind. executeBindings takes and clears the bits under the
 * lock. If the course changed or a full rebind is pending, it refreshes all three views from the
 * same article. The image and label go through binding adapters from the journal and showcase
 * modules, and the title goes through the library's TextView adapter.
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
 * Binds the mini-course article. Flag bits: 0x1 course, 0x2 full rebind.
 */
public class MinicourseLayoutBindingImpl extends MinicourseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces them with 0x2.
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

    public MinicourseLayoutBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Four slots, in index order: the root LinearLayout, the ImageView and two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MinicourseLayoutBindingImpl(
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
        // Each mapping tag is cleared once its view is held, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit; executeBindings tests 0x3, so this bit alone refreshes
            // every view.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not an Article makes the cast throw.
        if (BR.course == variableId) {
            setCourse((ru.melnonor.shared.model.compilation.CompilationElement.Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable final ru.melnonor.shared.model.compilation.CompilationElement.Article Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        // Runs after the observers have been told, so they see the new course before any view
        // changes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No observable fields are watched, so no field change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setCourse during the pass sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        ru.melnonor.shared.model.compilation.CompilationElement.Article course = mCourse;
        java.lang.String courseImage = null;
        java.lang.String courseTitle = null;
        // 0x3 covers a course change or a full rebind. Example: the first pass after construction
        // has 0x2; with no course set, the image and title go out as null and the label adapter
        // gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (course != null) {
                courseImage = course.getImage();
                courseTitle = course.getTitle();
            }
            ru.melnonor.journal.ui.BindingAdaptersKt.setArticleItemImage(this.mboundView1, courseImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseTitle);
            // Unlike the image and the title, the label adapter gets the whole article, or null,
            // rather than one of its fields.
            ru.melnonor.showcase.BindingAdaptersKt.setMiniCourseProgressLabel(this.mboundView3, course);
        }
    }
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
