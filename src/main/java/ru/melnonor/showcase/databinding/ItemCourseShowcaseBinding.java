/*
 * Declares the binding for a course card in the showcase row. It exposes the card's views as
 * public final fields and holds three @Bindable values, a CourseItem, the card position and a
 * ClickListener, whose setters a concrete subclass provides. Unlike the compilation and
 * mini-course cards, which put their content in an included layout, this card's views belong to
 * its own layout, so callers reach them directly through these fields. The static inflate and bind
 * methods create or attach a binding for R.layout.item_course_showcase, the non-deprecated ones
 * supplying DataBindingUtil.getDefaultComponent().
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.R;

/**
 * Binding for item_course_showcase: a course card of the showcase row with image, title,
 * progress and price.
 */
public abstract class ItemCourseShowcaseBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor and never replaced, so it stays
     * valid as long as the binding does.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final android.widget.ImageView ivShowcaseCourseItemImage;

    /**
     * The card's ConstraintLayout, within which the guideline above serves as a positioning
     * reference.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutShowcaseCourseItem;

    /**
     * A Material CircularProgressIndicator, set like any other view in this class through its
     * public field.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator pbCourseItem;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCourseItemLessonsWatched;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCourseItemShopping;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCourseItemTitle;

    /**
     * Returned by getItem; setItem is abstract here, so changes go through the concrete subclass.
     */
    @Bindable
    protected ru.melnonor.showcase.course.CourseItem mItem;

    /**
     * Boxed so it can be null until a position is given.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mClickListener;

    /**
     * Receives the views already inflated and located; this constructor only stores them after
     * passing the first three arguments to ViewDataBinding.
     */
    protected ItemCourseShowcaseBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final androidx.constraintlayout.widget.Guideline guideline,
            final android.widget.ImageView ivShowcaseCourseItemImage,
            final androidx.constraintlayout.widget.ConstraintLayout layoutShowcaseCourseItem,
            final com.google.android.material.progressindicator.CircularProgressIndicator pbCourseItem,
            final com.google.android.material.textview.MaterialTextView tvCourseItemLessonsWatched,
            final com.google.android.material.textview.MaterialTextView tvCourseItemShopping,
            final com.google.android.material.textview.MaterialTextView tvCourseItemTitle
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.ivShowcaseCourseItemImage = ivShowcaseCourseItemImage;
        this.layoutShowcaseCourseItem = layoutShowcaseCourseItem;
        this.pbCourseItem = pbCourseItem;
        this.tvCourseItemLessonsWatched = tvCourseItemLessonsWatched;
        this.tvCourseItemShopping = tvCourseItemShopping;
        this.tvCourseItemTitle = tvCourseItemTitle;
    }

    /**
     * Implementations store the value and request a rebind instead of changing views at once.
     */
    public abstract void setItem(@Nullable final ru.melnonor.showcase.course.CourseItem Item);

    @Nullable
    public ru.melnonor.showcase.course.CourseItem getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable final java.lang.Integer Position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setClickListener(@Nullable final ru.melnonor.coreuic.widget.recyclerView.ClickListener ClickListener);

    @Nullable
    public ru.melnonor.coreuic.widget.recyclerView.ClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCourseShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseShowcaseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // Inflates item_course_showcase and returns its binding; with attachToParent false the
        // parent only provides layout params.
        return ViewDataBinding.<ItemCourseShowcaseBinding>inflateInternal(
                inflater,
                R.layout.item_course_showcase,
                parent,
                attachToParent,
                component
        );
    }

    @NonNull
    public static ItemCourseShowcaseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseShowcaseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Without a parent the root gets no container layout params and is not attached.
        return ViewDataBinding.<ItemCourseShowcaseBinding>inflateInternal(inflater, R.layout.item_course_showcase, null, false, component);
    }

    @NonNull
    public static ItemCourseShowcaseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseShowcaseBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Expects a view inflated from item_course_showcase; that layout id selects the binding
        // that is built.
        return (ItemCourseShowcaseBinding) bind(component, view, R.layout.item_course_showcase);
    }
}
