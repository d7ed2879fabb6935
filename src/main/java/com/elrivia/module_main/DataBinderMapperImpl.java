/*
 * Resolves this module's seven data binding layouts to their binding classes, in both directions.
 * getDataBinder turns an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks that the root view's tag is the expected "layout/<name>_0" string and constructs
 * the matching *BindingImpl. getLayoutId goes from a tag string back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies hands the
 * data binding library the mappers of the modules this one uses, so layouts unknown here can be
 * resolved there. Both layout tables must list the same seven layouts with the same tag strings,
 * or a layout will resolve one way but not the other.
 */
package com.elrivia.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_main.databinding.ActivityClientBindingImpl;
import com.elrivia.module_main.databinding.ActivityClientDetailBindingImpl;
import com.elrivia.module_main.databinding.FragmentDoctorListBindingImpl;
import com.elrivia.module_main.databinding.FragmentMainBindingImpl;
import com.elrivia.module_main.databinding.FragmentWorkListBindingImpl;
import com.elrivia.module_main.databinding.LayoutMainMiddleBindingImpl;
import com.elrivia.module_main.databinding.LayoutMainTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCLIENT = 1;

  private static final int LAYOUT_ACTIVITYCLIENTDETAIL = 2;

  private static final int LAYOUT_FRAGMENTDOCTORLIST = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_FRAGMENTWORKLIST = 5;

  private static final int LAYOUT_LAYOUTMAINMIDDLE = 6;

  private static final int LAYOUT_LAYOUTMAINTOP = 7;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the capacity of 7
   * matches the seven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client, LAYOUT_ACTIVITYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_detail, LAYOUT_ACTIVITYCLIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_list, LAYOUT_FRAGMENTDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_middle, LAYOUT_LAYOUTMAINMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_top, LAYOUT_LAYOUTMAINTOP);
  }

  /**
   * Returned so the data binding library can also consult the base adapters mapper, the adapter
   * library mapper and module_common's mapper; the capacity of 3 matches the three adds.
   */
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
    // For example, R.layout.fragment_main gives 4 and picks the FragmentMainBindingImpl case,
    // while a layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag, for one of this module's layouts, is an error here rather than a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLIENT: {
          // Only this exact tag string is accepted; any other tag on a known layout throws
          // IllegalArgumentException, and no other mapper gets to try.
          if("layout/activity_client_0".equals(tag)) {
            return new ActivityClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTDETAIL: {
          if("layout/activity_client_detail_0".equals(tag)) {
            return new ActivityClientDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORLIST: {
          if("layout/fragment_doctor_list_0".equals(tag)) {
            return new FragmentDoctorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKLIST: {
          if("layout/fragment_work_list_0".equals(tag)) {
            return new FragmentWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINMIDDLE: {
          if("layout/layout_main_middle_0".equals(tag)) {
            return new LayoutMainMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTOP: {
          if("layout/layout_main_top_0".equals(tag)) {
            return new LayoutMainTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case from 1 to 7 either returns or
    // throws; null tells the caller to look elsewhere.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup, and a known layout whose first view has
   * no tag throws. Every other input also returns null, because none of the seven layouts is built
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer into the int return value would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, since SparseArray.get yields null for missing keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder, so the table is built only on first use. Indices must match BR: 0 is _all, 1
   * is onClick.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }
  }

  /**
   * Nested holder, so the map is built on the first getLayoutId call. Its keys are the same tag
   * strings getDataBinder checks, so getLayoutId(tag) and getDataBinder agree for each of the
   * seven layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_client_0", com.elrivia.module_main.R.layout.activity_client);
      sKeys.put("layout/activity_client_detail_0", com.elrivia.module_main.R.layout.activity_client_detail);
      sKeys.put("layout/fragment_doctor_list_0", com.elrivia.module_main.R.layout.fragment_doctor_list);
      sKeys.put("layout/fragment_main_0", com.elrivia.module_main.R.layout.fragment_main);
      sKeys.put("layout/fragment_work_list_0", com.elrivia.module_main.R.layout.fragment_work_list);
      sKeys.put("layout/layout_main_middle_0", com.elrivia.module_main.R.layout.layout_main_middle);
      sKeys.put("layout/layout_main_top_0", com.elrivia.module_main.R.layout.layout_main_top);
    }
  }
}
