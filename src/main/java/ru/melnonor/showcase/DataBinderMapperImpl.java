/*
 * Maps this module's data-binding layouts to their binding classes, and tag strings back to
 * layouts, as one DataBinderMapper among several. A layout resource id is first turned into a
 * dense internal number from 1 to 38 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag string and builds the matching binding.
 * getLayoutId runs the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a bindable-property number into its name
 * through InnerBrLookup. The tag literals in the switch and in InnerLayoutIdLookup must agree
 * character for character, or a layout found by one path fails in the other.
 */
package ru.melnonor.showcase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnonor.showcase.databinding.CardWatchAllBindingImpl;
import ru.melnonor.showcase.databinding.CompilationLayoutBindingImpl;
import ru.melnonor.showcase.databinding.DialogBottomSheetInstrumentOpenAccountBindingImpl;
import ru.melnonor.showcase.databinding.FragmentCompilationDetailBindingImpl;
import ru.melnonor.showcase.databinding.FragmentCompilationListBindingImpl;
import ru.melnonor.showcase.databinding.FragmentMinicourseDetailBindingImpl;
import ru.melnonor.showcase.databinding.FragmentMinicourseListBindingImpl;
import ru.melnonor.showcase.databinding.FragmentPodcastDetailBindingImpl;
import ru.melnonor.showcase.databinding.FragmentPodcastDownloadedBindingImpl;
import ru.melnonor.showcase.databinding.FragmentPodcastListBindingImpl;
import ru.melnonor.showcase.databinding.FragmentPodcastShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.FragmentShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.ItemArticleShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.ItemCompilationElementArticleBindingImpl;
import ru.melnonor.showcase.databinding.ItemCompilationElementCourseBindingImpl;
import ru.melnonor.showcase.databinding.ItemCompilationElementHeaderBindingImpl;
import ru.melnonor.showcase.databinding.ItemCompilationListBindingImpl;
import ru.melnonor.showcase.databinding.ItemCompilationShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.ItemCourseShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.ItemMinicourseInstrumentBindingImpl;
import ru.melnonor.showcase.databinding.ItemMinicourseListBindingImpl;
import ru.melnonor.showcase.databinding.ItemMinicourseShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.ItemPodcastDetailBindingImpl;
import ru.melnonor.showcase.databinding.ItemPodcastHostBindingImpl;
import ru.melnonor.showcase.databinding.ItemPodcastHostGroupBindingImpl;
import ru.melnonor.showcase.databinding.ItemPodcastListShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.ItemPodcastShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.ItemRubricLogoBindingImpl;
import ru.melnonor.showcase.databinding.ItemWebinarShowcaseBindingImpl;
import ru.melnonor.showcase.databinding.MinicourseLayoutBindingImpl;
import ru.melnonor.showcase.databinding.MinicourseListItemPlaceholderBindingImpl;
import ru.melnonor.showcase.databinding.MinicourseListPlaceholderBindingImpl;
import ru.melnonor.showcase.databinding.MinicourseShowcasePlaceholderBindingImpl;
import ru.melnonor.showcase.databinding.PodcastBigLayoutBindingImpl;
import ru.melnonor.showcase.databinding.PodcastSmallLayoutBindingImpl;
import ru.melnonor.showcase.databinding.RubricElementButtonBindingImpl;
import ru.melnonor.showcase.databinding.RubricElementHeaderBindingImpl;
import ru.melnonor.showcase.databinding.RubricElementPodcastBindingImpl;

