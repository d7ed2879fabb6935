/*
 * Turns a layout resource id and its inflated root view into the matching binding object for two
 * layouts of this module, and maps layout tag strings and binding variable ids to names.
 * layoutIdLookup first converts the resource id into a local id of 1 or 2. getDataBinder then
 * checks the root view's tag against the expected string before building the binding.
 * collectDependencies lists the mappers of other modules that are used alongside this one.
 */
package com.elrivia.module_data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_data.databinding.ActivityDataDetailBindingImpl;
import com.elrivia.module_data.databinding.FragmentDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int ACTIVITY_DATA_DETAIL_ID = 1;

  private static final int FRAGMENT_DATA_ID = 2;

  /**
   * SparseIntArray.get gives 0 for any key not put here, which callers read as a layout this
   * mapper does not handle.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

  static {
    layoutIdLookup.put(com.elrivia.module_data.R.layout.activity_data_detail, ACTIVITY_DATA_DETAIL_ID);
    layoutIdLookup.put(com.elrivia.module_data.R.layout.fragment_data, FRAGMENT_DATA_ID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elrivia.module_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag is an error rather than a null result, since the layout is one this
      // mapper handles.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACTIVITY_DATA_DETAIL_ID: {
          // Any other tag on this layout throws IllegalArgumentException naming the tag received.
          if("layout/activity_data_detail_0".equals(tag)) {
            return new ActivityDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_detail is invalid. Received: " + tag);
        }
        case  FRAGMENT_DATA_ID: {
          if("layout/fragment_data_0".equals(tag)) {
            return new FragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside layoutIdLookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The two known layouts are built only through the single-view overload; for them this
    // overload still rejects a first view with no tag, then gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown or null tags give 0, matching the 0 that marks an unknown id in layoutIdLookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the same values as BR._all and BR.onClick.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_data_detail_0", com.elrivia.module_data.R.layout.activity_data_detail);
      sKeys.put("layout/fragment_data_0", com.elrivia.module_data.R.layout.fragment_data);
    }
  }
}
