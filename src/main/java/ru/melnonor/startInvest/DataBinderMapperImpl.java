/*
 * Maps layout resource ids and root view tags to binding instances for two fragment layouts, and
 * converts property ids back to names. getDataBinder first turns the resource id into a small
 * local constant, then checks the root view's tag before building the binding. Layouts it does not
 * know yield null, leaving them to other mappers such as those from collectDependencies. The two
 * nested lookup classes hold static tables filled in static initializers, which Java runs on first
 * access to each class.
 */
package ru.melnonor.startInvest;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import ru.melnonor.startInvest.databinding.FragmentPdfViewBindingImpl;
import ru.melnonor.startInvest.databinding.FragmentStartInvestBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private final static int LAYOUT_FRAGMENTPDFVIEW = 1;

  private final static int LAYOUT_FRAGMENTSTARTINVEST = 2;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_start_invest, LAYOUT_FRAGMENTSTARTINVEST);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so 0
    // means this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required to choose the binding; a non-null tag that matches neither expected
      // string throws IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPDFVIEW: {
          if ("layout/fragment_pdf_view_0".equals(tag)) {
            return new FragmentPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTINVEST: {
          if ("layout/fragment_start_invest_0".equals(tag)) {
            return new FragmentStartInvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_invest is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // For multi-root views, every path returns null after the tag check, as no layout here is
    // bound from several roots.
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
    // Null and unknown tags both return 0; known tags return the layout resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Supplies the mappers of dependent modules, created fresh on each call.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 25, each paired with the property name that convertBrIdToString returns.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(26);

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
      sKeys.put(19, "startInvestClickListener");
      sKeys.put(20, "startInvestCloseClickListener");
      sKeys.put(21, "successSubtitle");
      sKeys.put(22, "successTitle");
      sKeys.put(23, "text");
      sKeys.put(24, "title");
      sKeys.put(25, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are the root tags checked in getDataBinder; values are the matching layout resource
      // ids.
      sKeys.put("layout/fragment_pdf_view_0", ru.melnonor.showcase.R.layout.fragment_pdf_view);
      sKeys.put("layout/fragment_start_invest_0", ru.melnonor.showcase.R.layout.fragment_start_invest);
    }
  }
}
