/*
 * Maps this module's four layouts to their generated binding classes. A layout resource id is
 * first turned into a small private index through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's
 * tag is checked against the expected "layout/<name>_0" string. Only then is the matching
 * BindingImpl built. getLayoutId goes the other way, from such a tag string back to the resource
 * id, and convertBrIdToString turns a numeric id into a property name. Layouts not handled here
 * yield null or 0, and collectDependencies returns three further mappers from other modules and
 * the base adapters.
 */
package ru.melnonor.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.onboarding.databinding.FragmentCodeCheckBindingImpl;
import ru.melnonor.onboarding.databinding.FragmentConfirmAccountBindingImpl;
import ru.melnonor.onboarding.databinding.FragmentCredentialsBindingImpl;
import ru.melnonor.onboarding.databinding.FragmentPhoneInputBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCODECHECK = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTCREDENTIALS = 3;

  private static final int LAYOUT_FRAGMENTPHONEINPUT = 4;

  /**
   * This array is keyed by R.layout id. SparseIntArray.get returns 0 for an absent key, which is
   * why the private indexes start at 1 and 0 means the layout is not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_check, LAYOUT_FRAGMENTCODECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_account, LAYOUT_FRAGMENTCONFIRMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credentials, LAYOUT_FRAGMENTCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_input, LAYOUT_FRAGMENTPHONEINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_credentials yields 3 and goes on to the tag check. A layout
    // from any other module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so it fails here with its own message before
      // the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCODECHECK: {
          // Only the tag ending in _0 is accepted. Any other tag on this layout's root throws with
          // the received value in the message instead of returning null.
          if ("layout/fragment_code_check_0".equals(tag)) {
            return new FragmentCodeCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMACCOUNT: {
          if ("layout/fragment_confirm_account_0".equals(tag)) {
            return new FragmentConfirmAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDENTIALS: {
          if ("layout/fragment_credentials_0".equals(tag)) {
            return new FragmentCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEINPUT: {
          if ("layout/fragment_phone_input_0".equals(tag)) {
            return new FragmentPhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_input is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids missing from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts is bound from a view array. After the null, empty and tag
    // checks, this method returns null for every layout id.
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
      return 0;
    }
    // Lookup is an exact string match: "layout/fragment_phone_input_0" gives
    // R.layout.fragment_phone_input, and an unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0..41 gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; the capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    result.add(new ru.melnonor.showcase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 42 index-to-name entries (0..41). Being a nested holder class, it is filled only on
     * first use, which here means the first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "compilation");
      sKeys.put(3, "course");
      sKeys.put(4, "date");
      sKeys.put(5, "downloadClickListener");
      sKeys.put(6, "error");
      sKeys.put(7, "eventNotification");
      sKeys.put(8, "hint");
      sKeys.put(9, "icon");
      sKeys.put(10, "inputFieldBackgroundColor");
      sKeys.put(11, "inputType");
      sKeys.put(12, "isBrokerAccountOpened");
      sKeys.put(13, "isCourseAvailable");
      sKeys.put(14, "isEnabled");
      sKeys.put(15, "isLoading");
      sKeys.put(16, "isProgressVisible");
      sKeys.put(17, "isSuccess");
      sKeys.put(18, "isValid");
      sKeys.put(19, "item");
      sKeys.put(20, "label");
      sKeys.put(21, "longClickListener");
      sKeys.put(22, "needTag");
      sKeys.put(23, "podcast");
      sKeys.put(24, "position");
      sKeys.put(25, "selectedItemPosition");
      sKeys.put(26, "showClose");
      sKeys.put(27, "showError");
      sKeys.put(28, "slide");
      sKeys.put(29, "slideResources");
      sKeys.put(30, "startInvestClickListener");
      sKeys.put(31, "startInvestCloseClickListener");
      sKeys.put(32, "story");
      sKeys.put(33, "successSubtitle");
      sKeys.put(34, "successTitle");
      sKeys.put(35, "text");
      sKeys.put(36, "title");
      sKeys.put(37, "viewCount");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "viewmodel");
      sKeys.put(40, "webinar");
      sKeys.put(41, "webinarInfoType");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds exactly the four tag strings that getDataBinder accepts, each mapped back to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_code_check_0", R.layout.fragment_code_check);
      sKeys.put("layout/fragment_confirm_account_0", R.layout.fragment_confirm_account);
      sKeys.put("layout/fragment_credentials_0", R.layout.fragment_credentials);
      sKeys.put("layout/fragment_phone_input_0", R.layout.fragment_phone_input);
    }
  }
}
