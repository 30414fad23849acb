/*
 * Turns an inflated coreuic layout into its binding class, and answers the library's reverse
 * lookups from layout tags and variable ids. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The switch on that constant then checks the
 * root view's tag and constructs the matching BindingImpl, and null comes back for any layout this
 * mapper does not own. getLayoutId and convertBrIdToString read from two nested holder classes
 * whose tables are built only when those methods first touch them. collectDependencies names the
 * base-adapters mapper so that it is merged in as well.
 */
package ru.melnonor.coreuic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import ru.melnonor.coreuic.databinding.ButtonBigWithProgressBindingImpl;
import ru.melnonor.coreuic.databinding.DialogBottomSheetOptionsBindingImpl;
import ru.melnonor.coreuic.databinding.DialogBottomSheetProfileInfoBindingImpl;
import ru.melnonor.coreuic.databinding.DialogBottomSheetPromocodeBindingImpl;
import ru.melnonor.coreuic.databinding.EventNotificationBindingImpl;
import ru.melnonor.coreuic.databinding.FragmentPaymentBindingImpl;
import ru.melnonor.coreuic.databinding.FragmentPaymentInfoBindingImpl;
import ru.melnonor.coreuic.databinding.FragmentResultBindingImpl;
import ru.melnonor.coreuic.databinding.InputLayoutBindingImpl;
import ru.melnonor.coreuic.databinding.InputLayoutButtonBindingImpl;
import ru.melnonor.coreuic.databinding.ItemOptionBindingImpl;
import ru.melnonor.coreuic.databinding.ItemTabBindingImpl;
import ru.melnonor.coreuic.databinding.LayoutErrorBindingImpl;
import ru.melnonor.coreuic.databinding.LayoutStartInvestBindingImpl;
import ru.melnonor.coreuic.databinding.PlayerViewBindingImpl;
import ru.melnonor.coreuic.databinding.RecyclerViewTabsBindingImpl;

