/*
 * Maps the library's two binding layouts to their binding classes for Android data binding. A
 * layout resource id is first turned into a local id, 1 or 2, through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then equal the expected "layout/..._0" string before a binding is
 * built. getLayoutId and convertBrIdToString do the reverse lookups over the inner tables, and
 * collectDependencies adds the base adapters mapper.
 */
package com.normerex.demo.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.library.databinding.LayoutHttpBindingImpl;
import com.normerex.demo.library.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTHTTP = 1;

  private static final int LAYOUT_LAYOUTTITLE = 2;

  /**
   * Keyed by R.layout id, with values starting at 1, so the 0 that SparseIntArray.get returns for
   * a missing key marks an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normerex.demo.library.R.layout.layout_http, LAYOUT_LAYOUTHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normerex.demo.library.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this library fall through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHTTP: {
          // Any other tag value throws rather than returning a binding.
          if ("layout/layout_http_0".equals(tag)) {
            return new LayoutHttpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_http is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is registered for multiple root views, so after the tag check every path
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the static table: a tag maps to its R.layout id, and a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are present, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "httpModel");
      sKeys.put(2, "titleModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_http_0", com.normerex.demo.library.R.layout.layout_http);
      sKeys.put("layout/layout_title_0", com.normerex.demo.library.R.layout.layout_title);
    }
  }
}
