/*
 * Abstract binding for the story slides pager layout, exposing the root constraint layout and the
 * lockable view pager as final fields that a subclass constructor fills. The static inflate and
 * bind factories pass the fragment_story_slides_pager resource to the data binding runtime, which
 * returns the concrete binding for that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package ru.melnonor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.widget.LockableViewPager;
import ru.melnonor.stories.R;

public abstract class FragmentStorySlidesPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LockableViewPager viewPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers;
     * the views arrive already mapped from the layout.
     */
    protected FragmentStorySlidesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LockableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;

    }

    /**
     * attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root as
     * its parent.
     */
    @NonNull
    public static FragmentStorySlidesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentStorySlidesPagerBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStorySlidesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentStorySlidesPagerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_story_slides_pager, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentStorySlidesPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentStorySlidesPagerBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStorySlidesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent supplies layout params.
        return ((FragmentStorySlidesPagerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_story_slides_pager, null, false, component));
    }

    /**
     * Binds an existing view tree inflated from fragment_story_slides_pager instead of inflating a
     * new one.
     */
    public static FragmentStorySlidesPagerBinding bind(@NonNull View view) {
        return FragmentStorySlidesPagerBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStorySlidesPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStorySlidesPagerBinding) bind(component, view, R.layout.fragment_story_slides_pager);
    }
}