/**
 * Builds the bindings of coreuic's 15 layouts; the shared widgets (event notification, buttons,
 * inputs) are included by the other modules' layouts and bound through this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the sixteen layouts start at 1 so that 0 can mean unknown in the lookup
   * below; they only have to be distinct, and their order does not matter to the switch.
   */
  private static final int LAYOUT_BUTTONBIGWITHPROGRESS = 1;

  private static final int LAYOUT_DIALOGBOTTOMSHEETOPTIONS = 2;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPROFILEINFO = 3;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPROMOCODE = 4;

  private static final int LAYOUT_EVENTNOTIFICATION = 5;

  private static final int LAYOUT_FRAGMENTPAYMENT = 6;

  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 7;

  private static final int LAYOUT_FRAGMENTRESULT = 8;

  private static final int LAYOUT_INPUTLAYOUT = 9;

  private static final int LAYOUT_INPUTLAYOUTBUTTON = 10;

  private static final int LAYOUT_ITEMOPTION = 11;

  private static final int LAYOUT_LAYOUTERROR = 12;

  private static final int LAYOUT_LAYOUTSTARTINVEST = 13;

  private static final int LAYOUT_PLAYERVIEW = 14;

  private static final int LAYOUT_RECYCLERVIEWTABS = 15;

  private static final int LAYOUT_ITEMTAB = 16;

  /**
   * Maps resource ids from R.layout to the local constants above. SparseIntArray.get returns 0 for
   * a key it lacks, which getDataBinder treats as a layout it does not own. The capacity of 16
   * matches the sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout listed here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; a layout added in only one place never has its binding constructed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.button_big_with_progress, LAYOUT_BUTTONBIGWITHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.dialog_bottom_sheet_options, LAYOUT_DIALOGBOTTOMSHEETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.dialog_bottom_sheet_profile_info, LAYOUT_DIALOGBOTTOMSHEETPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.dialog_bottom_sheet_promocode, LAYOUT_DIALOGBOTTOMSHEETPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.event_notification, LAYOUT_EVENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.input_layout, LAYOUT_INPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.input_layout_button, LAYOUT_INPUTLAYOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.layout_start_invest, LAYOUT_LAYOUTSTARTINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.player_view, LAYOUT_PLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.recycler_view_tabs, LAYOUT_RECYCLERVIEWTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.coreuic.R.layout.item_tab, LAYOUT_ITEMTAB);
  }

  /**
   * Called with the root of an inflated layout. It returns the binding for that layout, or null
   * when layoutId is not one of this module's layouts, so the caller can ask another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId absent from the lookup yields 0 and goes straight to the final return
    // null, without reading the tag.
    if(localizedLayoutId > 0) {
      // The root view carries a tag of the form layout/<name>_0; a view without any tag is
      // rejected here with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against exactly one string. A layout id that resolves but
      // carries a different tag, such as one from another layout, throws IllegalArgumentException
      // naming the tag it got. Case order has no effect, so item_tab sitting before item_option
      // changes nothing.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONBIGWITHPROGRESS: {
          if ("layout/button_big_with_progress_0".equals(tag)) {
            return new ButtonBigWithProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_big_with_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETOPTIONS: {
          if ("layout/dialog_bottom_sheet_options_0".equals(tag)) {
            return new DialogBottomSheetOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPROFILEINFO: {
          if ("layout/dialog_bottom_sheet_profile_info_0".equals(tag)) {
            return new DialogBottomSheetProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPROMOCODE: {
          if ("layout/dialog_bottom_sheet_promocode_0".equals(tag)) {
            return new DialogBottomSheetPromocodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_promocode is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTNOTIFICATION: {
          if ("layout/event_notification_0".equals(tag)) {
            return new EventNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTINFO: {
          if ("layout/fragment_payment_info_0".equals(tag)) {
            return new FragmentPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTLAYOUT: {
          if ("layout/input_layout_0".equals(tag)) {
            return new InputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTLAYOUTBUTTON: {
          if ("layout/input_layout_button_0".equals(tag)) {
            return new InputLayoutButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_layout_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTARTINVEST: {
          if ("layout/layout_start_invest_0".equals(tag)) {
            return new LayoutStartInvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_invest is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIEW: {
          if ("layout/player_view_0".equals(tag)) {
            return new PlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWTABS: {
          if ("layout/recycler_view_tabs_0".equals(tag)) {
            return new RecyclerViewTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_tabs is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup, since all sixteen local constants have a case
    // that either returns a binding or throws.
    return null;
  }

  /**
   * The overload for layouts whose content spans several root views. It returns null for every id;
   * a known id first requires the first view to carry a tag and throws RuntimeException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The tag is checked only for layouts this module owns; an unknown id falls through to null
    // without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check above: turns a tag such as layout/input_layout_0 into its
   * R.layout id, or into 0 when the tag is null or belongs to no coreuic layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that class and fills its map.
    // HashMap.get gives null for an unknown tag, which is then mapped to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from BR back into its name, for example 21 into item; an id outside 0 to
   * 45 gives null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on, so the merged mapper adds them too. Here that is only
   * the library's base-adapters mapper, with the list sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Must hold the same 46 pairs as BR, ids 0 to 45; an id renumbered in only one of the two
     * places makes convertBrIdToString return the wrong name.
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
   * Holder for the tag-to-layout table, which getDataBinder never reads; getLayoutId loads it
   * lazily on first use in the same way.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder compares against, each mapped to its
     * R.layout id: sixteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/button_big_with_progress_0", ru.melnonor.coreuic.R.layout.button_big_with_progress);
      sKeys.put("layout/dialog_bottom_sheet_options_0", ru.melnonor.coreuic.R.layout.dialog_bottom_sheet_options);
      sKeys.put("layout/dialog_bottom_sheet_profile_info_0", ru.melnonor.coreuic.R.layout.dialog_bottom_sheet_profile_info);
      sKeys.put("layout/dialog_bottom_sheet_promocode_0", ru.melnonor.coreuic.R.layout.dialog_bottom_sheet_promocode);
      sKeys.put("layout/event_notification_0", ru.melnonor.coreuic.R.layout.event_notification);
      sKeys.put("layout/fragment_payment_0", ru.melnonor.coreuic.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_info_0", ru.melnonor.coreuic.R.layout.fragment_payment_info);
      sKeys.put("layout/fragment_result_0", ru.melnonor.coreuic.R.layout.fragment_result);
      sKeys.put("layout/input_layout_0", ru.melnonor.coreuic.R.layout.input_layout);
      sKeys.put("layout/input_layout_button_0", ru.melnonor.coreuic.R.layout.input_layout_button);
      sKeys.put("layout/item_option_0", ru.melnonor.coreuic.R.layout.item_option);
      sKeys.put("layout/item_tab_0", ru.melnonor.coreuic.R.layout.item_tab);
      sKeys.put("layout/layout_error_0", ru.melnonor.coreuic.R.layout.layout_error);
      sKeys.put("layout/layout_start_invest_0", ru.melnonor.coreuic.R.layout.layout_start_invest);
      sKeys.put("layout/player_view_0", ru.melnonor.coreuic.R.layout.player_view);
      sKeys.put("layout/recycler_view_tabs_0", ru.melnonor.coreuic.R.layout.recycler_view_tabs);
    }
  }
}
