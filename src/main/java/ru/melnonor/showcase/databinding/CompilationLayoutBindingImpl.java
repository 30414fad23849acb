/*
 * Fills a compilation card from one Compilation: its name, description, course and article counts,
 * duration and image. setCompilation stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock and
 * reads every field once if either bit is set. It then pushes the values to the views through the
 * standard text adapter and the courses module's image and duration adapters.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.shared.model.compilation.Compilation;
import ru.melnonor.showcase.BR;

public class CompilationLayoutBindingImpl extends CompilationLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  public CompilationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root ConstraintLayout, 1 the image, 2 the title, 3 the description, 4
    // the course count, 5 the article count and 6 the duration. No views are looked up by id,
    // because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CompilationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.ivShowcaseCompilationImage.setTag(null);
    this.layoutMinicourseItem.setTag(null);
    // The description view has no public field, so it is kept privately for executeBindings.
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCompilationItemArticles.setTag(null);
    this.tvCompilationItemCourses.setTag(null);
    this.tvCompilationItemDuration.setTag(null);
    this.tvCompilationItemTitle.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass fills every view even before a Compilation is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Any other id returns false, which signals that the variable does not belong to this
      // layout.
      if (BR.compilation == variableId) {
        setCompilation((Compilation) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setCompilation(@Nullable Compilation Compilation) {
    this.mCompilation = Compilation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.compilation);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what a null compilation leaves in place: null texts and image, and zero
    // counts and duration.
    String compilationCountCoursesInt = null;
    Compilation compilation = mCompilation;
    int compilationCountCourses = 0;
    String compilationDescription = null;
    int compilationDuration = 0;
    String compilationCountArticlesInt = null;
    String compilationImage = null;
    int compilationCountArticles = 0;
    String compilationName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null Compilation keeps the defaults, so both counts still render as "0" and the texts
        // are cleared.
        if (compilation != null) {
            // read compilation.countCourses
            compilationCountCourses = compilation.getCountCourses();
            // read compilation.description
            compilationDescription = compilation.getDescription();
            // read compilation.duration
            compilationDuration = compilation.getDuration();
            // read compilation.countArticles
            compilationCountArticles = compilation.getCountArticles();
            // read compilation.image
            compilationImage = compilation.getImage();
            // read compilation.name
            compilationName = compilation.getName();
        }


        // read (compilation.countCourses)
        compilationCountCoursesInt = Integer.toString(compilationCountCourses);
        // read (compilation.countArticles)
        compilationCountArticlesInt = Integer.toString(compilationCountArticles);
    }
    // Uses the same mask as the read step, so views are written exactly when their values were
    // refreshed. For example, countCourses 12 and countArticles 5 arrive here as the strings "12"
    // and "5".
    if ((dirtyFlags & 0x3L) != 0) {

        // The image string goes to setCompilationImage, and it is null when no Compilation is set.
        ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationImage(this.ivShowcaseCompilationImage, compilationImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, compilationDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompilationItemArticles, compilationCountArticlesInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompilationItemCourses, compilationCountCoursesInt);
        // Duration goes to setCompilationDurationTime as the raw int, not as text.
        ru.melnonor.courses.ui.BindingAdaptersKt.setCompilationDurationTime(this.tvCompilationItemDuration, compilationDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompilationItemTitle, compilationName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): compilation
      flag 1 (0x2L): null
  flag mapping end*/
}