/**
 * Holds no instance state: the three lookup tables are static and are filled only in static
 * initializers, so every instance answers alike and the methods only read the tables once they are
 * built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 38, one per layout, in alphabetical order of
   * layout name. Starting at 1 leaves 0 free to mean a layout that is not listed, which
   * getDataBinder relies on. A new layout needs a number here, a put in INTERNAL_LAYOUT_ID_LOOKUP,
   * a case in the switch and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CARDWATCHALL = 1;

  private static final int LAYOUT_COMPILATIONLAYOUT = 2;

  private static final int LAYOUT_DIALOGBOTTOMSHEETINSTRUMENTOPENACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTCOMPILATIONDETAIL = 4;

  private static final int LAYOUT_FRAGMENTCOMPILATIONLIST = 5;

  private static final int LAYOUT_FRAGMENTMINICOURSEDETAIL = 6;

  private static final int LAYOUT_FRAGMENTMINICOURSELIST = 7;

  private static final int LAYOUT_FRAGMENTPODCASTDETAIL = 8;

  private static final int LAYOUT_FRAGMENTPODCASTDOWNLOADED = 9;

  private static final int LAYOUT_FRAGMENTPODCASTLIST = 10;

  private static final int LAYOUT_FRAGMENTPODCASTSHOWCASE = 11;

  private static final int LAYOUT_FRAGMENTSHOWCASE = 12;

  private static final int LAYOUT_ITEMARTICLESHOWCASE = 13;

  private static final int LAYOUT_ITEMCOMPILATIONELEMENTARTICLE = 14;

  private static final int LAYOUT_ITEMCOMPILATIONELEMENTCOURSE = 15;

  private static final int LAYOUT_ITEMCOMPILATIONELEMENTHEADER = 16;

  private static final int LAYOUT_ITEMCOMPILATIONLIST = 17;

  private static final int LAYOUT_ITEMCOMPILATIONSHOWCASE = 18;

  private static final int LAYOUT_ITEMCOURSESHOWCASE = 19;

  private static final int LAYOUT_ITEMMINICOURSEINSTRUMENT = 20;

  private static final int LAYOUT_ITEMMINICOURSELIST = 21;

  private static final int LAYOUT_ITEMMINICOURSESHOWCASE = 22;

  private static final int LAYOUT_ITEMPODCASTDETAIL = 23;

  private static final int LAYOUT_ITEMPODCASTHOST = 24;

  private static final int LAYOUT_ITEMPODCASTHOSTGROUP = 25;

  private static final int LAYOUT_ITEMPODCASTLISTSHOWCASE = 26;

  private static final int LAYOUT_ITEMPODCASTSHOWCASE = 27;

  private static final int LAYOUT_ITEMRUBRICLOGO = 28;

  private static final int LAYOUT_ITEMWEBINARSHOWCASE = 29;

  private static final int LAYOUT_MINICOURSELAYOUT = 30;

  private static final int LAYOUT_MINICOURSELISTITEMPLACEHOLDER = 31;

  private static final int LAYOUT_MINICOURSELISTPLACEHOLDER = 32;

  private static final int LAYOUT_MINICOURSESHOWCASEPLACEHOLDER = 33;

  private static final int LAYOUT_PODCASTBIGLAYOUT = 34;

  private static final int LAYOUT_PODCASTSMALLLAYOUT = 35;

  private static final int LAYOUT_RUBRICELEMENTBUTTON = 36;

  private static final int LAYOUT_RUBRICELEMENTHEADER = 37;

  private static final int LAYOUT_RUBRICELEMENTPODCAST = 38;

  /**
   * Translates R.layout resource ids, which are large and scattered, into the small numbers above,
   * so the switch in getDataBinder can use the fixed LAYOUT_ constants as case labels. The initial
   * capacity of 38 equals the number of layouts put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put links one layout resource to its internal number. A layout missing here makes
    // getDataBinder return null for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.card_watch_all, LAYOUT_CARDWATCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.compilation_layout, LAYOUT_COMPILATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.dialog_bottom_sheet_instrument_open_account, LAYOUT_DIALOGBOTTOMSHEETINSTRUMENTOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_compilation_detail, LAYOUT_FRAGMENTCOMPILATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_compilation_list, LAYOUT_FRAGMENTCOMPILATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_minicourse_detail, LAYOUT_FRAGMENTMINICOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_minicourse_list, LAYOUT_FRAGMENTMINICOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_podcast_detail, LAYOUT_FRAGMENTPODCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_podcast_downloaded, LAYOUT_FRAGMENTPODCASTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_podcast_list, LAYOUT_FRAGMENTPODCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_podcast_showcase, LAYOUT_FRAGMENTPODCASTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.fragment_showcase, LAYOUT_FRAGMENTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_article_showcase, LAYOUT_ITEMARTICLESHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_compilation_element_article, LAYOUT_ITEMCOMPILATIONELEMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_compilation_element_course, LAYOUT_ITEMCOMPILATIONELEMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_compilation_element_header, LAYOUT_ITEMCOMPILATIONELEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_compilation_list, LAYOUT_ITEMCOMPILATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_compilation_showcase, LAYOUT_ITEMCOMPILATIONSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_course_showcase, LAYOUT_ITEMCOURSESHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_minicourse_instrument, LAYOUT_ITEMMINICOURSEINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_minicourse_list, LAYOUT_ITEMMINICOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_minicourse_showcase, LAYOUT_ITEMMINICOURSESHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_podcast_detail, LAYOUT_ITEMPODCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_podcast_host, LAYOUT_ITEMPODCASTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_podcast_host_group, LAYOUT_ITEMPODCASTHOSTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_podcast_list_showcase, LAYOUT_ITEMPODCASTLISTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_podcast_showcase, LAYOUT_ITEMPODCASTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_rubric_logo, LAYOUT_ITEMRUBRICLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.item_webinar_showcase, LAYOUT_ITEMWEBINARSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.minicourse_layout, LAYOUT_MINICOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.minicourse_list_item_placeholder, LAYOUT_MINICOURSELISTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.minicourse_list_placeholder, LAYOUT_MINICOURSELISTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.minicourse_showcase_placeholder, LAYOUT_MINICOURSESHOWCASEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.podcast_big_layout, LAYOUT_PODCASTBIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.podcast_small_layout, LAYOUT_PODCASTSMALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.rubric_element_button, LAYOUT_RUBRICELEMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.rubric_element_header, LAYOUT_RUBRICELEMENTHEADER);
    // The last put pairs with LAYOUT_RUBRICELEMENTPODCAST, number 38, so the array ends with
    // exactly the 38 entries it was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnonor.showcase.R.layout.rubric_element_podcast, LAYOUT_RUBRICELEMENTPODCAST);
  }

  /**
   * Builds the binding for a single-root layout. The layout id picks the case, and the root view's
   * tag must be exactly the string that case expects. For example, R.layout.item_podcast_host maps
   * to 24, and a view tagged "layout/item_podcast_host_0" then yields a new
   * ItemPodcastHostBindingImpl. An unlisted layout gives null, a listed layout with an untagged
   * root throws RuntimeException, and a tag for a different layout throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any resource id not listed in the
    // static block therefore comes back as 0 and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so this mapper never
      // inspects the tags of views from other modules' layouts.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to any binding, so this path
      // throws. That keeps a null result meaning only that the layout is not listed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, build that binding on a
      // match, otherwise throw with the received tag in the message. No case falls through, since
      // each one either returns or throws. All 38 numbers the table can produce have a case, so
      // the switch needs no default.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDWATCHALL: {
          // The literal is "layout/" plus the layout file name plus "_0", the same key
          // InnerLayoutIdLookup uses. equals is called on the literal, so a tag that is not a
          // String fails the match and reaches the throw instead of causing a cast error.
          if ("layout/card_watch_all_0".equals(tag)) {
            return new CardWatchAllBindingImpl(component, view);
          }
          // Reached when the tag belongs to another layout or is not a String. For example, a view
          // tagged "layout/compilation_layout_0" passed with R.layout.card_watch_all lands here,
          // and the message names card_watch_all and shows what arrived.
          throw new IllegalArgumentException("The tag for card_watch_all is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPILATIONLAYOUT: {
          if ("layout/compilation_layout_0".equals(tag)) {
            return new CompilationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compilation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETINSTRUMENTOPENACCOUNT: {
          if ("layout/dialog_bottom_sheet_instrument_open_account_0".equals(tag)) {
            return new DialogBottomSheetInstrumentOpenAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_instrument_open_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPILATIONDETAIL: {
          if ("layout/fragment_compilation_detail_0".equals(tag)) {
            return new FragmentCompilationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compilation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPILATIONLIST: {
          if ("layout/fragment_compilation_list_0".equals(tag)) {
            return new FragmentCompilationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compilation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINICOURSEDETAIL: {
          if ("layout/fragment_minicourse_detail_0".equals(tag)) {
            return new FragmentMinicourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minicourse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINICOURSELIST: {
          if ("layout/fragment_minicourse_list_0".equals(tag)) {
            return new FragmentMinicourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minicourse_list is invalid. Received: " + tag);
        }
        // Cases appear in the order of their internal numbers, which is also alphabetical by
        // layout name. Keeping that order lines each case up with its constant and its put above.
        case  LAYOUT_FRAGMENTPODCASTDETAIL: {
          if ("layout/fragment_podcast_detail_0".equals(tag)) {
            return new FragmentPodcastDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTDOWNLOADED: {
          if ("layout/fragment_podcast_downloaded_0".equals(tag)) {
            return new FragmentPodcastDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTLIST: {
          if ("layout/fragment_podcast_list_0".equals(tag)) {
            return new FragmentPodcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTSHOWCASE: {
          if ("layout/fragment_podcast_showcase_0".equals(tag)) {
            return new FragmentPodcastShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWCASE: {
          if ("layout/fragment_showcase_0".equals(tag)) {
            return new FragmentShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLESHOWCASE: {
          if ("layout/item_article_showcase_0".equals(tag)) {
            return new ItemArticleShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPILATIONELEMENTARTICLE: {
          if ("layout/item_compilation_element_article_0".equals(tag)) {
            return new ItemCompilationElementArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compilation_element_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPILATIONELEMENTCOURSE: {
          if ("layout/item_compilation_element_course_0".equals(tag)) {
            return new ItemCompilationElementCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compilation_element_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPILATIONELEMENTHEADER: {
          if ("layout/item_compilation_element_header_0".equals(tag)) {
            return new ItemCompilationElementHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compilation_element_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPILATIONLIST: {
          if ("layout/item_compilation_list_0".equals(tag)) {
            return new ItemCompilationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compilation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPILATIONSHOWCASE: {
          if ("layout/item_compilation_showcase_0".equals(tag)) {
            return new ItemCompilationShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compilation_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESHOWCASE: {
          if ("layout/item_course_showcase_0".equals(tag)) {
            return new ItemCourseShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINICOURSEINSTRUMENT: {
          if ("layout/item_minicourse_instrument_0".equals(tag)) {
            return new ItemMinicourseInstrumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_minicourse_instrument is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINICOURSELIST: {
          if ("layout/item_minicourse_list_0".equals(tag)) {
            return new ItemMinicourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_minicourse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINICOURSESHOWCASE: {
          if ("layout/item_minicourse_showcase_0".equals(tag)) {
            return new ItemMinicourseShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_minicourse_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTDETAIL: {
          if ("layout/item_podcast_detail_0".equals(tag)) {
            return new ItemPodcastDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTHOST: {
          if ("layout/item_podcast_host_0".equals(tag)) {
            return new ItemPodcastHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTHOSTGROUP: {
          if ("layout/item_podcast_host_group_0".equals(tag)) {
            return new ItemPodcastHostGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_host_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTLISTSHOWCASE: {
          if ("layout/item_podcast_list_showcase_0".equals(tag)) {
            return new ItemPodcastListShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_list_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTSHOWCASE: {
          if ("layout/item_podcast_showcase_0".equals(tag)) {
            return new ItemPodcastShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUBRICLOGO: {
          if ("layout/item_rubric_logo_0".equals(tag)) {
            return new ItemRubricLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rubric_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBINARSHOWCASE: {
          if ("layout/item_webinar_showcase_0".equals(tag)) {
            return new ItemWebinarShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webinar_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_MINICOURSELAYOUT: {
          if ("layout/minicourse_layout_0".equals(tag)) {
            return new MinicourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minicourse_layout is invalid. Received: " + tag);
        }
        // Placeholder layouts are bound exactly like content layouts. Their tags follow the same
        // "layout/..._0" form, and a mismatch throws in the same way.
        case  LAYOUT_MINICOURSELISTITEMPLACEHOLDER: {
          if ("layout/minicourse_list_item_placeholder_0".equals(tag)) {
            return new MinicourseListItemPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minicourse_list_item_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MINICOURSELISTPLACEHOLDER: {
          if ("layout/minicourse_list_placeholder_0".equals(tag)) {
            return new MinicourseListPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minicourse_list_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MINICOURSESHOWCASEPLACEHOLDER: {
          if ("layout/minicourse_showcase_placeholder_0".equals(tag)) {
            return new MinicourseShowcasePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minicourse_showcase_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTBIGLAYOUT: {
          if ("layout/podcast_big_layout_0".equals(tag)) {
            return new PodcastBigLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_big_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTSMALLLAYOUT: {
          if ("layout/podcast_small_layout_0".equals(tag)) {
            return new PodcastSmallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_small_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RUBRICELEMENTBUTTON: {
          if ("layout/rubric_element_button_0".equals(tag)) {
            return new RubricElementButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rubric_element_button is invalid. Received: " + tag);
        }
        case  LAYOUT_RUBRICELEMENTHEADER: {
          if ("layout/rubric_element_header_0".equals(tag)) {
            return new RubricElementHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rubric_element_header is invalid. Received: " + tag);
        }
        // Last case, number 38. With every table value covered, control can leave the switch
        // without returning only if localizedLayoutId were outside 1 to 38, which the table never
        // produces.
        case  LAYOUT_RUBRICELEMENTPODCAST: {
          if ("layout/rubric_element_podcast_0".equals(tag)) {
            return new RubricElementPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rubric_element_podcast is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, which under the
    // DataBinderMapper contract tells the caller this mapper has no binding for it. Every listed
    // id instead returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array. For a listed layout it still requires a tag on the first view and throws
   * RuntimeException if that tag is missing. No step here builds a binding, so every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, giving 0 for unlisted ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag naming: given a root view's tag string, it returns the layout resource id, or
   * 0 when the tag is null or is not one of the 38 listed. For example,
   * "layout/rubric_element_header_0" gives R.layout.rubric_element_header, while
   * "layout/rubric_element_header_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, without touching the nested lookup
    // class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // filled on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is a boxed Integer. The null check must come before unboxing, because unboxing null
    // would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for a BR number: 23 gives "podcast" and 0 gives "_all". Any
   * number outside 0 to 41 gives null, because SparseArray.get returns null for absent keys, so
   * callers must accept a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module depends on: one from the androidx base adapters and six
   * from other ru.melnonor packages. Each call makes new instances of all seven. The capacity of 7
   * matches the number of adds, so the list never grows its storage while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnonor.coreuic.DataBinderMapperImpl());
    result.add(new ru.melnonor.courses.DataBinderMapperImpl());
    result.add(new ru.melnonor.journal.DataBinderMapperImpl());
    result.add(new ru.melnonor.startInvest.DataBinderMapperImpl());
    result.add(new ru.melnonor.stories.DataBinderMapperImpl());
    result.add(new ru.melnonor.webinar.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR-number-to-name table in its own nested class. The Java runtime initialises a
   * class on first use of its static field, so the table is built only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 41 are dense, one per bindable name, and the capacity of 42 equals the entry
     * count, so the array does not need to regrow while its static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Number 0 is "_all"; the remaining names follow in alphabetical order from 1.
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
      // "viewModel" at 38 and "viewmodel" at 39 differ only in case and are separate properties. A
      // layout variable must use the exact spelling to map to the intended number.
      sKeys.put(39, "viewmodel");
      sKeys.put(40, "webinar");
      sKeys.put(41, "webinarInfoType");
    }
  }

  /**
   * Maps each tag string back to its layout resource id for getLayoutId, and like InnerBrLookup it
   * is initialised lazily on first access. Its 38 keys are the same literals the switch in
   * getDataBinder compares against, so renaming a layout means changing both places together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 38 up to 64 buckets. The resize threshold at the
     * default 0.75 load factor is then 48, which is above the 38 entries, so filling the map never
     * rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // The value is the layout resource id, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to
      // internal number 1 for this first entry. A round trip from tag to id to number therefore
      // reaches the case whose literal equals this key.
      sKeys.put("layout/card_watch_all_0", ru.melnonor.showcase.R.layout.card_watch_all);
      sKeys.put("layout/compilation_layout_0", ru.melnonor.showcase.R.layout.compilation_layout);
      sKeys.put("layout/dialog_bottom_sheet_instrument_open_account_0", ru.melnonor.showcase.R.layout.dialog_bottom_sheet_instrument_open_account);
      sKeys.put("layout/fragment_compilation_detail_0", ru.melnonor.showcase.R.layout.fragment_compilation_detail);
      sKeys.put("layout/fragment_compilation_list_0", ru.melnonor.showcase.R.layout.fragment_compilation_list);
      sKeys.put("layout/fragment_minicourse_detail_0", ru.melnonor.showcase.R.layout.fragment_minicourse_detail);
      sKeys.put("layout/fragment_minicourse_list_0", ru.melnonor.showcase.R.layout.fragment_minicourse_list);
      sKeys.put("layout/fragment_podcast_detail_0", ru.melnonor.showcase.R.layout.fragment_podcast_detail);
      sKeys.put("layout/fragment_podcast_downloaded_0", ru.melnonor.showcase.R.layout.fragment_podcast_downloaded);
      sKeys.put("layout/fragment_podcast_list_0", ru.melnonor.showcase.R.layout.fragment_podcast_list);
      sKeys.put("layout/fragment_podcast_showcase_0", ru.melnonor.showcase.R.layout.fragment_podcast_showcase);
      sKeys.put("layout/fragment_showcase_0", ru.melnonor.showcase.R.layout.fragment_showcase);
      sKeys.put("layout/item_article_showcase_0", ru.melnonor.showcase.R.layout.item_article_showcase);
      sKeys.put("layout/item_compilation_element_article_0", ru.melnonor.showcase.R.layout.item_compilation_element_article);
      sKeys.put("layout/item_compilation_element_course_0", ru.melnonor.showcase.R.layout.item_compilation_element_course);
      sKeys.put("layout/item_compilation_element_header_0", ru.melnonor.showcase.R.layout.item_compilation_element_header);
      sKeys.put("layout/item_compilation_list_0", ru.melnonor.showcase.R.layout.item_compilation_list);
      sKeys.put("layout/item_compilation_showcase_0", ru.melnonor.showcase.R.layout.item_compilation_showcase);
      sKeys.put("layout/item_course_showcase_0", ru.melnonor.showcase.R.layout.item_course_showcase);
      sKeys.put("layout/item_minicourse_instrument_0", ru.melnonor.showcase.R.layout.item_minicourse_instrument);
      sKeys.put("layout/item_minicourse_list_0", ru.melnonor.showcase.R.layout.item_minicourse_list);
      sKeys.put("layout/item_minicourse_showcase_0", ru.melnonor.showcase.R.layout.item_minicourse_showcase);
      sKeys.put("layout/item_podcast_detail_0", ru.melnonor.showcase.R.layout.item_podcast_detail);
      sKeys.put("layout/item_podcast_host_0", ru.melnonor.showcase.R.layout.item_podcast_host);
      sKeys.put("layout/item_podcast_host_group_0", ru.melnonor.showcase.R.layout.item_podcast_host_group);
      sKeys.put("layout/item_podcast_list_showcase_0", ru.melnonor.showcase.R.layout.item_podcast_list_showcase);
      sKeys.put("layout/item_podcast_showcase_0", ru.melnonor.showcase.R.layout.item_podcast_showcase);
      sKeys.put("layout/item_rubric_logo_0", ru.melnonor.showcase.R.layout.item_rubric_logo);
      sKeys.put("layout/item_webinar_showcase_0", ru.melnonor.showcase.R.layout.item_webinar_showcase);
      sKeys.put("layout/minicourse_layout_0", ru.melnonor.showcase.R.layout.minicourse_layout);
      sKeys.put("layout/minicourse_list_item_placeholder_0", ru.melnonor.showcase.R.layout.minicourse_list_item_placeholder);
      sKeys.put("layout/minicourse_list_placeholder_0", ru.melnonor.showcase.R.layout.minicourse_list_placeholder);
      sKeys.put("layout/minicourse_showcase_placeholder_0", ru.melnonor.showcase.R.layout.minicourse_showcase_placeholder);
      sKeys.put("layout/podcast_big_layout_0", ru.melnonor.showcase.R.layout.podcast_big_layout);
      sKeys.put("layout/podcast_small_layout_0", ru.melnonor.showcase.R.layout.podcast_small_layout);
      sKeys.put("layout/rubric_element_button_0", ru.melnonor.showcase.R.layout.rubric_element_button);
      sKeys.put("layout/rubric_element_header_0", ru.melnonor.showcase.R.layout.rubric_element_header);
      // Last of the 38 entries. Through its resource id it pairs with internal number 38 and the
      // final case of the switch.
      sKeys.put("layout/rubric_element_podcast_0", ru.melnonor.showcase.R.layout.rubric_element_podcast);
    }
  }
}
