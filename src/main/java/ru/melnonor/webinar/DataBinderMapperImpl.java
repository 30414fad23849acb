/*
 * Maps this module's twelve data-binding layouts to their generated binding classes. A layout
 * resource id is first reduced to a small internal number. The root view's tag must then equal the
 * expected "layout/<name>_0" string, and only then is the matching BindingImpl built from the
 * component and view. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a variable id into its name. Layouts, tags or ids this class does not
 * know give null or 0, and collectDependencies supplies further mappers.
 */
package ru.melnonor.webinar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.webinar.databinding.DialogBottomSheetSessionInviteLinksBindingImpl;
import ru.melnonor.webinar.databinding.FragmentWebinarDetailBindingImpl;
import ru.melnonor.webinar.databinding.FragmentWebinarListBindingImpl;
import ru.melnonor.webinar.databinding.ItemHostBindingImpl;
import ru.melnonor.webinar.databinding.ItemSessionDateBindingImpl;
import ru.melnonor.webinar.databinding.ItemSessionDescriptionBindingImpl;
import ru.melnonor.webinar.databinding.ItemSessionInviteLinkBindingImpl;
import ru.melnonor.webinar.databinding.ItemSessionTitleBindingImpl;
import ru.melnonor.webinar.databinding.ItemWebinarBindingImpl;
import ru.melnonor.webinar.databinding.LayoutWebinarInfoBindingImpl;
import ru.melnonor.webinar.databinding.LayoutWebinarStepBindingImpl;
import ru.melnonor.webinar.databinding.WebinarLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, so 0, which SparseIntArray.get returns for a missing key,
   * can stand for a layout that is not listed.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETSESSIONINVITELINKS = 1;

  private static final int LAYOUT_FRAGMENTWEBINARDETAIL = 2;

  private static final int LAYOUT_FRAGMENTWEBINARLIST = 3;

  private static final int LAYOUT_ITEMHOST = 4;

  private static final int LAYOUT_ITEMSESSIONDATE = 5;

  private static final int LAYOUT_ITEMSESSIONDESCRIPTION = 6;

  private static final int LAYOUT_ITEMSESSIONINVITELINK = 7;

  private static final int LAYOUT_ITEMSESSIONTITLE = 8;

  private static final int LAYOUT_ITEMWEBINAR = 9;

  private static final int LAYOUT_LAYOUTWEBINARINFO = 10;

  private static final int LAYOUT_LAYOUTWEBINARSTEP = 11;

  private static final int LAYOUT_WEBINARLAYOUT = 12;

  /**
   * Keyed by R.layout id, with the internal number as value, and sized for the twelve entries put
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_session_invite_links, LAYOUT_DIALOGBOTTOMSHEETSESSIONINVITELINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webinar_detail, LAYOUT_FRAGMENTWEBINARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webinar_list, LAYOUT_FRAGMENTWEBINARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host, LAYOUT_ITEMHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_date, LAYOUT_ITEMSESSIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_description, LAYOUT_ITEMSESSIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_invite_link, LAYOUT_ITEMSESSIONINVITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_title, LAYOUT_ITEMSESSIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webinar, LAYOUT_ITEMWEBINAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webinar_info, LAYOUT_LAYOUTWEBINARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webinar_step, LAYOUT_LAYOUTWEBINARSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webinar_layout, LAYOUT_WEBINARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_host gives 4, while a layout id from another module is absent and
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal number is at least 1, so this test separates this module's layouts from all
    // others without a second lookup.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error here, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, and the table holds only the numbers 1 to
      // 12, so a known layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMSHEETSESSIONINVITELINKS: {
          // Only the exact tag string is accepted. Any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received, rather than falling
          // back to null.
          if("layout/dialog_bottom_sheet_session_invite_links_0".equals(tag)) {
            return new DialogBottomSheetSessionInviteLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_session_invite_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBINARDETAIL: {
          if("layout/fragment_webinar_detail_0".equals(tag)) {
            return new FragmentWebinarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webinar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBINARLIST: {
          if("layout/fragment_webinar_list_0".equals(tag)) {
            return new FragmentWebinarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webinar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOST: {
          if("layout/item_host_0".equals(tag)) {
            return new ItemHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONDATE: {
          if("layout/item_session_date_0".equals(tag)) {
            return new ItemSessionDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONDESCRIPTION: {
          if("layout/item_session_description_0".equals(tag)) {
            return new ItemSessionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONINVITELINK: {
          if("layout/item_session_invite_link_0".equals(tag)) {
            return new ItemSessionInviteLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_invite_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONTITLE: {
          if("layout/item_session_title_0".equals(tag)) {
            return new ItemSessionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBINAR: {
          if("layout/item_webinar_0".equals(tag)) {
            return new ItemWebinarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webinar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBINARINFO: {
          if("layout/layout_webinar_info_0".equals(tag)) {
            return new LayoutWebinarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webinar_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBINARSTEP: {
          if("layout/layout_webinar_step_0".equals(tag)) {
            return new LayoutWebinarStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webinar_step is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBINARLAYOUT: {
          if("layout/webinar_layout_0".equals(tag)) {
            return new WebinarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webinar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // cannot bind the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with an untagged first view throws,
      // and every other path, including a tagged first view, ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0 through the null check instead of failing on unboxing. For example,
    // "layout/item_host_0" gives R.layout.item_host, while "layout/item_host_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so ids outside 0 to 28 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers consulted for layouts and ids this one does not know, starting with the base adapters
   * mapper and then ru.melnonor.coreuic.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and the list keeps their order: the base
    // adapters mapper first, then ru.melnonor.coreuic.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so its table is built only when convertBrIdToString first reads sKeys,
   * not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 29 names under ids 0 to 28; the capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "error");
      sKeys.put(3, "eventNotification");
      sKeys.put(4, "hint");
      sKeys.put(5, "icon");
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
      sKeys.put(26, "viewModel");
      sKeys.put(27, "webinar");
      sKeys.put(28, "webinarInfoType");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, from each of the twelve tag strings to its
     * R.layout id. Like InnerBrLookup, it is filled only on first use through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/dialog_bottom_sheet_session_invite_links_0", ru.melnonor.webinar.R.layout.dialog_bottom_sheet_session_invite_links);
      sKeys.put("layout/fragment_webinar_detail_0", ru.melnonor.webinar.R.layout.fragment_webinar_detail);
      sKeys.put("layout/fragment_webinar_list_0", ru.melnonor.webinar.R.layout.fragment_webinar_list);
      sKeys.put("layout/item_host_0", ru.melnonor.webinar.R.layout.item_host);
      sKeys.put("layout/item_session_date_0", ru.melnonor.webinar.R.layout.item_session_date);
      sKeys.put("layout/item_session_description_0", ru.melnonor.webinar.R.layout.item_session_description);
      sKeys.put("layout/item_session_invite_link_0", ru.melnonor.webinar.R.layout.item_session_invite_link);
      sKeys.put("layout/item_session_title_0", ru.melnonor.webinar.R.layout.item_session_title);
      sKeys.put("layout/item_webinar_0", ru.melnonor.webinar.R.layout.item_webinar);
      sKeys.put("layout/layout_webinar_info_0", ru.melnonor.webinar.R.layout.layout_webinar_info);
      sKeys.put("layout/layout_webinar_step_0", ru.melnonor.webinar.R.layout.layout_webinar_step);
      sKeys.put("layout/webinar_layout_0", ru.melnonor.webinar.R.layout.webinar_layout);
    }
  }
}
