/*
 * Resolves layout ids to concrete binding classes for the story screens and lists the other
 * mappers the data binding runtime should also consult. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 9. That number selects a switch case,
 * which checks the root view's tag string before constructing the matching BindingImpl.
 * getLayoutId runs the reverse direction, from tag to layout id, and convertBrIdToString maps
 * variable ids to names through InnerBrLookup.
 */
package ru.melnonor.stories;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.stories.databinding.FragmentFavoriteStoriesBindingImpl;
import ru.melnonor.stories.databinding.FragmentStoriesPagerBindingImpl;
import ru.melnonor.stories.databinding.FragmentStorySlideWithTextBindingImpl;
import ru.melnonor.stories.databinding.FragmentStorySlidesPagerBindingImpl;
import ru.melnonor.stories.databinding.ItemStoryMiniatureBindingImpl;
import ru.melnonor.stories.databinding.ItemStoryMiniatureFavoritesBindingImpl;
import ru.melnonor.stories.databinding.ItemStorySkeletonBindingImpl;
import ru.melnonor.stories.databinding.ViewStorySlideFooterBindingImpl;
import ru.melnonor.stories.databinding.ViewStorySlideNeedAppUpdateBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTFAVORITESTORIES = 1;

  private static final int LAYOUT_FRAGMENTSTORIESPAGER = 2;

  private static final int LAYOUT_FRAGMENTSTORYSLIDEWITHTEXT = 3;

  private static final int LAYOUT_FRAGMENTSTORYSLIDESPAGER = 4;

  private static final int LAYOUT_ITEMSTORYMINIATURE = 5;

  private static final int LAYOUT_ITEMSTORYMINIATUREFAVORITES = 6;

  private static final int LAYOUT_ITEMSTORYSKELETON = 7;

  private static final int LAYOUT_VIEWSTORYSLIDEFOOTER = 8;

  private static final int LAYOUT_VIEWSTORYSLIDENEEDAPPUPDATE = 9;

  /**
   * Capacity 9 matches the nine layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.fragment_favorite_stories, LAYOUT_FRAGMENTFAVORITESTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.fragment_stories_pager, LAYOUT_FRAGMENTSTORIESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.fragment_story_slide_with_text, LAYOUT_FRAGMENTSTORYSLIDEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.fragment_story_slides_pager, LAYOUT_FRAGMENTSTORYSLIDESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.item_story_miniature, LAYOUT_ITEMSTORYMINIATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.item_story_miniature_favorites, LAYOUT_ITEMSTORYMINIATUREFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.item_story_skeleton, LAYOUT_ITEMSTORYSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.view_story_slide_footer, LAYOUT_VIEWSTORYSLIDEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.startInvest.R.layout.view_story_slide_need_app_update, LAYOUT_VIEWSTORYSLIDENEEDAPPUPDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not in the table yields 0, the if is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against the expected tag strings, so the lookup fails
      // with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFAVORITESTORIES: {
          // Each case accepts only its own exact tag string; any other tag, such as one from a
          // different layout, raises IllegalArgumentException instead of building the wrong
          // binding class.
          if ("layout/fragment_favorite_stories_0".equals(tag)) {
            return new FragmentFavoriteStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORIESPAGER: {
          if ("layout/fragment_stories_pager_0".equals(tag)) {
            return new FragmentStoriesPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYSLIDEWITHTEXT: {
          if ("layout/fragment_story_slide_with_text_0".equals(tag)) {
            return new FragmentStorySlideWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_slide_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYSLIDESPAGER: {
          if ("layout/fragment_story_slides_pager_0".equals(tag)) {
            return new FragmentStorySlidesPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_slides_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYMINIATURE: {
          if ("layout/item_story_miniature_0".equals(tag)) {
            return new ItemStoryMiniatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_miniature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYMINIATUREFAVORITES: {
          if ("layout/item_story_miniature_favorites_0".equals(tag)) {
            return new ItemStoryMiniatureFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_miniature_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYSKELETON: {
          if ("layout/item_story_skeleton_0".equals(tag)) {
            return new ItemStorySkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORYSLIDEFOOTER: {
          if ("layout/view_story_slide_footer_0".equals(tag)) {
            return new ViewStorySlideFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_story_slide_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORYSLIDENEEDAPPUPDATE: {
          if ("layout/view_story_slide_need_app_update_0".equals(tag)) {
            return new ViewStorySlideNeedAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_story_slide_need_app_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, but no branch builds a binding
    // from several views, so this method ends either in the exception or in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap, which becomes 0 here; otherwise the stored layout
    // id is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, because SparseArray.get yields null for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 covers the base-adapters mapper and the coreuic mapper added below, so layouts
    // known only to them are also found.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, this table is initialised only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Holds 29 names under keys 0 to 28; the keys are numbered within this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "error");
      sKeys.put(3, "eventNotification");
      sKeys.put(4, "hint");
      sKeys.put(5, "inputFieldBackgroundColor");
      sKeys.put(6, "inputType");
      sKeys.put(7, "isBrokerAccountOpened");
      sKeys.put(8, "isEnabled");
      sKeys.put(9, "isLoading");
      sKeys.put(10, "isProgressVisible");
      sKeys.put(11, "isSuccess");
      sKeys.put(12, "isValid");
      sKeys.put(13, "item");
      sKeys.put(14, "label");
      sKeys.put(15, "position");
      sKeys.put(16, "selectedItemPosition");
      sKeys.put(17, "showClose");
      sKeys.put(18, "showError");
      sKeys.put(19, "slide");
      sKeys.put(20, "slideResources");
      sKeys.put(21, "startInvestClickListener");
      sKeys.put(22, "startInvestCloseClickListener");
      sKeys.put(23, "story");
      sKeys.put(24, "successSubtitle");
      sKeys.put(25, "successTitle");
      sKeys.put(26, "text");
      sKeys.put(27, "title");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Built lazily on the first getLayoutId call, because a nested class is initialised only when
   * first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the switch in getDataBinder: the same nine tag strings map back to their
     * layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_favorite_stories_0", ru.melnonor.startInvest.R.layout.fragment_favorite_stories);
      sKeys.put("layout/fragment_stories_pager_0", ru.melnonor.startInvest.R.layout.fragment_stories_pager);
      sKeys.put("layout/fragment_story_slide_with_text_0", ru.melnonor.startInvest.R.layout.fragment_story_slide_with_text);
      sKeys.put("layout/fragment_story_slides_pager_0", ru.melnonor.startInvest.R.layout.fragment_story_slides_pager);
      sKeys.put("layout/item_story_miniature_0", ru.melnonor.startInvest.R.layout.item_story_miniature);
      sKeys.put("layout/item_story_miniature_favorites_0", ru.melnonor.startInvest.R.layout.item_story_miniature_favorites);
      sKeys.put("layout/item_story_skeleton_0", ru.melnonor.startInvest.R.layout.item_story_skeleton);
      sKeys.put("layout/view_story_slide_footer_0", ru.melnonor.startInvest.R.layout.view_story_slide_footer);
      sKeys.put("layout/view_story_slide_need_app_update_0", ru.melnonor.startInvest.R.layout.view_story_slide_need_app_update);
    }
  }
}
