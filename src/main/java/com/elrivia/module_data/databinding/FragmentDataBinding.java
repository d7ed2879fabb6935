/*
 * Declares typed references to the four views of the fragment_data layout, with the same inflate
 * and bind entry points as the other binding classes here. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, and those call ViewDataBinding
 * with R.layout.fragment_data. FragmentDataBindingImpl chooses which view fills each field.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_data.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views; the root LinearLayoutCompat is not among them and is kept by
   * FragmentDataBindingImpl.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back unattached for the caller to
    // add.
    return (FragmentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the fragment_data tag checked by DataBinderMapperImpl.getDataBinder, or
    // that method throws.
    return (FragmentDataBinding)ViewDataBinding.bind(component, view, R.layout.fragment_data);
  }
}
