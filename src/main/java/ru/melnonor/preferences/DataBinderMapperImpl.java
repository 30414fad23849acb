/*
 * Maps this package's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the exact tag expected for that layout, and only then is
 * the matching BindingImpl built. getLayoutId maps a tag back to a resource id, and
 * convertBrIdToString turns a variable id back into its name. collectDependencies returns the base
 * adapters' mapper and the coreuic mapper so their layouts can be resolved too.
 */
package ru.melnonor.preferences;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.preferences.databinding.DialogBottomSheetFeedbackBindingImpl;
import ru.melnonor.preferences.databinding.FragmentAboutBindingImpl;
import ru.melnonor.preferences.databinding.FragmentImageCropBindingImpl;
import ru.melnonor.preferences.databinding.FragmentProfileBindingImpl;
import ru.melnonor.preferences.databinding.FragmentProfileEditBindingImpl;
import ru.melnonor.preferences.databinding.FragmentPurchaseListBindingImpl;
import ru.melnonor.preferences.databinding.ItemPurchaseBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * leaves 0 to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETFEEDBACK = 1;

  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTIMAGECROP = 3;

  private static final int LAYOUT_FRAGMENTPROFILE = 4;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 5;

  private static final int LAYOUT_FRAGMENTPURCHASELIST = 6;

  private static final int LAYOUT_ITEMPURCHASE = 7;

  /**
   * Holds one entry per layout. It is filled once by the static block below, before any lookup can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_feedback, LAYOUT_DIALOGBOTTOMSHEETFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_crop, LAYOUT_FRAGMENTIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_list, LAYOUT_FRAGMENTPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_about gives 2 and reaches the LAYOUT_FRAGMENTABOUT case. A
    // layout from another package gives 0, skips the switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so the method throws here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMSHEETFEEDBACK: {
          // The tag must equal this exact string. Any other tag on a view with this layout id
          // throws IllegalArgumentException, and the message names the tag that was received.
          if ("layout/dialog_bottom_sheet_feedback_0".equals(tag)) {
            return new DialogBottomSheetFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECROP: {
          if ("layout/fragment_image_crop_0".equals(tag)) {
            return new FragmentImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if ("layout/fragment_profile_edit_0".equals(tag)) {
            return new FragmentProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASELIST: {
          if ("layout/fragment_purchase_list_0".equals(tag)) {
            return new FragmentPurchaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASE: {
          if ("layout/item_purchase_0".equals(tag)) {
            return new ItemPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the seven
    // cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check every path returns null, so this
      // mapper builds no binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not known.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_purchase_0" gives R.layout.item_purchase, and any other string
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 45.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both mappers are new instances on each call, and they are returned in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built only when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * The names must match the constants in BR id for id. A capacity of 46 covers ids 0 to 45.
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

  /**
   * Kept in a nested class, so the map is built only when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // The keys are the same tag strings that getDataBinder accepts, so a tag found here also
      // passes the tag check there.
      sKeys.put("layout/dialog_bottom_sheet_feedback_0", R.layout.dialog_bottom_sheet_feedback);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_image_crop_0", R.layout.fragment_image_crop);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_purchase_list_0", R.layout.fragment_purchase_list);
      sKeys.put("layout/item_purchase_0", R.layout.item_purchase);
    }
  }
}
