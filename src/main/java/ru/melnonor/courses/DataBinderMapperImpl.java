/*
 * Resolves the five layouts of this module to their generated binding classes and answers reverse
 * lookups from tag to layout and from property id to name. A layout resource id is first narrowed
 * to a small local index. getDataBinder then checks the root view's tag and builds the matching
 * binding. For any layout not in the table it returns null, so it relies on the mappers from
 * collectDependencies to cover layouts from other modules. The tag and property tables are nested
 * holder classes, so each is built only when its lookup is first used.
 */
package ru.melnonor.courses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.courses.databinding.FragmentCourseDetailBindingImpl;
import ru.melnonor.courses.databinding.FragmentCoursesBindingImpl;
import ru.melnonor.courses.databinding.ItemCourseBindingImpl;
import ru.melnonor.courses.databinding.ItemLessonBindingImpl;
import ru.melnonor.courses.databinding.LayoutStartInvestSmallBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 1;

  private static final int LAYOUT_FRAGMENTCOURSES = 2;

  private static final int LAYOUT_ITEMCOURSE = 3;

  private static final int LAYOUT_ITEMLESSON = 4;

  private static final int LAYOUT_LAYOUTSTARTINVESTSMALL = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courses, LAYOUT_FRAGMENTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_invest_small, LAYOUT_LAYOUTSTARTINVESTSMALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Maps an R.layout id to 1..5, or to 0 if this module does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its generated tag; an untagged view is an error here, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          // The expected tag is "layout/<name>_0". For example, a view inflated from item_lesson
          // with tag "layout/item_lesson_0" gets an ItemLessonBindingImpl, and any other tag
          // throws IllegalArgumentException.
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new FragmentCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSES: {
          if ("layout/fragment_courses_0".equals(tag)) {
            return new FragmentCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSON: {
          if ("layout/item_lesson_0".equals(tag)) {
            return new ItemLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTARTINVESTSMALL: {
          if ("layout/layout_start_invest_small_0".equals(tag)) {
            return new LayoutStartInvestSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_invest_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table, because each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag yields 0, the same "unknown" value as an unmatched tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..30, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly four dependency mappers are added, so the capacity of 4 fits without growth.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    result.add(new ru.melnonor.journal.DataBinderMapperImpl());
    result.add(new ru.melnonor.startInvest.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 31 names under ids 0..30, numbered independently of the BR class: for example, 2 maps
     * to "date" here, while BR.date is 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "date");
      sKeys.put(3, "downloadClickListener");
      sKeys.put(4, "error");
      sKeys.put(5, "eventNotification");
      sKeys.put(6, "hint");
      sKeys.put(7, "inputFieldBackgroundColor");
      sKeys.put(8, "inputType");
      sKeys.put(9, "isBrokerAccountOpened");
      sKeys.put(10, "isCourseAvailable");
      sKeys.put(11, "isEnabled");
      sKeys.put(12, "isLoading");
      sKeys.put(13, "isProgressVisible");
      sKeys.put(14, "isSuccess");
      sKeys.put(15, "isValid");
      sKeys.put(16, "item");
      sKeys.put(17, "label");
      sKeys.put(18, "longClickListener");
      sKeys.put(19, "position");
      sKeys.put(20, "selectedItemPosition");
      sKeys.put(21, "showClose");
      sKeys.put(22, "showError");
      sKeys.put(23, "startInvestClickListener");
      sKeys.put(24, "startInvestCloseClickListener");
      sKeys.put(25, "successSubtitle");
      sKeys.put(26, "successTitle");
      sKeys.put(27, "text");
      sKeys.put(28, "title");
      sKeys.put(29, "viewCount");
      sKeys.put(30, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "_0" tags that getDataBinder checks, so getLayoutId and getDataBinder
     * agree on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_course_detail_0", ru.melnonor.courses.R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_courses_0", ru.melnonor.courses.R.layout.fragment_courses);
      sKeys.put("layout/item_course_0", ru.melnonor.courses.R.layout.item_course);
      sKeys.put("layout/item_lesson_0", ru.melnonor.courses.R.layout.item_lesson);
      sKeys.put("layout/layout_start_invest_small_0", ru.melnonor.courses.R.layout.layout_start_invest_small);
    }
  }
}
