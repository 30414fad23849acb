/*
 * Turns the layout resource ids and root tags of the study module's four data-bound layouts into
 * their binding classes. getDataBinder first maps the resource id to a small local constant, then
 * requires the root view's tag to equal the layout's expected tag before it constructs the
 * binding. getLayoutId does the reverse lookup from tag string to resource id, and
 * convertBrIdToString names local property ids. collectDependencies hands back the mappers of two
 * other modules.
 */
package ru.melnonor.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.study.databinding.FragmentStudyBindingImpl;
import ru.melnonor.study.databinding.ItemCourseBigBindingImpl;
import ru.melnonor.study.databinding.ItemCourseBigHeaderBindingImpl;
import ru.melnonor.study.databinding.ItemCourseBigNullBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not a study layout".
   */
  private static final int LAYOUT_FRAGMENTSTUDY = 1;

  private static final int LAYOUT_ITEMCOURSEBIG = 2;

  private static final int LAYOUT_ITEMCOURSEBIGHEADER = 3;

  private static final int LAYOUT_ITEMCOURSEBIGNULL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_big, LAYOUT_ITEMCOURSEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_big_header, LAYOUT_ITEMCOURSEBIGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_big_null, LAYOUT_ITEMCOURSEBIGNULL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a resource id from another module is not in the lookup, so get yields 0 and the
    // method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root carries no tag cannot be matched, so it fails loudly instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTUDY: {
          // Only the exact tag for the _0 variant is accepted; any other value, including one for
          // a different layout, throws with the received tag in the message.
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEBIG: {
          if ("layout/item_course_big_0".equals(tag)) {
            return new ItemCourseBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEBIGHEADER: {
          if ("layout/item_course_big_header_0".equals(tag)) {
            return new ItemCourseBigHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_big_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEBIGNULL: {
          if ("layout/item_course_big_null_0".equals(tag)) {
            return new ItemCourseBigNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_big_null is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for multi-root layouts; none of the four layouts is handled here, so after
    // the tag check the result is null for every input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      // A null tag and an unknown tag both map to 0.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns null for any id outside 0 to 8.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers: the library's base adapters and the coreuic module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 8 in name order; these are this mapper's own numbering and are not looked up
     * in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "closeClickListener");
      sKeys.put(3, "isBrokerAccountOpened");
      sKeys.put(4, "item");
      sKeys.put(5, "nullText");
      sKeys.put(6, "position");
      sKeys.put(7, "showClose");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_study_0", ru.melnonor.study.R.layout.fragment_study);
      sKeys.put("layout/item_course_big_0", ru.melnonor.study.R.layout.item_course_big);
      sKeys.put("layout/item_course_big_header_0", ru.melnonor.study.R.layout.item_course_big_header);
      sKeys.put("layout/item_course_big_null_0", ru.melnonor.study.R.layout.item_course_big_null);
    }
  }
}
