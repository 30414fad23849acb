/*
 * Resolves layout resource ids to this module's binding classes. A static SparseIntArray turns
 * each resource id into a local id from 1 to 5, and getDataBinder checks the root view's tag
 * before constructing the matching binding. getLayoutId and convertBrIdToString handle the reverse
 * lookups from tag strings and property ids, through two holder classes that Java initializes on
 * first use. collectDependencies lists the mappers of other modules and the base adapters, so
 * layouts unknown here can be resolved elsewhere.
 */
package ru.melnonor.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.home.databinding.ActivityHomeBindingImpl;
import ru.melnonor.home.databinding.DialogBottomSheetAppStoresBindingImpl;
import ru.melnonor.home.databinding.DialogBottomSheetDownloadFileBindingImpl;
import ru.melnonor.home.databinding.FragmentSplashBindingImpl;
import ru.melnonor.home.databinding.FragmentUpdateBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_DIALOGBOTTOMSHEETAPPSTORES = 2;

  private static final int LAYOUT_DIALOGBOTTOMSHEETDOWNLOADFILE = 3;

  private static final int LAYOUT_FRAGMENTSPLASH = 4;

  private static final int LAYOUT_FRAGMENTUPDATE = 5;

  /**
   * The capacity of 5 matches the five layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_app_stores, LAYOUT_DIALOGBOTTOMSHEETAPPSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_download_file, LAYOUT_DIALOGBOTTOMSHEETDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.fragment_splash gives 4, while a layout from another module gives 0
    // and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding views carry a layout tag, so an untagged root means the view was not inflated from
      // one of these layouts with binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // The tag must match the same layout with the _0 suffix. A tag from a different layout
          // throws IllegalArgumentException instead of building a binding of the wrong type.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETAPPSTORES: {
          if ("layout/dialog_bottom_sheet_app_stores_0".equals(tag)) {
            return new DialogBottomSheetAppStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_app_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETDOWNLOADFILE: {
          if ("layout/dialog_bottom_sheet_download_file_0".equals(tag)) {
            return new DialogBottomSheetDownloadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, an untagged first view throws. In every other case this method
    // returns null, so it never builds a binding.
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
    // A null tag or an unknown tag both give 0, the same "not found" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in 0 to 45, so unknown ids come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, which include the base adapters and
    // nine other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    result.add(new ru.melnonor.courses.DataBinderMapperImpl());
    result.add(new ru.melnonor.journal.DataBinderMapperImpl());
    result.add(new ru.melnonor.onboarding.DataBinderMapperImpl());
    result.add(new ru.melnonor.preferences.DataBinderMapperImpl());
    result.add(new ru.melnonor.showcase.DataBinderMapperImpl());
    result.add(new ru.melnonor.stories.DataBinderMapperImpl());
    result.add(new ru.melnonor.study.DataBinderMapperImpl());
    result.add(new ru.melnonor.webinar.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 46 covers ids 0 to 45, one entry per BR constant, and the names must match
     * BR exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "closeClickListener");
      sKeys.put(3, "compilation");
      sKeys.put(4, "course");
      sKeys.put(5, "date");
      sKeys.put(6, "downloadClickListener");
      sKeys.put(7, "error");
      sKeys.put(8, "eventNotification");
      sKeys.put(9, "fileLink");
      sKeys.put(10, "hint");
      sKeys.put(11, "icon");
      sKeys.put(12, "inputFieldBackgroundColor");
      sKeys.put(13, "inputType");
      sKeys.put(14, "isBrokerAccountOpened");
      sKeys.put(15, "isCourseAvailable");
      sKeys.put(16, "isEnabled");
      sKeys.put(17, "isLoading");
      sKeys.put(18, "isProgressVisible");
      sKeys.put(19, "isSuccess");
      sKeys.put(20, "isValid");
      sKeys.put(21, "item");
      sKeys.put(22, "label");
      sKeys.put(23, "longClickListener");
      sKeys.put(24, "needTag");
      sKeys.put(25, "nullText");
      sKeys.put(26, "podcast");
      sKeys.put(27, "position");
      sKeys.put(28, "selectedItemPosition");
      sKeys.put(29, "showClose");
      sKeys.put(30, "showError");
      sKeys.put(31, "slide");
      sKeys.put(32, "slideResources");
      sKeys.put(33, "startInvestClickListener");
      sKeys.put(34, "startInvestCloseClickListener");
      sKeys.put(35, "story");
      sKeys.put(36, "successSubtitle");
      sKeys.put(37, "successTitle");
      sKeys.put(38, "text");
      sKeys.put(39, "title");
      sKeys.put(40, "updateType");
      sKeys.put(41, "viewCount");
      sKeys.put(42, "viewModel");
      sKeys.put(43, "viewmodel");
      sKeys.put(44, "webinar");
      sKeys.put(45, "webinarInfoType");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tags map to resource ids taken from ru.melnonor.courses.R, not from this module's R. The
     * lookup only works while those values match the ones used by INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_home_0", ru.melnonor.courses.R.layout.activity_home);
      sKeys.put("layout/dialog_bottom_sheet_app_stores_0", ru.melnonor.courses.R.layout.dialog_bottom_sheet_app_stores);
      sKeys.put("layout/dialog_bottom_sheet_download_file_0", ru.melnonor.courses.R.layout.dialog_bottom_sheet_download_file);
      sKeys.put("layout/fragment_splash_0", ru.melnonor.courses.R.layout.fragment_splash);
      sKeys.put("layout/fragment_update_0", ru.melnonor.courses.R.layout.fragment_update);
    }
  }
}
