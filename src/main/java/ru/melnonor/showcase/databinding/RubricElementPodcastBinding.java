/*
 * Declares the binding for the rubric_element_podcast layout. It holds three bindable variables
 * (click listener, podcast item and list position), and a concrete subclass turns them into view
 * updates. It also offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * library's bind lookup. Overloads without a component use DataBindingUtil's default component.
 * Callers set the variables through the abstract setters and read them back through the getters.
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
import ru.melnonor.showcase.podcast.RubricElement;

public abstract class RubricElementPodcastBinding extends ViewDataBinding {
    @Bindable
    protected ru.melnonor.coreuic.widget.recyclerView.ClickListener mClickListener;
    @Bindable
    protected RubricElement.PodcastItem mItem;
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass will track; it is passed
     * straight to the library base class.
     */
    protected RubricElementPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RubricElementPodcastBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RubricElementPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RubricElementPodcastBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // inflateInternal inflates R.layout.rubric_element_podcast and returns the binding created
        // for that layout id; the cast to this type relies on that mapping.
        return ViewDataBinding.<RubricElementPodcastBinding>inflateInternal(inflater, R.layout.rubric_element_podcast, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable ru.melnonor.coreuic.widget.recyclerView.ClickListener clickListener);

    public abstract void setItem(@Nullable RubricElement.PodcastItem item);

    public abstract void setPosition(@Nullable Integer position);

    @Deprecated
    @NonNull
    public static RubricElementPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot set to false mean the view is inflated detached, without a
        // parent's layout params.
        return ViewDataBinding.<RubricElementPodcastBinding>inflateInternal(inflater, R.layout.rubric_element_podcast, null, false, component);
    }

    public static RubricElementPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RubricElementPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the registered data binder mappers for this layout id; the
        // cast assumes they return a RubricElementPodcastBinding.
        return (RubricElementPodcastBinding)bind(component, view, R.layout.rubric_element_podcast);
    }

    /**
     * Возвращает колбек нажатия
     *
     * @return возвращает колбек нажатия
     */
    public ru.melnonor.coreuic.widget.recyclerView.ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Возвращает элемент, под который подготовлен данный вью-элемент
     *
     * @return возвращает элемент, под который подготовлен данный вью-элемент
     */
    public RubricElement.PodcastItem getItem() {
        return mItem;
    }

    /**
     * Возвращает текущую позицию вьюЭлемента в списке
     *
     * @return возвращает текущую позицию вьюЭлемента в списке
     */
    public Integer getPosition() {
        return mPosition;
    }
}
