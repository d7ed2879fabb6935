/*
 * Maps this module's layout resource ids and layout root tags to their generated binding classes,
 * as the data binding runtime expects of a DataBinderMapper. getDataBinder first turns a resource
 * id into a small local constant through layoutIdMap. It then checks that the root view's tag is
 * the one expected string for that layout, and only then constructs the binding. getLayoutId goes
 * the other way, from a tag string to a resource id, and convertBrIdToString names the bindable
 * property ids. Layouts not listed here give null or 0.
 */
package com.elrivia.module_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.databinding.ActivityBaseWebBindingImpl;
import com.elrivia.module_common.databinding.ActivityLoginBindingImpl;
import com.elrivia.module_common.databinding.LoginCodeBindingImpl;
import com.elrivia.module_common.databinding.FragmentBaseBindingImpl;
import com.elrivia.module_common.databinding.PopFilterBindingImpl;
import com.elrivia.module_common.databinding.FragmentWebviewBindingImpl;
import com.elrivia.module_common.databinding.PopupShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so the check ">
     * 0" in getDataBinder tells this module's layouts apart from all others.
     */
    private static final int LAYOUT_ID_ACTIVITY_BASE = 1;

    private static final int LAYOUT_ID_ACTIVITY_BASE_WEB = 2;

    private static final int LAYOUT_ID_ACTIVITY_FILE_PREVIEW = 3;

    private static final int LAYOUT_ID_ACTIVITY_LOGIN = 4;

    private static final int LAYOUT_ID_ACTIVITY_LOGIN_CODE = 5;

    private static final int LAYOUT_ID_FRAGMENT_BASE = 6;

    private static final int LAYOUT_ID_FRAGMENT_WEBVIEW = 7;

    private static final int LAYOUT_ID_POP_FILTER = 8;

    private static final int LAYOUT_ID_POPUP_SHARE = 9;

    /**
     * Keyed by R.layout resource id and valued by the LAYOUT_ID_ constants; the capacity of 9
     * matches the nine entries put below.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    static {
        layoutIdMap.put(R.layout.activity_base, LAYOUT_ID_ACTIVITY_BASE);
        layoutIdMap.put(R.layout.activity_base_web, LAYOUT_ID_ACTIVITY_BASE_WEB);
        layoutIdMap.put(R.layout.activity_file_preview, LAYOUT_ID_ACTIVITY_FILE_PREVIEW);
        layoutIdMap.put(R.layout.activity_login, LAYOUT_ID_ACTIVITY_LOGIN);
        layoutIdMap.put(R.layout.activity_login_code, LAYOUT_ID_ACTIVITY_LOGIN_CODE);
        layoutIdMap.put(R.layout.fragment_base, LAYOUT_ID_FRAGMENT_BASE);
        layoutIdMap.put(R.layout.fragment_webview, LAYOUT_ID_FRAGMENT_WEBVIEW);
        layoutIdMap.put(R.layout.pop_filter, LAYOUT_ID_POP_FILTER);
        layoutIdMap.put(R.layout.popup_share, LAYOUT_ID_POPUP_SHARE);
    }

    /**
     * Builds a new list with two new mappers on each call: the base adapters mapper and the one
     * from com.chad.library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Works in three steps. The resource id becomes a local id, and an unknown layout gives 0 and
     * falls through to return null. A null root tag throws RuntimeException. Each switch case
     * accepts only the tag "layout/<name>_0" and otherwise throws IllegalArgumentException naming
     * the tag it received. For example, activity_login gives local id 4, and a root tagged
     * "layout/activity_login_0" yields ActivityLoginBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ID_ACTIVITY_BASE: {
                    if("layout/activity_base_0".equals(tag)) {
                        return new com.elrivia.module_common.databinding.ActivityBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_ACTIVITY_BASE_WEB: {
                    if("layout/activity_base_web_0".equals(tag)) {
                        return new ActivityBaseWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
                }
                // The binding class built here is LoadMainContentBindingImpl, and
                // activity_login_code below builds LoginCodeBindingImpl, so binding class names do
                // not always follow layout names.
                case  LAYOUT_ID_ACTIVITY_FILE_PREVIEW: {
                    if("layout/activity_file_preview_0".equals(tag)) {
                        return new com.elrivia.module_common.databinding.LoadMainContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_file_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_ACTIVITY_LOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_ACTIVITY_LOGIN_CODE: {
                    if("layout/activity_login_code_0".equals(tag)) {
                        return new LoginCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_FRAGMENT_BASE: {
                    if("layout/fragment_base_0".equals(tag)) {
                        return new FragmentBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_FRAGMENT_WEBVIEW: {
                    if("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_POP_FILTER: {
                    if("layout/pop_filter_0".equals(tag)) {
                        return new PopFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ID_POPUP_SHARE: {
                    if("layout/popup_share_0".equals(tag)) {
                        return new PopupShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * A null or empty array returns null at once. For a known layout, only the first view's tag is
     * checked, and a missing tag throws RuntimeException. Every path that does not throw returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        final int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A null tag returns 0 before the HashMap lookup, and an unknown tag also gives 0 rather than
     * null, so callers test only for 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Any id other than 0 or 1 gives null, since SparseArray.get returns null for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.brIdNames.get(localId);
    }

    /**
     * Nested holder, so the name table is built only when convertBrIdToString first touches it; id
     * 0 is "_all" and id 1 is "onClick".
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "onClick");
        }
    }

    /**
     * Same holder pattern. The keys are the exact strings that getDataBinder compares against, so
     * a layout added here also needs an entry in layoutIdMap, a constant and a switch case.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(9);
        static {
            layoutIdByTag.put("layout/activity_base_0", com.elrivia.module_common.R.layout.activity_base);
            layoutIdByTag.put("layout/activity_base_web_0", com.elrivia.module_common.R.layout.activity_base_web);
            layoutIdByTag.put("layout/activity_file_preview_0", com.elrivia.module_common.R.layout.activity_file_preview);
            layoutIdByTag.put("layout/activity_login_0", com.elrivia.module_common.R.layout.activity_login);
            layoutIdByTag.put("layout/activity_login_code_0", com.elrivia.module_common.R.layout.activity_login_code);
            layoutIdByTag.put("layout/fragment_base_0", com.elrivia.module_common.R.layout.fragment_base);
            layoutIdByTag.put("layout/fragment_webview_0", com.elrivia.module_common.R.layout.fragment_webview);
            layoutIdByTag.put("layout/pop_filter_0", com.elrivia.module_common.R.layout.pop_filter);
            layoutIdByTag.put("layout/popup_share_0", com.elrivia.module_common.R.layout.popup_share);
        }
    }
}
