/*
 * Declares the binding for compilation_layout, exposing the image, the root ConstraintLayout and
 * four text views as final fields. It also holds one bindable Compilation, which the concrete
 * subclass turns into view content. The constructor only stores the views it receives, in the
 * order the subclass passes them. Static inflate and bind methods create or attach the binding;
 * overloads without a component use the default from DataBindingUtil, and the deprecated ones take
 * the component as Object.
 */
package ru.melnonor.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnonor.shared.model.compilation.Compilation;
import ru.melnonor.showcase.R;

public abstract class CompilationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowcaseCompilationImage;

  /**
   * Root view of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout layoutMinicourseItem;

  @NonNull
  public final MaterialTextView tvCompilationItemArticles;

  @NonNull
  public final MaterialTextView tvCompilationItemCourses;

  @NonNull
  public final MaterialTextView tvCompilationItemDuration;

  @NonNull
  public final MaterialTextView tvCompilationItemTitle;

  /**
   * Null until setCompilation is called; the subclass then shows empty texts and zero counts.
   */
  @Bindable
  protected Compilation mCompilation;

  protected CompilationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowcaseCompilationImage, ConstraintLayout layoutMinicourseItem,
      MaterialTextView tvCompilationItemArticles, MaterialTextView tvCompilationItemCourses,
      MaterialTextView tvCompilationItemDuration, MaterialTextView tvCompilationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowcaseCompilationImage = ivShowcaseCompilationImage;
    this.layoutMinicourseItem = layoutMinicourseItem;
    this.tvCompilationItemArticles = tvCompilationItemArticles;
    this.tvCompilationItemCourses = tvCompilationItemCourses;
    this.tvCompilationItemDuration = tvCompilationItemDuration;
    this.tvCompilationItemTitle = tvCompilationItemTitle;
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching the views directly.
   */
  public abstract void setCompilation(@Nullable Compilation compilation);

  @Nullable
  public Compilation getCompilation() {
    return mCompilation;
  }

  /**
   * With attachToRoot true the layout is added to root; root may be null when no parent is needed
   * yet.
   */
  @NonNull
  public static CompilationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CompilationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompilationLayoutBinding>inflateInternal(inflater, R.layout.compilation_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view.
   */
  @NonNull
  public static CompilationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CompilationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompilationLayoutBinding>inflateInternal(inflater, R.layout.compilation_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from compilation_layout, keyed by that layout id.
   */
  @NonNull
  public static CompilationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CompilationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompilationLayoutBinding)bind(component, view, R.layout.compilation_layout);
  }
}
