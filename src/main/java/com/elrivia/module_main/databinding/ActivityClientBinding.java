/*
 * Abstract binding for the activity_client layout. It holds the layout's three id-bearing views,
 * two RecyclerViews and a SmartRefreshLayout, as final fields and offers static inflate and bind
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_client, and every bind overload ends in ViewDataBinding.bind. The concrete
 * object is therefore whatever DataBinderMapperImpl builds for that layout, which is
 * ActivityClientBindingImpl once the root tag matches.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClientBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityClientBindingImpl passes 0.
   */
  protected ActivityClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClient, RecyclerView rvFilter, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClient = rvClient;
    this.rvFilter = rvFilter;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent view, not attached, and the process-wide default
    // DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot true the new
    // tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client, null, false, component);
  }

  /**
   * root must be the root of an inflated activity_client tree carrying its layout tag, or
   * DataBinderMapperImpl throws.
   */
  public static ActivityClientBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityClientBindingImpl for
    // R.layout.activity_client.
    return (ActivityClientBinding) ViewDataBinding.bind(component, root, R.layout.activity_client);
  }
}
