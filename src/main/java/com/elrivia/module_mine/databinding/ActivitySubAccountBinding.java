/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_sub_account layout, with static
 * factories to obtain a binding. bind wraps views that already exist, and inflate creates them
 * from the layout. Each short overload fills in DataBindingUtil's default component and forwards
 * to a deprecated variant taking that component. A concrete subclass maps the views and hands them
 * to the constructor.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySubAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Receives both views from the subclass; the field count goes to ViewDataBinding.
   */
  protected ActivitySubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Forwards with the default component.
   */
  public static ActivitySubAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library-built binding for the sub-account layout id to this type.
    return (ActivitySubAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_sub_account);
  }

  @NonNull
  public static ActivitySubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. If it is given and attachToRoot is false, the view is not added to root.
   */
  @NonNull
  public static ActivitySubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one call.
    return (ActivitySubAccountBinding)inflateInternal(inflater, R.layout.activity_sub_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false for attaching.
    return (ActivitySubAccountBinding)inflateInternal(inflater, R.layout.activity_sub_account, null, false, component);
  }
}
