/*
 * Concrete binding for the favourite-stories layout. The constructor finds the views through
 * mapBindings, hands them to the parent, then marks everything dirty so that a first rebind runs.
 * Its only binding work is a status-bar top margin on one inner frame, which executeBindings
 * applies whenever the single dirty bit is set.
 */
package ru.melnonor.stories.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.coreuic.util.BindingAdaptersKt;
import ru.melnonor.stories.R;

public class FragmentFavoriteStoriesBindingImpl extends FragmentFavoriteStoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here; the
    // constructor reads them as the root FrameLayout and the inner FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_favorite_stories_dimming, 2);
    sViewsWithIds.put(R.id.layout_favorite_stories_bottom_sheet, 3);
    sViewsWithIds.put(R.id.v_favorite_stories_line, 4);
    sViewsWithIds.put(R.id.tv_favorite_stories_title, 5);
    sViewsWithIds.put(R.id.storiesView, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public FragmentFavoriteStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6, matching the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentFavoriteStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (ru.melnonor.stories.ui.StoriesView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Resets the tags of the two bound frames to null once they have been mapped.
    this.layoutFavoriteStories.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so an invalidateAll that runs after this point
    // sets the bit again and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setMarginTopOfStatusBar(this.mboundView1, 0);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
