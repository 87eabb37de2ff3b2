/*
 * Maps this module's eleven layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a private index through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the matching BindingImpl. getLayoutId goes the other way, from a tag string to the resource id,
 * and convertBrIdToString turns a BR id into its variable name. collectDependencies lists the
 * base-adapters mapper and the library module's mapper, so the framework can consult them for
 * layouts this class answers with null or 0.
 */
package com.normerex.demo.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.databinding.ActivityReadMainBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderMenuBottomBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderMenuBrightnessSettingsBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderMenuListenSettingsBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderMenuReadSettingsBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderMenuTopBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderReadSettingFontSizeBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderReadSettingPageModeBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderReadSettingThemeBindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderReadSettingsPager1BindingImpl;
import com.normerex.demo.reader.databinding.LayoutReaderReadSettingsPager2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYREADMAIN = 1;

  private static final int LAYOUT_LAYOUTREADERMENUBOTTOM = 2;

  private static final int LAYOUT_LAYOUTREADERMENUBRIGHTNESSSETTINGS = 3;

  private static final int LAYOUT_LAYOUTREADERMENULISTENSETTINGS = 4;

  private static final int LAYOUT_LAYOUTREADERMENUREADSETTINGS = 5;

  private static final int LAYOUT_LAYOUTREADERMENUTOP = 6;

  private static final int LAYOUT_LAYOUTREADERREADSETTINGFONTSIZE = 7;

  private static final int LAYOUT_LAYOUTREADERREADSETTINGPAGEMODE = 8;

  private static final int LAYOUT_LAYOUTREADERREADSETTINGSPAGER1 = 10;

  private static final int LAYOUT_LAYOUTREADERREADSETTINGSPAGER2 = 11;

  /**
   * Theme has 9 while pager1 and pager2 have 10 and 11: the values only need to be distinct and
   * positive, and each case label depends on them.
   */
  private static final int LAYOUT_LAYOUTREADERREADSETTINGTHEME = 9;

  /**
   * Eleven entries, one per layout, each tying an R.layout id to one of the indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_main, LAYOUT_ACTIVITYREADMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_menu_bottom, LAYOUT_LAYOUTREADERMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_menu_brightness_settings, LAYOUT_LAYOUTREADERMENUBRIGHTNESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_menu_listen_settings, LAYOUT_LAYOUTREADERMENULISTENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_menu_read_settings, LAYOUT_LAYOUTREADERMENUREADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_menu_top, LAYOUT_LAYOUTREADERMENUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_read_setting_font_size, LAYOUT_LAYOUTREADERREADSETTINGFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_read_setting_page_mode, LAYOUT_LAYOUTREADERREADSETTINGPAGEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_read_setting_theme, LAYOUT_LAYOUTREADERREADSETTINGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_read_settings_pager1, LAYOUT_LAYOUTREADERREADSETTINGSPAGER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_read_settings_pager2, LAYOUT_LAYOUTREADERREADSETTINGSPAGER2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_read_main gives 1 and reaches the first case, while a layout from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Layouts inflated for binding carry a tag on their root view; a view without one cannot be
      // matched, so this fails hard and does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag; a tag naming any other layout or variant throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREADMAIN: {
          // Example: the tag "layout/activity_read_main_0" on a view inflated from
          // activity_read_main builds an ActivityReadMainBindingImpl over that view.
          if ("layout/activity_read_main_0".equals(tag)) {
            return new ActivityReadMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERMENUBOTTOM: {
          if ("layout/layout_reader_menu_bottom_0".equals(tag)) {
            return new LayoutReaderMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_menu_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERMENUBRIGHTNESSSETTINGS: {
          if ("layout/layout_reader_menu_brightness_settings_0".equals(tag)) {
            return new LayoutReaderMenuBrightnessSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_menu_brightness_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERMENULISTENSETTINGS: {
          if ("layout/layout_reader_menu_listen_settings_0".equals(tag)) {
            return new LayoutReaderMenuListenSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_menu_listen_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERMENUREADSETTINGS: {
          if ("layout/layout_reader_menu_read_settings_0".equals(tag)) {
            return new LayoutReaderMenuReadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_menu_read_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERMENUTOP: {
          if ("layout/layout_reader_menu_top_0".equals(tag)) {
            return new LayoutReaderMenuTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_menu_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERREADSETTINGFONTSIZE: {
          if ("layout/layout_reader_read_setting_font_size_0".equals(tag)) {
            return new LayoutReaderReadSettingFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_read_setting_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERREADSETTINGPAGEMODE: {
          if ("layout/layout_reader_read_setting_page_mode_0".equals(tag)) {
            return new LayoutReaderReadSettingPageModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_read_setting_page_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERREADSETTINGTHEME: {
          if ("layout/layout_reader_read_setting_theme_0".equals(tag)) {
            return new LayoutReaderReadSettingThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_read_setting_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERREADSETTINGSPAGER1: {
          if ("layout/layout_reader_read_settings_pager1_0".equals(tag)) {
            return new LayoutReaderReadSettingsPager1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_read_settings_pager1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERREADSETTINGSPAGER2: {
          if ("layout/layout_reader_read_settings_pager2_0".equals(tag)) {
            return new LayoutReaderReadSettingsPager2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reader_read_settings_pager2 is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout, which leaves the other mappers in
    // collectDependencies to try it.
    return null;
  }

  /**
   * The multi-root variant throws when a known layout's first view has no tag and otherwise
   * returns null, so no binding is ever built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup or tag read.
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
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_reader_menu_top_0" gives R.layout.layout_reader_menu_top. An unknown
    // tag gives null, which becomes 0 on the next line and is never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that are not listed, so this gives a name only for 0 to
    // 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order is base adapters first, then the library module, and the list is rebuilt on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.normerex.demo.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds names for BR ids 0 to 3 only.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "httpModel");
      sKeys.put(2, "titleModel");
      sKeys.put(3, "readModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings in getDataBinder's cases exactly, or a tag resolved here
     * will be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_read_main_0", R.layout.activity_read_main);
      sKeys.put("layout/layout_reader_menu_bottom_0", R.layout.layout_reader_menu_bottom);
      sKeys.put("layout/layout_reader_menu_brightness_settings_0", R.layout.layout_reader_menu_brightness_settings);
      sKeys.put("layout/layout_reader_menu_listen_settings_0", R.layout.layout_reader_menu_listen_settings);
      sKeys.put("layout/layout_reader_menu_read_settings_0", R.layout.layout_reader_menu_read_settings);
      sKeys.put("layout/layout_reader_menu_top_0", R.layout.layout_reader_menu_top);
      sKeys.put("layout/layout_reader_read_setting_font_size_0", R.layout.layout_reader_read_setting_font_size);
      sKeys.put("layout/layout_reader_read_setting_page_mode_0", R.layout.layout_reader_read_setting_page_mode);
      sKeys.put("layout/layout_reader_read_setting_theme_0", R.layout.layout_reader_read_setting_theme);
      sKeys.put("layout/layout_reader_read_settings_pager1_0", R.layout.layout_reader_read_settings_pager1);
      sKeys.put("layout/layout_reader_read_settings_pager2_0", R.layout.layout_reader_read_settings_pager2);
    }
  }
}
