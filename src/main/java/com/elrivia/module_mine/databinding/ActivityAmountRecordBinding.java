/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_amount_record layout, with the
 * factories that produce a binding for it. bind wraps an already inflated view, and inflate
 * creates the views. The convenience overloads fill in DataBindingUtil's default component and
 * forward to the deprecated variants that take one. A subclass maps the views and passes them to
 * the constructor.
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

public abstract class ActivityAmountRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the two views handed in by the subclass. The count of observable fields goes to the
   * base class.
   */
  protected ActivityAmountRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Binds with the default component rather than a caller-supplied one.
   */
  public static ActivityAmountRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmountRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (ActivityAmountRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_amount_record);
  }

  @NonNull
  public static ActivityAmountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When it is not and attachToRoot is false, it only shapes the new view's
   * layout parameters.
   */
  @NonNull
  public static ActivityAmountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAmountRecordBinding)inflateInternal(inflater, R.layout.activity_amount_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAmountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return (ActivityAmountRecordBinding)inflateInternal(inflater, R.layout.activity_amount_record, null, false, component);
  }
}
