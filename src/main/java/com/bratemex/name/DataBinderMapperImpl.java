/*
 * Maps Android layout resource ids to binding classes for the app's 56 bound layouts, so the
 * androidx data binding runtime can build a binding object for an inflated root view. A static
 * table turns each R.layout id into an internal number from 1 to 56. getDataBinder looks that
 * number up, checks the root view's tag against the exact "layout/<name>_0" string, and hands off
 * to one of two switch methods, chosen by blocks of 50 internal numbers. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through a nested map built on first use, and
 * convertBrIdToString resolves binding-variable ids through a second, one-entry table.
 * collectDependencies adds the base adapters mapper to the set of mappers the runtime consults.
 */
package com.bratemex.name;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.databinding.ActivityAboutBindingImpl;
import com.bratemex.name.databinding.ActivityAccountSettingBindingImpl;
import com.bratemex.name.databinding.ActivityAiAnalysisBindingImpl;
import com.bratemex.name.databinding.ActivityCollectBindingImpl;
import com.bratemex.name.databinding.ActivityDynastyDetailsBindingImpl;
import com.bratemex.name.databinding.ActivityFeedbackBindingImpl;
import com.bratemex.name.databinding.ActivityLoginBindingImpl;
import com.bratemex.name.databinding.ActivityMainBindingImpl;
import com.bratemex.name.databinding.ActivityMyOrderBindingImpl;
import com.bratemex.name.databinding.ActivityNameDetailsBindingImpl;
import com.bratemex.name.databinding.ActivityNameDetailsV2BindingImpl;
import com.bratemex.name.databinding.ActivityNameListBindingImpl;
import com.bratemex.name.databinding.ActivityPoetMoreBindingImpl;
import com.bratemex.name.databinding.ActivityPoetPoetryListBindingImpl;
import com.bratemex.name.databinding.ActivityPoetryLibraryBindingImpl;
import com.bratemex.name.databinding.ActivityPoetryMoreBindingImpl;
import com.bratemex.name.databinding.ActivityPoetryNameDetailsBindingImpl;
import com.bratemex.name.databinding.ActivityPoetryNameListBindingImpl;
import com.bratemex.name.databinding.ActivitySearchBindingImpl;
import com.bratemex.name.databinding.ActivityVipBindingImpl;
import com.bratemex.name.databinding.ActivityWebBindingImpl;
import com.bratemex.name.databinding.DialogUnlockNameBindingImpl;
import com.bratemex.name.databinding.FragmentAnalysisBindingImpl;
import com.bratemex.name.databinding.FragmentBeNameBindingImpl;
import com.bratemex.name.databinding.FragmentConstellationBindingImpl;
import com.bratemex.name.databinding.FragmentLibClassifyBindingImpl;
import com.bratemex.name.databinding.FragmentLibPoetBindingImpl;
import com.bratemex.name.databinding.FragmentMathematicalAnalysisBindingImpl;
import com.bratemex.name.databinding.FragmentMineBindingImpl;
import com.bratemex.name.databinding.FragmentOrderListBindingImpl;
import com.bratemex.name.databinding.FragmentPoetryBindingImpl;
import com.bratemex.name.databinding.FragmentPoetryNameBindingImpl;
import com.bratemex.name.databinding.FragmentPoetryNameListBindingImpl;
import com.bratemex.name.databinding.FragmentSizhuBindingImpl;
import com.bratemex.name.databinding.FragmentSurnameSourceBindingImpl;
import com.bratemex.name.databinding.FragmentTotalAnalysisBindingImpl;
import com.bratemex.name.databinding.FragmentWebBindingImpl;
import com.bratemex.name.databinding.FragmentWordMeanBindingImpl;
import com.bratemex.name.databinding.FragmentWxGodBindingImpl;
import com.bratemex.name.databinding.FragmentZodiacBindingImpl;
import com.bratemex.name.databinding.ItemLibPoetBindingImpl;
import com.bratemex.name.databinding.ItemLibPoetDynastyBindingImpl;
import com.bratemex.name.databinding.ItemNameListBindingImpl;
import com.bratemex.name.databinding.ItemNameListPfBindingImpl;
import com.bratemex.name.databinding.ItemNameVipBindingImpl;
import com.bratemex.name.databinding.ItemNamegeBindingImpl;
import com.bratemex.name.databinding.ItemOrderBindingImpl;
import com.bratemex.name.databinding.ItemPoetryNameBindingImpl;
import com.bratemex.name.databinding.ItemSearchPoetBindingImpl;
import com.bratemex.name.databinding.ItemTypePoetryBindingImpl;
import com.bratemex.name.databinding.ItemVipOpenBindingImpl;
import com.bratemex.name.databinding.PopNameSortBindingImpl;
import com.bratemex.name.databinding.PopShowModeBindingImpl;
import com.bratemex.name.databinding.PopTextFilterBindingImpl;
import com.bratemex.name.databinding.ViewNameFilterBindingImpl;
import com.bratemex.name.databinding.ViewPoetryDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the runtime's DataBinderMapper that keeps no instance fields. All lookup state is
 * static and filled in static initializers, so every instance answers identically and methods only
 * read the tables after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not one of these layouts". A constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  private static final int LAYOUT_ACTIVITYAIANALYSIS = 3;

  private static final int LAYOUT_ACTIVITYCOLLECT = 4;

  private static final int LAYOUT_ACTIVITYDYNASTYDETAILS = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMYORDER = 9;

  /**
   * activity_name_details and activity_name_details_v2 are distinct resources, each with its own
   * number, tag string and binding class.
   */
  private static final int LAYOUT_ACTIVITYNAMEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYNAMEDETAILSV2 = 11;

  private static final int LAYOUT_ACTIVITYNAMELIST = 12;

  private static final int LAYOUT_ACTIVITYPOETMORE = 13;

  private static final int LAYOUT_ACTIVITYPOETPOETRYLIST = 14;

  private static final int LAYOUT_ACTIVITYPOETRYLIBRARY = 15;

  private static final int LAYOUT_ACTIVITYPOETRYMORE = 16;

  private static final int LAYOUT_ACTIVITYPOETRYNAMEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYPOETRYNAMELIST = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYVIP = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_DIALOGUNLOCKNAME = 22;

  private static final int LAYOUT_FRAGMENTANALYSIS = 23;

  private static final int LAYOUT_FRAGMENTBENAME = 24;

  private static final int LAYOUT_FRAGMENTCONSTELLATION = 25;

  private static final int LAYOUT_FRAGMENTLIBCLASSIFY = 26;

  private static final int LAYOUT_FRAGMENTLIBPOET = 27;

  private static final int LAYOUT_FRAGMENTMATHEMATICALANALYSIS = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTORDERLIST = 30;

  private static final int LAYOUT_FRAGMENTPOETRY = 31;

  private static final int LAYOUT_FRAGMENTPOETRYNAME = 32;

  private static final int LAYOUT_FRAGMENTPOETRYNAMELIST = 33;

  private static final int LAYOUT_FRAGMENTSIZHU = 34;

  private static final int LAYOUT_FRAGMENTSURNAMESOURCE = 35;

  private static final int LAYOUT_FRAGMENTTOTALANALYSIS = 36;

  private static final int LAYOUT_FRAGMENTWEB = 37;

  private static final int LAYOUT_FRAGMENTWORDMEAN = 38;

  private static final int LAYOUT_FRAGMENTWXGOD = 39;

  private static final int LAYOUT_FRAGMENTZODIAC = 40;

  private static final int LAYOUT_ITEMLIBPOET = 41;

  private static final int LAYOUT_ITEMLIBPOETDYNASTY = 42;

  private static final int LAYOUT_ITEMNAMELIST = 43;

  private static final int LAYOUT_ITEMNAMELISTPF = 44;

  private static final int LAYOUT_ITEMNAMEVIP = 45;

  private static final int LAYOUT_ITEMNAMEGE = 46;

  private static final int LAYOUT_ITEMORDER = 47;

  private static final int LAYOUT_ITEMPOETRYNAME = 48;

  private static final int LAYOUT_ITEMSEARCHPOET = 49;

  /**
   * 50 is the last number for which (50 - 1) / 50 = 0, so this is the final layout routed to
   * createBindingFirstGroup.
   */
  private static final int LAYOUT_ITEMTYPEPOETRY = 50;

  /**
   * 51 gives (51 - 1) / 50 = 1, making it the first layout routed to createBindingSecondGroup. A
   * new number from 57 to 100 needs a case there; 101 or above yields methodIndex 2, which
   * getDataBinder does not dispatch, so it returns null.
   */
  private static final int LAYOUT_ITEMVIPOPEN = 51;

  private static final int LAYOUT_POPNAMESORT = 52;

  private static final int LAYOUT_POPSHOWMODE = 53;

  private static final int LAYOUT_POPTEXTFILTER = 54;

  private static final int LAYOUT_VIEWNAMEFILTER = 55;

  /**
   * 56 is the highest number and matches the capacity of 56 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWPOETRYDETAILS = 56;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity matches
   * the 56 puts below, so filling the table does not grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once during class initialization, before any method can read the table. Every layout
    // that has a case in the two switch methods needs a put here; without one, getDataBinder
    // returns null for that layout before it ever checks the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_analysis, LAYOUT_ACTIVITYAIANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynasty_details, LAYOUT_ACTIVITYDYNASTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_details, LAYOUT_ACTIVITYNAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_details_v2, LAYOUT_ACTIVITYNAMEDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_list, LAYOUT_ACTIVITYNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poet_more, LAYOUT_ACTIVITYPOETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poet_poetry_list, LAYOUT_ACTIVITYPOETPOETRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_library, LAYOUT_ACTIVITYPOETRYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_more, LAYOUT_ACTIVITYPOETRYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_name_details, LAYOUT_ACTIVITYPOETRYNAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_name_list, LAYOUT_ACTIVITYPOETRYNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Layouts for dialogs, pop-ups, list items and views go through the same table as activities
    // and fragments; the prefix of the resource name plays no part in routing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_name, LAYOUT_DIALOGUNLOCKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_be_name, LAYOUT_FRAGMENTBENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_constellation, LAYOUT_FRAGMENTCONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lib_classify, LAYOUT_FRAGMENTLIBCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lib_poet, LAYOUT_FRAGMENTLIBPOET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mathematical_analysis, LAYOUT_FRAGMENTMATHEMATICALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poetry, LAYOUT_FRAGMENTPOETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poetry_name, LAYOUT_FRAGMENTPOETRYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poetry_name_list, LAYOUT_FRAGMENTPOETRYNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sizhu, LAYOUT_FRAGMENTSIZHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surname_source, LAYOUT_FRAGMENTSURNAMESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_analysis, LAYOUT_FRAGMENTTOTALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_mean, LAYOUT_FRAGMENTWORDMEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_god, LAYOUT_FRAGMENTWXGOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zodiac, LAYOUT_FRAGMENTZODIAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lib_poet, LAYOUT_ITEMLIBPOET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lib_poet_dynasty, LAYOUT_ITEMLIBPOETDYNASTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name_list, LAYOUT_ITEMNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name_list_pf, LAYOUT_ITEMNAMELISTPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name_vip, LAYOUT_ITEMNAMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_namege, LAYOUT_ITEMNAMEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poetry_name, LAYOUT_ITEMPOETRYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_poet, LAYOUT_ITEMSEARCHPOET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_poetry, LAYOUT_ITEMTYPEPOETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_open, LAYOUT_ITEMVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_name_sort, LAYOUT_POPNAMESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_show_mode, LAYOUT_POPSHOWMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_text_filter, LAYOUT_POPTEXTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_name_filter, LAYOUT_VIEWNAMEFILTER);
    // Last of the 56 puts. The keys are distinct resource ids, so no later put replaces an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poetry_details, LAYOUT_VIEWPOETRYDETAILS);
  }

  /**
   * Returns a new one-element list holding the androidx base adapters mapper, so the runtime also
   * asks that mapper about layouts and ids this class does not know. A fresh list and a fresh
   * mapper are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Path: R.layout id, then internal number, then tag check, then group method, then a new binding
   * built on the given root view with the given component. Returns null for a layout id missing
   * from the table. Throws RuntimeException when the root view has no tag, and the group methods
   * throw IllegalArgumentException when the tag is a different string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, the SparseIntArray default, which the next test treats as an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts, so an untagged view of an unknown layout returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here, which is why the group methods can assume a non-null tag
        // and only need to test which string it is.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_about is 1, and (1 - 1) / 50 = 0 sends it to the first group.
      // view_poetry_details is 56, and (56 - 1) / 50 = 1 sends it to the second. Integer division
      // truncates, so 1 to 50 map to 0 and 51 to 100 map to 1.
      if (methodIndex == 0) {
        return createBindingFirstGroup(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return createBindingSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in the table, or when methodIndex is neither 0 nor 1.
    return null;
  }

  /**
   * Overload for a layout bound over an array of root views. Returns null for a null or empty
   * array. For a known layout it requires the first view to carry a tag and throws
   * RuntimeException if it does not. No path here constructs a binding, so the method returns null
   * whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, which would throw ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Maps a root view tag such as "layout/activity_main_0" back to R.layout.activity_main. Returns
   * 0 for a null tag or an unlisted tag, so callers must read 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag from reaching the map lookup. The result would be 0 either
    // way, because the map has no null key.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the 56-entry map is
    // built only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The absent case is handled before unboxing, because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, and it yields "_all". Any other id returns null, because
   * SparseArray.get returns null for a missing key. The first call triggers InnerBrLookup's
   * initialization.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles internal numbers 1 through 50. Each case compares the tag with the one string for its
   * layout and, on a match, constructs that layout's binding class on the view with the component.
   * On a mismatch it throws IllegalArgumentException naming the layout and the received tag.
   * getDataBinder guarantees the tag is non-null before calling this method.
   */
  private ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // All 50 numbers from 1 to 50 have a case below, so every value getDataBinder routes here hits
    // a case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so a tag that is not a String compares
        // false and leads to the throw below rather than a cast failure.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message appends the tag through string conversion. For example, a view tagged
        // "layout/activity_main_0" that arrives as activity_about fails here with that tag in the
        // text.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTING: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ActivityAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIANALYSIS: {
        if ("layout/activity_ai_analysis_0".equals(tag)) {
          return new ActivityAiAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNASTYDETAILS: {
        if ("layout/activity_dynasty_details_0".equals(tag)) {
          return new ActivityDynastyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynasty_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMEDETAILS: {
        if ("layout/activity_name_details_0".equals(tag)) {
          return new ActivityNameDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_details is invalid. Received: " + tag);
      }
      // Has its own tag string, so a view tagged "layout/activity_name_details_0" that arrives
      // under this number is rejected rather than bound with the other class.
      case  LAYOUT_ACTIVITYNAMEDETAILSV2: {
        if ("layout/activity_name_details_v2_0".equals(tag)) {
          return new ActivityNameDetailsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMELIST: {
        if ("layout/activity_name_list_0".equals(tag)) {
          return new ActivityNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOETMORE: {
        if ("layout/activity_poet_more_0".equals(tag)) {
          return new ActivityPoetMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poet_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOETPOETRYLIST: {
        if ("layout/activity_poet_poetry_list_0".equals(tag)) {
          return new ActivityPoetPoetryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poet_poetry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOETRYLIBRARY: {
        if ("layout/activity_poetry_library_0".equals(tag)) {
          return new ActivityPoetryLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poetry_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOETRYMORE: {
        if ("layout/activity_poetry_more_0".equals(tag)) {
          return new ActivityPoetryMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poetry_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOETRYNAMEDETAILS: {
        if ("layout/activity_poetry_name_details_0".equals(tag)) {
          return new ActivityPoetryNameDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poetry_name_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOETRYNAMELIST: {
        if ("layout/activity_poetry_name_list_0".equals(tag)) {
          return new ActivityPoetryNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poetry_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKNAME: {
        if ("layout/dialog_unlock_name_0".equals(tag)) {
          return new DialogUnlockNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANALYSIS: {
        if ("layout/fragment_analysis_0".equals(tag)) {
          return new FragmentAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENAME: {
        if ("layout/fragment_be_name_0".equals(tag)) {
          return new FragmentBeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_be_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSTELLATION: {
        if ("layout/fragment_constellation_0".equals(tag)) {
          return new FragmentConstellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_constellation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBCLASSIFY: {
        if ("layout/fragment_lib_classify_0".equals(tag)) {
          return new FragmentLibClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lib_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBPOET: {
        if ("layout/fragment_lib_poet_0".equals(tag)) {
          return new FragmentLibPoetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lib_poet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATHEMATICALANALYSIS: {
        if ("layout/fragment_mathematical_analysis_0".equals(tag)) {
          return new FragmentMathematicalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mathematical_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOETRY: {
        if ("layout/fragment_poetry_0".equals(tag)) {
          return new FragmentPoetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poetry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOETRYNAME: {
        if ("layout/fragment_poetry_name_0".equals(tag)) {
          return new FragmentPoetryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poetry_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOETRYNAMELIST: {
        if ("layout/fragment_poetry_name_list_0".equals(tag)) {
          return new FragmentPoetryNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poetry_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIZHU: {
        if ("layout/fragment_sizhu_0".equals(tag)) {
          return new FragmentSizhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sizhu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURNAMESOURCE: {
        if ("layout/fragment_surname_source_0".equals(tag)) {
          return new FragmentSurnameSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_surname_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOTALANALYSIS: {
        if ("layout/fragment_total_analysis_0".equals(tag)) {
          return new FragmentTotalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORDMEAN: {
        if ("layout/fragment_word_mean_0".equals(tag)) {
          return new FragmentWordMeanBindingImpl(component, view);
        }
        // Like every case in this method, this throws instead of returning null on a mismatch, so
        // getDataBinder returns null only for unknown layouts and never for a known layout with a
        // wrong tag.
        throw new IllegalArgumentException("The tag for fragment_word_mean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWXGOD: {
        if ("layout/fragment_wx_god_0".equals(tag)) {
          return new FragmentWxGodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_god is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZODIAC: {
        if ("layout/fragment_zodiac_0".equals(tag)) {
          return new FragmentZodiacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zodiac is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBPOET: {
        if ("layout/item_lib_poet_0".equals(tag)) {
          return new ItemLibPoetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lib_poet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBPOETDYNASTY: {
        if ("layout/item_lib_poet_dynasty_0".equals(tag)) {
          return new ItemLibPoetDynastyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lib_poet_dynasty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAMELIST: {
        if ("layout/item_name_list_0".equals(tag)) {
          return new ItemNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAMELISTPF: {
        if ("layout/item_name_list_pf_0".equals(tag)) {
          return new ItemNameListPfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_name_list_pf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAMEVIP: {
        if ("layout/item_name_vip_0".equals(tag)) {
          return new ItemNameVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_name_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAMEGE: {
        if ("layout/item_namege_0".equals(tag)) {
          return new ItemNamegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_namege is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOETRYNAME: {
        if ("layout/item_poetry_name_0".equals(tag)) {
          return new ItemPoetryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poetry_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOET: {
        if ("layout/item_search_poet_0".equals(tag)) {
          return new ItemSearchPoetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_poet is invalid. Received: " + tag);
      }
      // Number 50, the last case in this group; number 51 and above belong to the second method.
      case  LAYOUT_ITEMTYPEPOETRY: {
        if ("layout/item_type_poetry_0".equals(tag)) {
          return new ItemTypePoetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_poetry is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which getDataBinder never passes here, because
    // every number it routes to this method has a case.
    return null;
  }

  /**
   * Handles internal numbers 51 through 56, using the same tag comparison and
   * IllegalArgumentException as the first group.
   */
  private ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder sends any number from 51 to 100 here, but only 51 to 56 have cases. Any higher
    // number would fall through and return null.
    switch(internalId) {
      // Number 51, the first layout with methodIndex 1.
      case  LAYOUT_ITEMVIPOPEN: {
        if ("layout/item_vip_open_0".equals(tag)) {
          return new ItemVipOpenBindingImpl(component, view);
        }
        // A mismatched tag fails here even though the layout id was known, which separates a wrong
        // root view from an unknown layout, the case that returns null.
        throw new IllegalArgumentException("The tag for item_vip_open is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNAMESORT: {
        if ("layout/pop_name_sort_0".equals(tag)) {
          return new PopNameSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_name_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOWMODE: {
        if ("layout/pop_show_mode_0".equals(tag)) {
          return new PopShowModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTEXTFILTER: {
        if ("layout/pop_text_filter_0".equals(tag)) {
          return new PopTextFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_text_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAMEFILTER: {
        if ("layout/view_name_filter_0".equals(tag)) {
          return new ViewNameFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_name_filter is invalid. Received: " + tag);
      }
      // Number 56, the highest number in the table.
      case  LAYOUT_VIEWPOETRYDETAILS: {
        if ("layout/view_poetry_details_0".equals(tag)) {
          return new ViewPoetryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_poetry_details is invalid. Received: " + tag);
      }
    }
    // Reached for 57 to 100, none of which the table currently produces.
    return null;
  }

  /**
   * Holds the names of binding-variable ids for convertBrIdToString. As a nested class, its table
   * is built only when it is first accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". No other ids are registered, so every other id resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from root view tag strings to R.layout ids. Only getLayoutId reads it, and it is
   * built on that method's first call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the exact string its switch case compares against. Otherwise getLayoutId
     * would accept a tag that getDataBinder later rejects with IllegalArgumentException.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Example round trip: "layout/activity_about_0" gives R.layout.activity_about, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, which takes the first group, where case
      // LAYOUT_ACTIVITYABOUT accepts that same tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_ai_analysis_0", R.layout.activity_ai_analysis);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_dynasty_details_0", R.layout.activity_dynasty_details);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_name_details_0", R.layout.activity_name_details);
      sKeys.put("layout/activity_name_details_v2_0", R.layout.activity_name_details_v2);
      sKeys.put("layout/activity_name_list_0", R.layout.activity_name_list);
      sKeys.put("layout/activity_poet_more_0", R.layout.activity_poet_more);
      sKeys.put("layout/activity_poet_poetry_list_0", R.layout.activity_poet_poetry_list);
      sKeys.put("layout/activity_poetry_library_0", R.layout.activity_poetry_library);
      sKeys.put("layout/activity_poetry_more_0", R.layout.activity_poetry_more);
      sKeys.put("layout/activity_poetry_name_details_0", R.layout.activity_poetry_name_details);
      sKeys.put("layout/activity_poetry_name_list_0", R.layout.activity_poetry_name_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_unlock_name_0", R.layout.dialog_unlock_name);
      sKeys.put("layout/fragment_analysis_0", R.layout.fragment_analysis);
      sKeys.put("layout/fragment_be_name_0", R.layout.fragment_be_name);
      sKeys.put("layout/fragment_constellation_0", R.layout.fragment_constellation);
      sKeys.put("layout/fragment_lib_classify_0", R.layout.fragment_lib_classify);
      sKeys.put("layout/fragment_lib_poet_0", R.layout.fragment_lib_poet);
      sKeys.put("layout/fragment_mathematical_analysis_0", R.layout.fragment_mathematical_analysis);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_poetry_0", R.layout.fragment_poetry);
      sKeys.put("layout/fragment_poetry_name_0", R.layout.fragment_poetry_name);
      sKeys.put("layout/fragment_poetry_name_list_0", R.layout.fragment_poetry_name_list);
      sKeys.put("layout/fragment_sizhu_0", R.layout.fragment_sizhu);
      sKeys.put("layout/fragment_surname_source_0", R.layout.fragment_surname_source);
      sKeys.put("layout/fragment_total_analysis_0", R.layout.fragment_total_analysis);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_word_mean_0", R.layout.fragment_word_mean);
      sKeys.put("layout/fragment_wx_god_0", R.layout.fragment_wx_god);
      sKeys.put("layout/fragment_zodiac_0", R.layout.fragment_zodiac);
      sKeys.put("layout/item_lib_poet_0", R.layout.item_lib_poet);
      sKeys.put("layout/item_lib_poet_dynasty_0", R.layout.item_lib_poet_dynasty);
      sKeys.put("layout/item_name_list_0", R.layout.item_name_list);
      sKeys.put("layout/item_name_list_pf_0", R.layout.item_name_list_pf);
      sKeys.put("layout/item_name_vip_0", R.layout.item_name_vip);
      sKeys.put("layout/item_namege_0", R.layout.item_namege);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_poetry_name_0", R.layout.item_poetry_name);
      sKeys.put("layout/item_search_poet_0", R.layout.item_search_poet);
      sKeys.put("layout/item_type_poetry_0", R.layout.item_type_poetry);
      // From here on, the entries are the layouts whose internal numbers fall in the second group.
      // The reverse map itself is one flat table with no grouping.
      sKeys.put("layout/item_vip_open_0", R.layout.item_vip_open);
      sKeys.put("layout/pop_name_sort_0", R.layout.pop_name_sort);
      sKeys.put("layout/pop_show_mode_0", R.layout.pop_show_mode);
      sKeys.put("layout/pop_text_filter_0", R.layout.pop_text_filter);
      sKeys.put("layout/view_name_filter_0", R.layout.view_name_filter);
      // Last of the 56 entries. The keys are all different, so no put overwrites an earlier one
      // and the map ends with 56 mappings.
      sKeys.put("layout/view_poetry_details_0", R.layout.view_poetry_details);
    }
  }
}
