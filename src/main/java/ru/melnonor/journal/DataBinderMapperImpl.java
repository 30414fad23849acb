/*
 * Turns the root view of an inflated layout into the binding object for that layout, for the
 * twelve layouts listed here, and answers the reverse lookups the binding library asks a mapper
 * for. getDataBinder first converts the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the expected string before it
 * constructs the matching binding class. getLayoutId maps such a tag string back to a layout id,
 * and convertBrIdToString maps a numeric id to a variable name. collectDependencies supplies the
 * mappers of two other modules. Unknown layouts give null or 0 rather than an error.
 */
package ru.melnonor.journal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.journal.databinding.FragmentArticleDetailBindingImpl;
import ru.melnonor.journal.databinding.FragmentArticleListBindingImpl;
import ru.melnonor.journal.databinding.FragmentArticleSearchBindingImpl;
import ru.melnonor.journal.databinding.FragmentSelectionContentBindingImpl;
import ru.melnonor.journal.databinding.ItemArticleBigBindingImpl;
import ru.melnonor.journal.databinding.ItemArticleBindingImpl;
import ru.melnonor.journal.databinding.ItemArticleRecommendationBindingImpl;
import ru.melnonor.journal.databinding.ItemArticleTagBindingImpl;
import ru.melnonor.journal.databinding.ItemProgressBindingImpl;
import ru.melnonor.journal.databinding.ItemSelectionArticleBindingImpl;
import ru.melnonor.journal.databinding.ItemSelectionContentHeaderBindingImpl;
import ru.melnonor.journal.databinding.LayoutArticleDateViewCountBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder uses 0 to mean a layout not handled here.
   */
  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 1;

  private static final int LAYOUT_FRAGMENTARTICLELIST = 2;

  private static final int LAYOUT_FRAGMENTARTICLESEARCH = 3;

  private static final int LAYOUT_FRAGMENTSELECTIONCONTENT = 4;

  private static final int LAYOUT_ITEMARTICLE = 5;

  private static final int LAYOUT_ITEMARTICLEBIG = 6;

  private static final int LAYOUT_ITEMARTICLERECOMMENDATION = 7;

  private static final int LAYOUT_ITEMARTICLETAG = 8;

  private static final int LAYOUT_ITEMPROGRESS = 9;

  private static final int LAYOUT_ITEMSELECTIONARTICLE = 10;

  private static final int LAYOUT_ITEMSELECTIONCONTENTHEADER = 11;

  private static final int LAYOUT_LAYOUTARTICLEDATEVIEWCOUNT = 12;

  /**
   * Keyed by resource ids from this package's R; the capacity of 12 matches the twelve entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list, LAYOUT_FRAGMENTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_search, LAYOUT_FRAGMENTARTICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selection_content, LAYOUT_FRAGMENTSELECTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_big, LAYOUT_ITEMARTICLEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_recommendation, LAYOUT_ITEMARTICLERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_tag, LAYOUT_ITEMARTICLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_article, LAYOUT_ITEMSELECTIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_content_header, LAYOUT_ITEMSELECTIONCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_date_view_count, LAYOUT_LAYOUTARTICLEDATEVIEWCOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a view inflated from item_article gives 5 here and reaches the
    // LAYOUT_ITEMARTICLE case. An id not in the table gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is a hard error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          // The tag must match this string exactly. A tag from any other layout fails with
          // IllegalArgumentException naming the tag received, and a non-String tag never equals
          // the literal.
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new FragmentArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLELIST: {
          if ("layout/fragment_article_list_0".equals(tag)) {
            return new FragmentArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLESEARCH: {
          if ("layout/fragment_article_search_0".equals(tag)) {
            return new FragmentArticleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIONCONTENT: {
          if ("layout/fragment_selection_content_0".equals(tag)) {
            return new FragmentSelectionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEBIG: {
          if ("layout/item_article_big_0".equals(tag)) {
            return new ItemArticleBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLERECOMMENDATION: {
          if ("layout/item_article_recommendation_0".equals(tag)) {
            return new ItemArticleRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETAG: {
          if ("layout/item_article_tag_0".equals(tag)) {
            return new ItemArticleTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONARTICLE: {
          if ("layout/item_selection_article_0".equals(tag)) {
            return new ItemSelectionArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONCONTENTHEADER: {
          if ("layout/item_selection_content_header_0".equals(tag)) {
            return new ItemSelectionContentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_content_header is invalid. Received: " + tag);
        }
        // Same check as the cases above; the last of the twelve layouts.
        case  LAYOUT_LAYOUTARTICLEDATEVIEWCOUNT: {
          if ("layout/layout_article_date_view_count_0".equals(tag)) {
            return new LayoutArticleDateViewCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_article_date_view_count is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only requires the first view to carry a tag. No case builds a
    // binding from several roots, so the method returns null whenever it does not throw.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the same tag strings that getDataBinder checks; a missing entry is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed back
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two dependent mappers; each call creates fresh instances of both.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use, so these tables are built only when
   * getLayoutId or convertBrIdToString first reads them, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Entries cover ids 0 to 27, hence the capacity of 28, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "date");
      sKeys.put(3, "error");
      sKeys.put(4, "eventNotification");
      sKeys.put(5, "hint");
      sKeys.put(6, "inputFieldBackgroundColor");
      sKeys.put(7, "inputType");
      sKeys.put(8, "isBrokerAccountOpened");
      sKeys.put(9, "isEnabled");
      sKeys.put(10, "isLoading");
      sKeys.put(11, "isProgressVisible");
      sKeys.put(12, "isSuccess");
      sKeys.put(13, "isValid");
      sKeys.put(14, "item");
      sKeys.put(15, "label");
      sKeys.put(16, "position");
      sKeys.put(17, "selectedItemPosition");
      sKeys.put(18, "showClose");
      sKeys.put(19, "showError");
      sKeys.put(20, "startInvestClickListener");
      sKeys.put(21, "startInvestCloseClickListener");
      sKeys.put(22, "successSubtitle");
      sKeys.put(23, "successTitle");
      sKeys.put(24, "text");
      sKeys.put(25, "title");
      sKeys.put(26, "viewCount");
      sKeys.put(27, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch in getDataBinder expects. Each one is paired with a
     * layout id taken from ru.melnonor.home.R.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_article_detail_0", ru.melnonor.home.R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_article_list_0", ru.melnonor.home.R.layout.fragment_article_list);
      sKeys.put("layout/fragment_article_search_0", ru.melnonor.home.R.layout.fragment_article_search);
      sKeys.put("layout/fragment_selection_content_0", ru.melnonor.home.R.layout.fragment_selection_content);
      sKeys.put("layout/item_article_0", ru.melnonor.home.R.layout.item_article);
      sKeys.put("layout/item_article_big_0", ru.melnonor.home.R.layout.item_article_big);
      sKeys.put("layout/item_article_recommendation_0", ru.melnonor.home.R.layout.item_article_recommendation);
      sKeys.put("layout/item_article_tag_0", ru.melnonor.home.R.layout.item_article_tag);
      sKeys.put("layout/item_progress_0", ru.melnonor.home.R.layout.item_progress);
      sKeys.put("layout/item_selection_article_0", ru.melnonor.home.R.layout.item_selection_article);
      sKeys.put("layout/item_selection_content_header_0", ru.melnonor.home.R.layout.item_selection_content_header);
      sKeys.put("layout/layout_article_date_view_count_0", ru.melnonor.home.R.layout.layout_article_date_view_count);
    }
  }
}
