/*
 * Declares typed references to the views of the activity_data_detail layout and the static ways to
 * get them: inflate builds a new view tree from that layout, and bind wraps a tree already
 * inflated. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The constructor only
 * stores the views it is given, and ActivityDataDetailBindingImpl decides which view fills which
 * field.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_data.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so callers hold this type while ActivityDataDetailBindingImpl does the mapping; the
 * fields are final and set once.
 */
public abstract class ActivityDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat dataDetailLayout;

  @NonNull
  public final RoundLinearLayout detailLayout;

  @NonNull
  public final RecyclerView dataDetailRecyclerView;

  @NonNull
  public final RecyclerView dataGridRecyclerView;

  @NonNull
  public final RecyclerView dataMonthRecyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView changeTimeText;

  @NonNull
  public final TextView dataKeyText;

  @NonNull
  public final TextView dataValueText;

  @NonNull
  public final TextView dateText;

  /**
   * _localFieldCount sizes ViewDataBinding's set of observed fields; ActivityDataDetailBindingImpl
   * passes 0.
   */
  protected ActivityDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout bottomLayout, LinearLayoutCompat rootLayout,
      LinearLayoutCompat dataDetailLayout, RoundLinearLayout detailLayout,
      RecyclerView dataDetailRecyclerView, RecyclerView dataGridRecyclerView,
      RecyclerView dataMonthRecyclerView, RecyclerView tabRecyclerView,
      SmartRefreshLayout refreshLayout, TextView changeTimeText, TextView dataKeyText,
      TextView dataValueText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.dataDetailLayout = dataDetailLayout;
    this.detailLayout = detailLayout;
    this.dataDetailRecyclerView = dataDetailRecyclerView;
    this.dataGridRecyclerView = dataGridRecyclerView;
    this.dataMonthRecyclerView = dataMonthRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
    this.refreshLayout = refreshLayout;
    this.changeTimeText = changeTimeText;
    this.dataKeyText = dataKeyText;
    this.dataValueText = dataValueText;
    this.dateText = dateText;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back unattached and without layout
    // params from any parent, so the caller must add it.
    return (ActivityDataDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_detail, null, false, component);
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when root is non-null and attachToRoot is true; a non-null
    // root also supplies layout params.
    return (ActivityDataDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_detail, root, attachToRoot, component);
  }

  public static ActivityDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_data_detail tree carrying the tag that
    // DataBinderMapperImpl.getDataBinder checks, or that method throws.
    return (ActivityDataDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_data_detail);
  }
}
